// Stand-in for WorkManager's androidx.work.Logger under the name the network callback router uses
// (its WorkManager branch): debug messages go to android.util.Log.
package app.logging

import android.util.Log

class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val logger = Logger()

        @JvmStatic
        fun get(): Logger = logger
    }
}
