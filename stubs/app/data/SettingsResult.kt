// Stand-in for the measurement SDK's settings holder under the name app.data.SettingsResult (not served).
package app.data

class SettingsResult(@JvmField val settings: Any?)
