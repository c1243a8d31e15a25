// Stands for androidx.compose.ui.graphics.SolidColor (its colour as the packed long of Color).
package r0

open class N_2(@JvmField val color: Long)
