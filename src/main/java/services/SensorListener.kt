/*
 * Gives app.auth.AccelerationListener the name SensorListener in this package.
 */
package services

typealias SensorListener = app.auth.AccelerationListener
