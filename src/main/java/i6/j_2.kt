package i6

import S0.f_2

/** app.screens.RookieScreens under the short name the build gave it: d is its linkText. */
object j_2 {
    @JvmStatic
    fun d(
        text: String, modifier: k0.p_2?, color: Long, linkColor: Long, fontSize: Long, maxLines: Int, softWrap: Boolean,
        onLinkClick: Function2<*, *, *>, composer: Y.m, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        app.screens.RookieScreens.linkText(
            text, modifier, color, linkColor, fontSize, maxLines, softWrap, onLinkClick as (Int, f_2) -> Any?, composer, changed, defaults,
        )
    }
}
