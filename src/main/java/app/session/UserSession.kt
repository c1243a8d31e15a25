package app.session

import android.content.SharedPreferences
import com.galvatia.checkoutmycollectibles.CheckOutMyCollectiblesApplication

/**
 * The signed-in user's session on this device: its store holds the stored user id ("userId").
 */
class UserSession(val store: Any) {
    /** The user id the session was last refreshed for. */
    var userId: String? = null
        private set

    /** Reads the stored user id again after it changed. */
    fun refresh() {
        userId = (store as SessionStore).preferences.getString("userId", null)
    }

    companion object {
        private var instance: UserSession? = null

        /** The session over the running app's preferences (a new app, as in each test, gets its own). */
        @JvmStatic
        fun getInstance(): UserSession {
            val preferences = CheckOutMyCollectiblesApplication.instance.component.preferencesProvider.get() as SharedPreferences
            return instance?.takeIf { (it.store as SessionStore).preferences === preferences }
                ?: UserSession(SessionStore(preferences)).also { instance = it }
        }
    }
}
