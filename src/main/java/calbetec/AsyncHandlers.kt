/*
 * Builds main-thread Handlers whose messages are asynchronous, so they are not held back by the
 * looper's synchronization barriers. The companion's init block does this once for the main looper
 * and wraps the result as a coroutine dispatcher, discarding it and swallowing any Throwable.
 */
package calbetec

import kotlinx.coroutines.android.asCoroutineDispatcher

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class AsyncHandlers {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            try {
                createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            } catch (ignored: Throwable) {
                null
            }
        }

        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // From API 28, the public static Handler.createAsync is called reflectively with the
            // given looper.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                try {
                    // Below API 28, the hidden (Looper, Callback, boolean) constructor is looked
                    // up, and true is passed as the async flag.
                    val constructorWithAsync = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE
                    )
                    constructorWithAsync.newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // If that constructor does not exist, a plain synchronous Handler on the same
                    // looper is returned.
                    Handler(looper)
                }
            }
        }
    }
}
