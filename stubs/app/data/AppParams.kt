// Stand-in for the measurement SDK's app parameters under the name app.data.AppParams (not served).
package app.data

class AppParams(@JvmField val appId: String?, @JvmField val consent: String?)
