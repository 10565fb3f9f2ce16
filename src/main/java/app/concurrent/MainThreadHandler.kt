/*
 * Builds the shared MainDispatcher once, backed by an asynchronous Handler on the main looper. Any
 * throwable during creation leaves dispatcher null, so users must handle its absence.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

        companion object {
                @JvmField
                val dispatcher: MainDispatcher? = try {
                    MainDispatcher(createMainHandler(Looper.getMainLooper()), false)
                } catch (th: Throwable) {
                    null
                }


        @Volatile
        private var choreographer: Choreographer? = null

        // Async handler: createAsync from API 28, the hidden async constructor before.
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            return if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is static, so it is invoked with a null receiver.
                Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                // Only NoSuchMethodException falls back to a plain Handler here. Other reflection
                // failures propagate, and when they come from the dispatcher initializer they end
                // up as a null dispatcher.
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                    ).newInstance(
                        looper, null, true
                    )
                } catch (e: NoSuchMethodException) {
                    // Fallback to a non-async Handler.
                    Handler(looper)
                }
            }
        }
    }
}
