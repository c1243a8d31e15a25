// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry under its short name (c: consumeRestored, in
// stubs/app/checkout/ui/SaveableFields.kt).
package h0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
