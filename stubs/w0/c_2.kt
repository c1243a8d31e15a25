// Stands for androidx.compose.ui.graphics.painter.Painter under its short name, as the type of a painter resource (k6.b.G).
package w0

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
