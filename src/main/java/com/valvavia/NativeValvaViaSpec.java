/*
 * Declares the native contract for a React Native module registered as "ValvaVia". Subclasses
 * create a detector, run detection on base64 images and release detectors, each replying through a
 * Promise, while results and errors reach JavaScript as "onResults" and "onError" events.
 */
package com.valvavia;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeValvaViaSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "ValvaVia";

  public NativeValvaViaSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Being final, subclasses can emit results only under this event name.
   */
  protected final void emitOnResults(ReadableMap params) {
    mEventEmitterCallback.invoke("onResults", params);
  }

  protected final void emitOnError(ReadableMap params) {
    mEventEmitterCallback.invoke("onError", params);
  }

  /**
   * Numeric arguments arrive as double because JavaScript numbers cross the bridge as doubles, so
   * subclasses convert counts and modes themselves.
   */
  @ReactMethod
  public abstract void createDetector(double numPoses, double minPoseDetectionConfidence, double minPosePresenceConfidence, double minTrackingConfidence, boolean shouldOutputSegmentationMasks, String model, double delegate, double runningMode, Promise promise);

  @ReactMethod
  public abstract void detectOnImage(String imageBase64, double height, double rotation, double scalingFactor, double width, boolean isFrontCamera, String id, double orientation, Promise promise);

  @ReactMethod
  public abstract void releaseDetector(double id, Promise promise);
}
