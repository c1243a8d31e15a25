// Stands for androidx.compose.animation.AnimatedVisibilityScope under a shortened package.
package visibility

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
