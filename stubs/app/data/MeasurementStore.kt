// Stand-in for the measurement SDK's local store under the name app.data.MeasurementStore (not served): it holds
// nothing.
package app.data

class MeasurementStore {
    fun loadForApp(key: String?): Any? = null
}
