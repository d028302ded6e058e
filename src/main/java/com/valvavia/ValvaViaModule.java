/*
 * Exposes pose detection to JavaScript through the generated spec. createDetector resolves with
 * the new detector's index, which later calls use as the handle. detectOnImage looks that handle
 * up from its string id and scales normalized landmarks to pixels. It delivers them through an
 * onResults event, while the promise only resolves empty; any failure emits onError with the same
 * id and rejects.
 */
package com.valvavia;

import android.util.Base64;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import java.util.ArrayList;
import java.util.List;

public class ValvaViaModule extends NativeValvaViaSpec {
  /**
   * Slots are nulled on release, never removed, so each handle keeps its own index.
   */
  private final List<PoseLandmarker> detectors = new ArrayList<>();

  public ValvaViaModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void createDetector(double numPoses, double minPoseDetectionConfidence, double minPosePresenceConfidence, double minTrackingConfidence, boolean shouldOutputSegmentationMasks, String model, double delegate, double runningMode, Promise promise) {
    detectors.add(new PoseLandmarker((int) numPoses, (float) minPoseDetectionConfidence, (float) minPosePresenceConfidence, (float) minTrackingConfidence, shouldOutputSegmentationMasks, model, (int) delegate, (int) runningMode));
    // The first detector resolves 0, the next 1, and so on.
    promise.resolve(detectors.size() - 1);
  }

  @Override
  public void detectOnImage(String imageBase64, double height, double rotation, double scalingFactor, double width, boolean isFrontCamera, String id, double orientation, Promise promise) {
    try {
      var poses = Arguments.createArray();
      // A non-numeric id, an index past the end or a released slot throws here and ends in the
      // catch below.
      for (float[][] landmarks : detectors.get(Integer.parseInt(id)).detect(Base64.decode(imageBase64, Base64.DEFAULT), (int) rotation)) {
        var pose = Arguments.createArray();
        for (float[] landmark : landmarks) {
          var point = Arguments.createMap();
          // Front-camera x is mirrored: x 0.25, width 64 and scalingFactor 0.5 give (1 - 0.25) *
          // 64 * 0.5 = 24.
          point.putDouble("x", (isFrontCamera ? 1 - landmark[0] : landmark[0]) * width * scalingFactor);
          point.putDouble("y", landmark[1] * height * scalingFactor);
          pose.pushMap(point);
        }
        poses.pushArray(pose);
      }
      var results = Arguments.createMap();
      results.putString("id", id);
      results.putDouble("orientation", orientation);
      results.putArray("poses", poses);
      emitOnResults(results);
      promise.resolve(null);
    } catch (Exception e) {
      var error = Arguments.createMap();
      error.putString("id", id);
      error.putString("message", e.getMessage());
      emitOnError(error);
      promise.reject(e);
    }
  }

  @Override
  public void releaseDetector(double id, Promise promise) {
    // set returns the previous detector, which is then closed.
    detectors.set((int) id, null).close();
    promise.resolve(null);
  }
}
