// Stand-in for MediaPipe's pose landmarker, which no registry here serves: plain poses.
package com.google.mediapipe.tasks.vision.poselandmarker;

public class PoseLandmarker {
  private final int numPoses;

  public PoseLandmarker(int numPoses, float minPoseDetectionConfidence, float minPosePresenceConfidence, float minTrackingConfidence, boolean shouldOutputSegmentationMasks, String model, int delegate, int runningMode) {
    this.numPoses = numPoses;
  }

  /**
   * Ignores the image, rotation and every setting but numPoses, returning that many copies of
   * fixed landmarks (i/32, 1 - i/64) instead of detecting them as MediaPipe does.
   */
  public float[][][] detect(byte[] image, int rotationDegrees) {
    float[][][] poses = new float[numPoses][33][];
    for (float[][] pose : poses) {
      for (int i = 0; i < 33; i++) {
        pose[i] = new float[] {i / 32f, 1 - i / 64f};
      }
    }
    return poses;
  }

  /**
   * Does nothing, whereas MediaPipe's close frees its native resources.
   */
  public void close() {}
}
