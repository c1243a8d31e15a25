// Stands for androidx.compose.animation.AnimatedVisibilityScope under a shortened package.
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
