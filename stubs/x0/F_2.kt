// Stands for androidx.compose.ui.graphics.PathFillType's constants as ints (a: NonZero, whose value is 0).
package x0

object F_2 {
    @JvmField
    val a: Int = 0
}
