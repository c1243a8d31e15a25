// Stands for androidx.compose.ui.graphics.SolidColor under the name an icon's compiled code gives it
// (app/productdetail/ui/ProductIconComposables.java): the same held colour as r0.N_2, which the vector builder takes.
package r0

class SolidColor(color: Long) : N_2(color)
