/*
 * Renders one pager page. It looks up pages[page], sizes it to pageWidth and attaches a
 * graphics-layer block built from PageLayerTransform(pagerState, page, 1). It then calls
 * pageContent with the item and that modifier.
 */
package app.copier

import app.tabs.PageLayerTransform

/**
 * Content of one page of the horizontal pager, drawn in a graphics layer
 * driven by the pager state.
 */
class PagerPageContent(
    @JvmField val pageContent: g0.a,
    @JvmField val pages: List<*>,
    @JvmField val pageWidth: Float,
    @JvmField val pagerState: J.e_2,
) : wa.p_2<J.C_2, Int, Y.m, Int, ja.s> {

    override fun j(pagerScope: J.C_2, page: Int, composer: Y.m, changed: Int): ja.s {
        // page must be a valid index into pages; an out-of-range page throws here.
        val item = pages[page]
        val pageModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.p(k0.m.a, pageWidth), 2)
        val composerImpl = composer as Y.q_2
        composerImpl.X(-58852106)
        val state = pagerState
        val stateChanged = composerImpl.g(state)
        // The layer block is rebuilt when page or pagerState differ, judged from the changed bits
        // or e(page), plus g(state). Otherwise the block read from N() is reused.
        val invalid = ((changed and 0x70 xor 0x30) > 32 && composerImpl.e(page) || (changed and 0x30) == 32) or stateChanged
        var remembered = composerImpl.N()
        if (invalid || remembered === Y.l_2.a) {
            remembered = PageLayerTransform(state, page, 1)
            composerImpl.h0(remembered)
        }
        val layerBlock = remembered as wa.k_2<*, *>
        composerImpl.r(false)
        val layerModifier = androidx.compose.ui.graphics.a.a(pageModifier, layerBlock)
        pageContent.j(item, layerModifier, composerImpl, 0)
        return ja.s.a
    }
}
