package app.session

import android.content.SharedPreferences

/**
 * The app's preferences as the session reads them (the app graph's SharedPreferences).
 */
class SessionStore(val preferences: SharedPreferences)
