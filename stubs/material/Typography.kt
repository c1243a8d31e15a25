// Stands for androidx.compose.material.Typography, built through its constructor with defaults: the default font
// family, then h1, h2, h3, h4, h5, h6, subtitle1, body1 and body2; a set bit of mask (bit i of the real
// constructor's i-th parameter: 8 subtitle2, 11 button, 12 caption, 13 overline are always defaulted here) keeps
// material's style. It also wraps a real Typography, as TypographyLocals provides it (bodyText: body1, titleStyle: h6, captionStyle:
// caption).
package material

import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.ui.text.TextStyle

class Typography(@JvmField val typography: MaterialTypography) {
    constructor(
        defaultFontFamily: text.DefaultFontFamily,
        h1: style.FilterState,
        h2: style.FilterState,
        h3: style.FilterState,
        h4: style.FilterState,
        h5: style.FilterState,
        h6: style.FilterState,
        subtitle1: style.FilterState,
        body1: style.FilterState,
        body2: style.FilterState,
        mask: Int,
    ) : this(MaterialTypography(defaultFontFamily.fontFamily).let { d ->
        MaterialTypography(
            defaultFontFamily = defaultFontFamily.fontFamily,
            h1 = if (mask and 2 != 0) d.h1 else h1.style,
            h2 = if (mask and 4 != 0) d.h2 else h2.style,
            h3 = if (mask and 8 != 0) d.h3 else h3.style,
            h4 = if (mask and 0x10 != 0) d.h4 else h4.style,
            h5 = if (mask and 0x20 != 0) d.h5 else h5.style,
            h6 = if (mask and 0x40 != 0) d.h6 else h6.style,
            subtitle1 = if (mask and 0x80 != 0) d.subtitle1 else subtitle1.style,
            body1 = if (mask and 0x200 != 0) d.body1 else body1.style,
            body2 = if (mask and 0x400 != 0) d.body2 else body2.style,
        )
    })

    /** body1, the style of plain text. */
    val bodyText: TextStyle get() = typography.body1

    /** h6, a section's title. */
    val titleStyle: TextStyle get() = typography.h6

    /** caption, a small count beside it. */
    val captionStyle: TextStyle get() = typography.caption
}
