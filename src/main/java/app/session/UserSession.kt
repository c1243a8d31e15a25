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

        @JvmStatic
        fun getInstance(): UserSession = instance ?: UserSession(
            SessionStore(
                CheckOutMyCollectiblesApplication.instance.component.preferencesProvider.get() as SharedPreferences
            )
        ).also { instance = it }
    }
}
