// Stand-in for the short library name calls.CallPlatform: Retrofit's package-private
// retrofit2.Platform. On Android its callback executor runs callbacks on the main thread.
package calls

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class CallPlatform {
    fun callbackExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }

    companion object {
        val current = CallPlatform()
    }
}
