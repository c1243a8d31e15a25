// Stand-in for the short library name settings.SettingsDefaults: Crashlytics' DefaultSettingsJsonTransform (not
// served here): the default values, whatever the JSON says.
package settings

import org.json.JSONObject

class SettingsDefaults(val kind: Int) : SettingsTransform {
    override fun parse(defaults: SettingsDefaults, json: JSONObject) = Settings(3, 3600)
}
