// Stands for androidx.compose.material.Typography (final, so held): its styles in declaration order, a: h1 ... f: h6,
// g: subtitle1, h: subtitle2, i: body1, j: body2, k: button, l: caption, m: overline.
package S

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

class V3(@JvmField val typography: Typography) {
    @JvmField val a: TextStyle = typography.h1
    @JvmField val b: TextStyle = typography.h2
    @JvmField val c: TextStyle = typography.h3
    @JvmField val d: TextStyle = typography.h4
    @JvmField val e: TextStyle = typography.h5
    @JvmField val f: TextStyle = typography.h6
    @JvmField val g: TextStyle = typography.subtitle1
    @JvmField val h: TextStyle = typography.subtitle2
    @JvmField val i: TextStyle = typography.body1
    @JvmField val j: TextStyle = typography.body2
    @JvmField val k: TextStyle = typography.button
    @JvmField val l: TextStyle = typography.caption
    @JvmField val m: TextStyle = typography.overline
}
