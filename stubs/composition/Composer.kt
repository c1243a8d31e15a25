// Stands for androidx.compose.runtime.Composer under a shortened package.
package composition

typealias Composer = androidx.compose.runtime.Composer
