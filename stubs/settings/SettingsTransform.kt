// Stand-in for the short library name settings.SettingsTransform: Crashlytics' SettingsJsonTransform (not served here).
package settings

import org.json.JSONObject

interface SettingsTransform {
    fun parse(defaults: SettingsDefaults, json: JSONObject): Settings
}
