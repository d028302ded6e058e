/*
 * Runs the package's module against the PoseLandmarker stub. The Arguments factories are mocked to
 * return JavaOnly maps and arrays. A mock callback is set in the private emitter field so that
 * emitted events can be verified.
 */
package com.valvavia;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;
import com.facebook.react.bridge.*;
import org.junit.Test;

public class ValvaViaPackageTest {
  @Test
  public void detectsPosesThroughThePackagesModule() throws Exception {
    try (var arguments = mockStatic(Arguments.class)) {
      arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());
      arguments.when(Arguments::createArray).thenAnswer(invocation -> new JavaOnlyArray());
      var module = (ValvaViaModule) new ValvaViaPackage().createNativeModules(mock(ReactApplicationContext.class)).get(0);
      var events = mock(CxxCallbackImpl.class);
      var callback = BaseJavaModule.class.getDeclaredField("mEventEmitterCallback");
      callback.setAccessible(true);
      callback.set(module, events);
      var promise = mock(Promise.class);
      assertEquals("ValvaVia", module.getName());

      module.createDetector(1, 0.5, 0.5, 0.5, false, "pose_landmarker.task", 0, 0, promise);
      verify(promise).resolve(0);
      module.detectOnImage("AAAA", 128, 90, 0.5, 64, true, "0", 1, promise);
      var pose = new JavaOnlyArray();
      for (int i = 0; i < 33; i++) {
        // Stub landmark i is (i/32, 1 - i/64), so x = (1 - i/32) * 64 * 0.5 = 32 - i and y = (1 -
        // i/64) * 128 * 0.5 = 64 - i.
        pose.pushMap(JavaOnlyMap.of("x", 32.0 - i, "y", 64.0 - i));
      }
      verify(events).invoke("onResults", JavaOnlyMap.of("id", "0", "orientation", 1.0, "poses", JavaOnlyArray.of(pose)));

      module.releaseDetector(0, promise);
      // Slot 0 is now null, so detection fails and emits onError.
      module.detectOnImage("AAAA", 128, 90, 0.5, 64, true, "0", 1, promise);
      verify(events).invoke(eq("onError"), any());
    }
  }
}
