package apppreferences

import android.content.SharedPreferences

/**
 * The app's stored preferences ("preferences_name").
 */
class AppPreferences(val sharedPreferences: SharedPreferences)
