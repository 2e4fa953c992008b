/*
 * Checks that the handler built by MainHandlerFactory.INSTANCE runs posted work on the looper it
 * is given. A task posted to a started HandlerThread's looper records the thread it ran on.
 */
package app.async;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerFactoryTest {

  @Test
  public void handlerRunsPostedWorkOnTheGivenLooper() {
    HandlerThread thread = new HandlerThread("worker");
    thread.start();
    Handler handler = MainHandlerFactory.INSTANCE.createHandler(thread.getLooper());
    // The one-element array lets the lambda hand back the thread it ran on.
    Thread[] ranOn = new Thread[1];
    handler.post(() -> ranOn[0] = Thread.currentThread());
    // Idling this looper makes sure the posted task has run before the asserts read ranOn.
    shadowOf(thread.getLooper()).idle();
    assertSame(thread.getLooper(), handler.getLooper());
    assertSame(thread, ranOn[0]);
    thread.quit();
  }
}
