// Stand-in for the short library name settings.SettingsV3Transform: Crashlytics' SettingsV3JsonTransform (not served
// here): reads the version and the cache duration.
package settings

import org.json.JSONObject

class SettingsV3Transform(val kind: Int) : SettingsTransform {
    override fun parse(defaults: SettingsDefaults, json: JSONObject) =
        Settings(json.optInt("settings_version", 3), json.optInt("cache_duration", 3600))
}
