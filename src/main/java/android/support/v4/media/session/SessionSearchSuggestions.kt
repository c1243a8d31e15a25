/*
 * Draws the rows of the search bar's suggestions. AutoCompleteItem picks a row by the suggestion's
 * type: a recent search becomes a SearchSummaryRow with a filter text and a remove button that
 * sends the suggestion to onEvent; a saved search becomes a SearchSummaryRow with its parameters,
 * new-result count and progress; any other suggestion is plain text. SearchSummaryRow lays out a
 * weighted text column and a trailing remove button, count badge or progress indicator. Both
 * functions build a change mask from their arguments, skip drawing when nothing changed, and leave
 * a restart lambda that draws them again with the same arguments.
 */
package android.support.v4.media.session

import F.a0_2
import S.U3_2
import S.V3
import S.W3_2
import S.Y1_2
import S.i1_2
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import k0.p_2

// SessionUiUtils.kt's AutoCompleteItem and its SearchSummaryRow (that merged file stays out of the build, see README), moved
// with their bodies: the search bar's suggestions (app/search/SearchBarComposables.kt) draw their rows through them.
object SessionSearchSuggestions {
    /**
     * The defaults bits name the arguments to replace: 4 subtitle, 8 onRemove, 0x10
     * newResultCount, 0x40 parameters, 0x80 progress; titleMaxLines has no default of its own.
     */
    fun SearchSummaryRow(
        modifier: p_2,
        title: String,
        subtitle: String?,
        onRemove: wa.a<*>?,
        newResultCount: Int,
        titleMaxLines: Int,
        parameters: SearchParameters?,
        progress: RequestProgress?,
        composer: Y.m,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-364106791)
        // Each argument owns a bit pair in the mask. When the caller's changed bits for a slot are
        // zero, the slot is filled here from the composer's own comparison: the higher value means
        // changed, the lower means unchanged.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
        }
        val subtitleDefault = defaults and 4
        var subtitleValue = subtitle
        if (subtitleDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(subtitle)) 256 else 128)
        }
        val onRemoveDefault = defaults and 8
        var removeAction = onRemove
        if (onRemoveDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onRemove)) 2048 else 1024)
        }
        val countDefault = defaults and 0x10
        var count = newResultCount
        if (countDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.e(newResultCount)) 16384 else 8192)
        }
        // The titleMaxLines slot is always marked unchanged. That value never enters the
        // comparison, because the title below is drawn with a fixed line count.
        var dirtyAll = 0x30000 or dirty
        val parametersDefault = defaults and 0x40
        if (parametersDefault != 0) {
            // A defaulted parameters argument marks both its own slot and the titleMaxLines slot
            // as unchanged in a single step.
            dirtyAll = 0x1b0000 or dirty
        } else if ((0x180000 and changed) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.i(parameters)) 1048576 else 524288)
        }
        val progressDefault = defaults and 0x80
        var progressValue = progress
        if (progressDefault != 0) {
            dirtyAll = dirtyAll or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.g(progress)) 8388608 else 4194304)
        }
        var maxLinesValue = titleMaxLines
        val parametersValue: SearchParameters?
        if ((dirtyAll and 0x492493) == 4793490 && composerImpl.E()) {
            composerImpl.R()
            parametersValue = parameters
        } else {
            // Defaults are applied only on a full run. For example, the saved-search call passes
            // defaults 44 (4, 8 and 0x20), so the subtitle becomes "", onRemove becomes null, and
            // the count and progress given are used.
            if (subtitleDefault != 0) {
                subtitleValue = ""
            }
            var shownRemoveAction: wa.a<*>? = null
            removeAction = if (onRemoveDefault != 0) null else removeAction
            if (countDefault != 0) {
                count = 0
            }
            parametersValue = if (parametersDefault != 0) null else parameters
            if (progressDefault != 0) {
                progressValue = null
            }
            // The row takes the full width and has top padding from a dimension resource. The node
            // creation below either builds a new layout node while inserting or reuses the current
            // one.
            val rowModifier = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, l6.i_2.B(composerImpl, 2131100155),
                0.0f, 0.0f, 13,
            )
            val rowPolicy = a0_2.a(F.l_2.f, k0.b.z, composerImpl, 54)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowMaterialized = k0.a.d(composerImpl, rowModifier)
            val factory = J0.i_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            val setMeasurePolicy = J0.i_2.f
            Y.d_2.V(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocalMap = J0.i_2.e
            Y.d_2.V(composerImpl, rowLocalMap, setLocalMap)
            val setCompositeKeyHash = J0.i_2.i
            // The composite key hash is written only when the node is new or its stored hash
            // differs, so an unchanged row writes nothing.
            if (composerImpl.O || composerImpl.N() != rowKeyHash) {
                u3.m.p(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.d_2.V(composerImpl, rowMaterialized, setModifier)
            val rowScope = F.RowScopeInstance.a
            val modifierCompanion = k0.m.a
            // The text column takes 0.95 of the row's weight and fills it. Together with the 0.1
            // spacer further down, this sets how much room the trailing button or badge gets.
            val columnModifier = rowScope.a(modifierCompanion, 0.95f, true)
            val columnPolicy = F.z_2.a(F.l_2.c, k0.b.B, composerImpl, 0)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = k0.a.d(composerImpl, columnModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, columnPolicy, setMeasurePolicy)
            Y.d_2.V(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.N() != columnKeyHash) {
                u3.m.p(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, columnMaterialized, setModifier)
            val typography = W3_2.b
            val titleStyle = (composerImpl.l(typography) as V3).i
            // The shifted mask passes the title's and subtitle's own change bits on to the text
            // calls, so those calls can skip on their own.
            val shiftedDirty = dirtyAll shr 6
            U3_2.b(
                title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                composerImpl, (dirtyAll shr 3) and 0xe, shiftedDirty and 0x1c00, 57342,
            )
            composerImpl.X(316136649)
            // The subtitle is non-null on a full run only when it was defaulted to "" or passed as
            // a string. An empty subtitle draws nothing.
            if (subtitleValue!!.length > 0) {
                U3_2.b(
                    subtitleValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typography) as V3).l, composerImpl, shiftedDirty and 0xe, 0, 65534,
                )
            }
            composerImpl.r(false)
            composerImpl.X(316143585)
            if (parametersValue != null) {
                val sortLabel: Int?
                if (count > 0) {
                    sortLabel = SearchSort.Recent.labelResource
                } else {
                    val sort = parametersValue.sortOrder
                    sortLabel = sort?.labelResource
                }
                composerImpl.X(316151928)
                val sortText = if (sortLabel == null) null else lc.l_2.x(composerImpl, sortLabel)
                composerImpl.r(false)
                app.resources.FormComponents.filterSummary(
                    null, sortText, parametersValue.filters, (composerImpl.l(typography) as V3).l, composerImpl, 0, 1,
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
            F.d_2.b(composerImpl, rowScope.a(modifierCompanion, 0.1f, true))
            composerImpl.X(959969375)
            // The remove button is drawn only when a remove action survives the defaults. Its
            // action is recording it as shown, which decides the trailing content below.
            if (removeAction != null) {
                val buttonModifier = androidx.compose.foundation.layout.c_2.l(
                    modifierCompanion, l6.i_2.B(composerImpl, 2131100151),
                )
                composerImpl.X(316168042)
                val onRemoveChanged = composerImpl.g(removeAction)
                var clickAction = composerImpl.N()
                // The wrapper around the remove action is remembered. It is rebuilt only when the
                // action differs or nothing is stored yet, so the button keeps the same click
                // object across recompositions.
                if (onRemoveChanged || clickAction === Y.l_2.a) {
                    clickAction = E4.ActionInvoker(removeAction, 16)
                    composerImpl.h0(clickAction)
                }
                composerImpl.r(false)
                i1_2.a(
                    clickAction as wa.a<*>, buttonModifier, false, null,
                    g0.b.c(1784508431, X4.IconContent(title, 1), composerImpl), composerImpl, 24576, 12,
                )
                shownRemoveAction = removeAction
            }
            composerImpl.r(false)
            composerImpl.X(959969750)
            // The trailing content applies only when there is no remove button. With COMPLETE
            // progress and, for example, a count of 3, a badge shows "3"; with COMPLETE progress
            // and a count of 0, nothing shows. Any other progress, including null, shows a small
            // progress indicator followed by a spacer.
            if (shownRemoveAction == null) {
                if (progressValue == RequestProgress.COMPLETE) {
                    composerImpl.X(1211617448)
                    if (count > 0) {
                        S.I_2.a(
                            androidx.compose.foundation.layout.c_2.r(
                                modifierCompanion, l6.i_2.B(composerImpl, 2131099735), 0.0f, 2,
                            ),
                            0L, 0L, g0.b.c(-1284724624, P5.CountBadgeContent(count, 1), composerImpl), composerImpl,
                            3072, 6,
                        )
                    }
                    composerImpl.r(false)
                } else {
                    composerImpl.X(1211883025)
                    Y1_2.a(
                        androidx.compose.foundation.layout.c_2.l(modifierCompanion, l6.i_2.B(composerImpl, 2131099783)),
                        (composerImpl.l(S.e0_2.a) as S.c0_2).b(), 2f, 0L, 0, composerImpl, 384, 24,
                    )
                    F.d_2.b(
                        composerImpl,
                        androidx.compose.foundation.layout.c_2.p(modifierCompanion, l6.i_2.B(composerImpl, 2131100156)),
                    )
                    composerImpl.r(false)
                }
            }
            composerImpl.r(false)
            composerImpl.r(true)
            // After a full run the restart receives 1 as titleMaxLines, whatever the caller
            // passed.
            maxLinesValue = 1
        }
        // The composer may have no restart scope. When it has one, the lambda captures the
        // arguments after defaults, along with the original changed and defaults values.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = T4.SearchSummaryRowRestart(
                modifier, title, subtitleValue, removeAction, count, maxLinesValue, parametersValue, progressValue,
                changed, defaults,
            )
        }
    }

    fun AutoCompleteItem(
        progress: RequestProgress,
        suggestion: AutoCompleteEntity,
        modifier: p_2,
        onEvent: wa.k_2<*, *>,
        composer: Y.m,
        changed: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-1476652849)
        // There are four argument slots, in this order: progress, suggestion, modifier and
        // onEvent. The restart later redraws with the original changed value.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(progress)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.g(suggestion)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.i(onEvent)) 2048 else 1024)
        }
        if ((dirty and 0x493) == 1170 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val empty = Y.l_2.a
            if (suggestion is RecentSearchAutoComplete) {
                composerImpl.X(1202704480)
                composerImpl.X(-653938670)
                var filterText: String
                // The filter text is a localised label, the filter count, then each static filter
                // as "label: value". For example, two filters give "<label> (2), A: x, B: y". With
                // no filters the text is "".
                if (suggestion.search.filterCount > 0) {
                    filterText = lc.l_2.x(composerImpl, 2131689801) + " (" + suggestion.search.filterCount + ")"
                    for ((labelRes, value) in suggestion.search.getStaticFilterText()) {
                        val label = lc.l_2.x(composerImpl, labelRes)
                        filterText = "$filterText, $label: $value"
                    }
                } else {
                    filterText = ""
                }
                composerImpl.r(false)
                val label = suggestion.label
                composerImpl.X(-653921105)
                // The click action is rebuilt when onEvent's slot or the suggestion's slot reads
                // changed. Otherwise the remembered action that sends this suggestion is reused.
                val inputsChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
                var clickAction = composerImpl.N()
                if (inputsChanged || clickAction === empty) {
                    clickAction = C5.ItemEventAction(onEvent, 10, suggestion)
                    composerImpl.h0(clickAction)
                }
                composerImpl.r(false)
                // Defaults 240 replace the count with 0, the parameters with null and the progress
                // with null. This keeps a recent search's row free of a badge, and the click
                // action fills the remove button.
                SearchSummaryRow(
                    modifier, label, filterText, clickAction as wa.a<*>, 0, 0, null, null, composerImpl,
                    (dirty shr 6) and 0xe, 240,
                )
                composerImpl.r(false)
            } else if (suggestion is SavedSearchAutoComplete) {
                composerImpl.X(1203412954)
                val label = suggestion.label
                val searchParameters = suggestion.search.searchParameters
                val newResultCount = suggestion.search.newResultCount
                // The modifier's bits move into the first slot. Progress's bits, shifted left by
                // 21, move into SearchSummaryRow's progress slot. A null new-result count is drawn
                // as 0.
                SearchSummaryRow(
                    modifier, label, null, null, newResultCount ?: 0, 0, searchParameters, progress, composerImpl,
                    ((dirty shr 6) and 0xe) or ((dirty shl 21) and 0x1c00000), 44,
                )
                composerImpl.r(false)
            } else {
                composerImpl.X(1203737400)
                // Suggestions of neither kind draw only their label, full width and padded by a
                // dimension resource.
                U3_2.b(
                    suggestion.label,
                    androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f,
                        l6.i_2.B(composerImpl, 2131100156), 1,
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    131068,
                )
                composerImpl.r(false)
            }
        }
        val scope = composerImpl.v()
        if (scope != null) {
            // The restart lambda redraws this suggestion with the same four arguments. Kind 7 is
            // the AutoCompleteItem case.
            scope.d = C5.QuadRestart(progress, suggestion, modifier, onEvent, changed, 7)
        }
    }
}
