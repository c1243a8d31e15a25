// Stand-in for the measurement SDK's service binder under the name app.data.MeasurementBinder (not served):
// the core it calls into.
package app.data

class MeasurementBinder(@JvmField val core: MeasurementCore)
