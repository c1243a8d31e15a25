// Stand-in for the short library name settings.Settings: Crashlytics' settings (not served here).
package settings

class Settings(val settingsVersion: Int, val cacheDurationSeconds: Int)
