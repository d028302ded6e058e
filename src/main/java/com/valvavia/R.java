package com.valvavia;

public final class R {
  private R() {}
}
