/*
 * Builds Handlers whose messages are asynchronous, so they are not held back by sync barriers.
 * poster wraps such a handler for the main looper in MainThreadPoster. It is created once, when
 * the object is first used, and is null if creation throws. choreographer starts null and is
 * volatile, so writes from one thread are seen by others.
 */
package app.async

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    private val poster = runCatching {
        MainThreadPoster(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    // Builds an asynchronous handler: Handler.createAsync on API 28+,
    // otherwise the hidden (Looper, Callback, boolean) constructor when present.
    @SuppressLint("PrivateApi")
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke receives null as its receiver.
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }

        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The final true argument marks every message from this handler as asynchronous.
            constructor.newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            // Only a missing constructor falls back. This handler's messages are ordinary
            // synchronous ones, and other reflection errors propagate.
            Handler(looper)
        }
    }
}
