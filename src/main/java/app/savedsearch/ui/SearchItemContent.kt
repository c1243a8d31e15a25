/*
 * Supplies the content of one list row per index, with mode choosing between two row kinds. Mode 0
 * takes a SavedSearch and itemProgress from a SavedSearchesState and passes them to D_2.h, along
 * with a ClickAdapter around onClick and the payload callback. Mode 1 takes an AutoCompleteEntity
 * from the payload list and autoCompleteProgress from a SearchState, and passes them to b.k with a
 * clickable modifier. The constructor chosen fixes both the mode and what payload holds, and j
 * casts by mode. Each callback object is rebuilt when g or i reports a change or N() returns
 * Y.l_2.a; otherwise the earlier object is reused.
 */
package app.savedsearch.ui

import Y.S_2
import Y.q_2
import app.compose.items.ClickAdapter
import app.savedsearch.state.SavedSearchesState
import app.savedsearches.SearchState
import app.search.ui.AutoCompleteClickLambda
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.launchdarkly.sdk.android.D_2
import ja.s
import java.util.ArrayList

/**
 * Lazy list item content.
 * Mode 0 draws a saved search row, mode 1 draws an autocomplete suggestion row.
 */
class SearchItemContent private constructor(
    val mode: Int,
    val state: Any,
    val onClick: wa.k_2<*,*>,
    val payload: Any
) : wa.p_2<Any?,Any?,Any?,Any?,Any?> {

    /**
     * Mode 0 keeps the delete callback as payload and later passes it unwrapped as the fourth
     * argument of D_2.h; only onClick gets wrapped.
     */
    constructor(state: SavedSearchesState, onClick: wa.k_2<*,*>, onDelete: wa.k_2<*,*>) :
        this(0, state, onClick, onDelete)

    /**
     * Mode 1 keeps the entity list as payload, and j indexes it by row index, so an index outside
     * the list throws from ArrayList.get.
     */
    constructor(state: SearchState, entities: ArrayList<*>, onClick: wa.k_2<*,*>) :
        this(1, state, onClick, entities)

    /**
     * Any mode other than 0 takes the autocomplete branch, and both branches return s.a.
     */
    override fun j(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                val itemScope = o as androidx.compose.foundation.lazy.a
                val index = (o1 as Number).toInt()
                val composer = o2 as Y.m
                val changed = (o3 as Number).toInt()
                // If both 0x30 bits of changed are clear, 32 or 16 is added depending on
                // composer.e(index). For example, changed 0 with e true gives 32, while changed 48
                // stays 48.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as q_2).e(index)) 32 else 16)
                } else {
                    changed
                }
                // Only when the 0x91 bits give exactly 144 and E() is true is R() called in place
                // of drawing. Dirty 160, from a true e, masks to 128, so that row is drawn.
                if ((dirty and 0x91) == 144 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    val searches = state as SavedSearchesState
                    val progress: RequestProgress = searches.itemProgress
                    // savedSearches is indexed without a bounds check, so index must lie inside
                    // the list.
                    val search: SavedSearch = searches.savedSearches[index]
                    val composerImpl = composer as q_2
                    composerImpl.X(-1856022223)
                    val clickChanged = composerImpl.g(onClick)
                    var cachedClick = composerImpl.N()
                    // Reusing the adapter while onClick is unchanged keeps the same callback
                    // object across calls of j.
                    if (clickChanged || cachedClick === Y.l_2.a) {
                        cachedClick = ClickAdapter(2, onClick)
                        composerImpl.h0(cachedClick)
                    }
                    val onSearchClick = cachedClick as wa.k_2<*,*>
                    composerImpl.r(false)
                    D_2.h(progress, search, onSearchClick, payload as wa.k_2<*,*>, composerImpl, 0)
                }
                return s.a
            }
            else -> {
                val itemScope = o as androidx.compose.foundation.lazy.a
                val index = (o1 as Number).toInt()
                val composer = o2 as Y.m
                var dirty = (o3 as Number).toInt()
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if ((composer as q_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x91) == 144 && (composer as q_2).E()) {
                    composer.R()
                } else {
                    val progress: RequestProgress = (state as SearchState).autoCompleteProgress
                    val entities = payload as ArrayList<*>
                    val entity = entities.get(index) as AutoCompleteEntity
                    val modifier = k0.m.a
                    val composerImpl = composer as q_2
                    composerImpl.X(-1039496967)
                    // (dirty and 0x70) == 32 holds when bit 32 is set and bits 16 and 64 are
                    // clear. For example, dirty 32 forces a rebuild, which matters because the
                    // lambda captures index and entities.
                    val indexOrListChanged = ((dirty and 0x70) == 32) or composerImpl.i(entities)
                    val clickChanged = indexOrListChanged or composerImpl.g(onClick)
                    var cachedClick = composerImpl.N()
                    val empty = Y.l_2.a
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = AutoCompleteClickLambda(index, entities, onClick)
                        composerImpl.h0(cachedClick)
                    }
                    val onEntityClick = cachedClick as wa.a<*>
                    composerImpl.r(false)
                    // The entity click is attached through this modifier, while onOption is handed
                    // to b.k as a separate argument.
                    val clickableModifier: k0.p_2 =
                        androidx.compose.foundation.a.e(modifier, false, null, null, onEntityClick, 7)
                    composerImpl.X(-1039398956)
                    val optionChanged = composerImpl.g(onClick)
                    var cachedOption = composerImpl.N()
                    if (optionChanged || cachedOption === empty) {
                        // This second cached object depends only on onClick and wraps it with 15
                        // instead of the 2 used in mode 0.
                        cachedOption = ClickAdapter(15, onClick)
                        composerImpl.h0(cachedOption)
                    }
                    val onOption = cachedOption as wa.k_2<*,*>
                    composerImpl.r(false)
                    android.support.v4.media.session.b.k(progress, entity, clickableModifier, onOption, composerImpl, 0)
                }
                return s.a
            }
        }
    }
}
