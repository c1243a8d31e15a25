// Stands for androidx.compose.runtime.ProvidableCompositionLocal under its short name (a local the project reads
// through the composer).
package Y

typealias U0_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
