// Stand-in for the short library name snapping.StepListener: the (delta) -> Unit step callback of Compose's snap fling.
package snapping

typealias StepListener = (Float) -> Unit
