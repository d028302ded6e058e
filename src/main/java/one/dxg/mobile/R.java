package one.dxg.mobile;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_launcher_background = 0x7f0700e1;
    public static int rn_edit_text_material = 0x7f070138;
    public static int splashscreen_logo = 0x7f070139;

    private drawable() {}
  }

  public static final class color {
    public static int colorPrimary = 0x7f050035;
    public static int colorPrimaryDark = 0x7f050036;
    public static int iconBackground = 0x7f05007a;
    public static int splashscreen_background = 0x7f05031b;

    private color() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 0x7f090043;

    private integer() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001f;

    private string() {}
  }

  public static final class style {
    public static int Theme_App_SplashScreen = 0x7f11021b;
    public static int AppTheme = 0x7f11000d;

    private style() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_foreground = 0x7f0d0001;
    public static int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 0x7f0f0002;
    public static int assets_models_movenetsingleposelightningf16 = 0x7f0f0000;
    public static int assets_models_movenetsingleposelightningint8 = 0x7f0f0001;

    private raw() {}
  }
}
