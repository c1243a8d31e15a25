// Stands for androidx.compose.animation.core.AnimationSpec<Float> under a shortened package (the swipe anchors'
// animation in app/flow/CollectorStep.kt, kind 4).
package animation

typealias AnimationConfig = androidx.compose.animation.core.AnimationSpec<Float>
