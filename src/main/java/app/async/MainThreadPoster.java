package app.async;

import android.os.Handler;

/**
 * Posts work to the main thread through the asynchronous handler MainHandlerFactory builds.
 */
public final class MainThreadPoster {

    public final Handler handler;

    /**
     * Work posted through handler runs on the thread of its Looper.
     */
    public MainThreadPoster(Handler handler) {
        this.handler = handler;
    }
}
