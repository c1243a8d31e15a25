// Stand-in for the short library name animation.DecaySpec: Compose's DecayAnimationSpec of Float.
package animation

typealias DecaySpec = androidx.compose.animation.core.DecayAnimationSpec<Float>
