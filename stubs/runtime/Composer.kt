// Stands for androidx.compose.runtime.Composer under a shortened package.
package runtime

typealias Composer = androidx.compose.runtime.Composer
