/*
 * Collects unrelated helpers in one object: five composable screens and widgets, reflection
 * helpers for Kotlin inline-class calls, pointer velocity sampling, a header parser, an int
 * reader, a component dependency sorter, a byte encoder and a least-squares polynomial fit. The
 * five composable functions share one protocol with the composer: they derive dirty bits from the
 * changed mask, fall back to composerImpl.R() when nothing changed, keep callbacks in slots read
 * by N() and written by h0, and end by storing a restart object in the scope returned by v(). The
 * inline-class helpers chain together: unboxInlineClassValue uses resolveValueType,
 * toJavaClassOrNull (which goes through getJavaClassForDescriptor) and findUnboxMethod, and
 * wrapWithInlineClassBridge also reads resolveValueType. fitPolynomialLeastSquares relies on
 * dotProduct for every projection and norm, and the object itself holds no state.
 */
package android.support.v4.media.session

import Ab.b0_2
import Ab.z_2
import B8.u0_2
import Ca.J_2
import F.a0_2
import F.d0_2
import F.s
import Fa.o0_2
import Fa.y0_2
import G8.h_2
import H0.X_2
import La.U
import La.g_2
import Mb.k_2
import Ob.D_2
import Ob.L_2
import P0.l_2
import Q0.n_2
import Q0.q_2
import S.U3_2
import S.V3
import S.W3_2
import S.Y1_2
import S.i1_2
import S.k1_2
import S.s0_2
import S0.I_2
import Y.S_2
import Z5.E_2
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.z0_2
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.search.enums.SearchSort
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.RecentSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters
import com.galvatia.checkoutmycollectibles.search.model.TypeAheadSearchAutoComplete
import dc.t_2
import dc.v_2
import h6.y_2
import java.io.IOException
import java.lang.reflect.Method
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Currency
import java.util.Locale
import java.util.TreeSet
import k0.p_2
import ka.x_2
import qc.A_2
import r0.H_2
import u6.e_2
import wa.o_2

object SessionUiUtils {
    fun AddCreditScreen(
        viewStateFlow: Rb.I_2,
        onTriggerEvent: wa.k_2,
        onNavigate: wa.k_2,
        composer: Y.m,
        changed: Int,
    ) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-987499469)
        // Each parameter gets a slot in dirty: bits 1-2 for viewStateFlow, 4-5 for onTriggerEvent
        // and 7-8 for onNavigate. A slot is filled from composerImpl.i only when changed leaves it
        // zero, with 4, 32 or 256 for a true result and 2, 16 or 128 for false.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewStateFlow)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onTriggerEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(onNavigate)) 256 else 128)
        }
        // 0x93 tests bit 0 and the low bit of each slot; with changed = 0 and every i() false,
        // dirty = 2 | 16 | 128 = 146, and if composerImpl.E() also returns true the whole body is
        // replaced by composerImpl.R().
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val viewState = Y.d_2.w(viewStateFlow, composerImpl, dirty and 0xe)
            val addCreditUrl = j1.a.g(lc.l_2.w(2131689889, arrayOf<Any?>(""), composerImpl), "/AddCredit")
            val isLoading = (viewState.getValue() as app.viewmodel2.AddCreditViewState).isLoading
            composerImpl.X(-767797977)
            // True only when onTriggerEvent's slot holds 32, which forces a fresh EventAction;
            // otherwise the value read back from N() is reused unless it is Y.l_2.a.
            val onTriggerEventChanged = (dirty and 0x70) == 32
            var refreshAction = composerImpl.N()
            if (onTriggerEventChanged || refreshAction === Y.l_2.a) {
                refreshAction = T4.EventAction(12, onTriggerEvent)
                composerImpl.h0(refreshAction)
            }
            composerImpl.r(false)
            // The content lambda receives the state holder rather than its current value, together
            // with the URL and both callbacks, and is wrapped by g0.b.c under a fixed key.
            J_2.l(
                isLoading,
                refreshAction as wa.a,
                androidx.compose.foundation.layout.c_2.c,
                g0.b.c(
                    832540750,
                    C5.AddCreditContent(viewState, onTriggerEvent, addCreditUrl, onNavigate, 3),
                    composerImpl,
                ),
                composerImpl,
                3456,
                0,
            )
        }
        // Runs on both branches; the stored TripleRestart holds the original arguments and the
        // incoming changed value, not dirty.
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = C5.TripleRestart(viewStateFlow, onTriggerEvent, onNavigate, changed, 17)
        }
    }

    fun SearchBar(onEvent: wa.k_2, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-334649244)
        // Only onEvent has a slot here (bits 1-2), so (dirty and 3) == 2 means it was reported
        // unchanged and bit 0 is clear.
        val dirty = if ((changed and 6) == 0) (if (composerImpl.i(onEvent)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(693522955)
            var rememberedText = composerImpl.N()
            val empty = Y.l_2.a
            // The text holder is created with an empty string on the first pass only and read back
            // from N() afterwards; it does not depend on onEvent, so a new onEvent leaves it in
            // place.
            if (rememberedText === empty) {
                rememberedText = Y.d_2.N("", S_2.q)
                composerImpl.h0(rememberedText)
            }
            val textState = rememberedText as Y.X_2
            composerImpl.r(false)
            val modifierCompanion = k0.m.a
            val paddedModifier = androidx.compose.foundation.layout.a.j(
                modifierCompanion, l6.i_2.B(composerImpl, 2131100140),
            )
            val measurePolicy = F.z_2.a(F.l_2.c, k0.b.B, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, paddedModifier)
            val factory = J0.i_2.b
            // Emits a layout node: composerImpl.O picks m(factory) over k0(), and the same flag,
            // or a stored hash that differs from compositeKeyHash, triggers the hash update; the
            // node is closed by r(true) at the end of this branch.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            val title = lc.l_2.x(composerImpl, 2131689773)
            val typography = W3_2.b
            val titleStyle = (composerImpl.l(typography) as V3).c
            val colorScheme = S.e0_2.a
            U3_2.b(
                title, null, (composerImpl.l(colorScheme) as S.c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530,
            )
            F.d_2.b(
                composerImpl,
                androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composerImpl, 2131100140)),
            )
            val descriptionModifier = androidx.compose.foundation.layout.a.m(
                modifierCompanion, 0.0f, 0.0f, 0.0f, l6.i_2.B(composerImpl, 2131100156), 7,
            )
            val description = lc.l_2.x(composerImpl, 2131689508)
            val descriptionStyle = I_2.a(
                (composerImpl.l(typography) as V3).e, 0L, 0L, X0.k_2.r, null, 0L, null, 0, 0L, null, null, 0, 16777211,
            )
            U3_2.b(
                description, descriptionModifier, (composerImpl.l(colorScheme) as S.c0_2).f(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65528,
            )
            val value = textState.getValue() as String
            composerImpl.X(1655233409)
            var onValueChange = composerImpl.N()
            // onValueChange and onClear depend on no parameter, so each is built once and reused
            // for as long as its slot lives.
            if (onValueChange === empty) {
                onValueChange = I5.StateSetter(textState, 5)
                composerImpl.h0(onValueChange)
            }
            var onClear = z0_2.m(composerImpl, false, 1655235896)
            if (onClear === empty) {
                onClear = E4.NoOpAction(17)
                composerImpl.h0(onClear)
            }
            composerImpl.r(false)
            app.resources.FormComponents.textField(
                null, "", false, value, onValueChange as wa.k_2, onClear as wa.a,
                lc.l_2.x(composerImpl, 2131689775), composerImpl, 221232, 5,
            )
            F.d_2.b(
                composerImpl,
                androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composerImpl, 2131100140)),
            )
            composerImpl.X(1655243032)
            // The submit action captures onEvent as well as the text holder, so it is rebuilt
            // whenever onEvent's slot is 4.
            val onEventChanged = (dirty and 0xe) == 4
            var submitAction = composerImpl.N()
            if (onEventChanged || submitAction === empty) {
                submitAction = O4.SubmitAction(textState, onEvent)
                composerImpl.h0(submitAction)
            }
            composerImpl.r(false)
            val centerHorizontally = k0.b.D
            s0_2.a(
                submitAction as wa.a, HorizontalAlignElement(centerHorizontally), false, null, null, null, null, null,
                null, U4.ComposableLambdas.buttonContent, composerImpl, 805306368, 508,
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = I4.EventRestart(onEvent, changed, 1)
        }
    }

    fun AutoCompleteList(viewState: app.savedsearches.SearchViewState, onEvent: wa.k_2, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-126677892)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
        }
        // Inverted form of the usual skip test: the body runs unless bits 0, 1 and 4 read as 2 and
        // 16 (both parameters unchanged) and composerImpl.E() is true.
        if ((dirty and 0x13) != 18 || !composerImpl.E()) {
            val empty = Y.l_2.a
            val savedSearches = viewState.savedSearches.items
            val savedSuggestions: Collection<*>
            // Saved searches are passed to ka.p_2.N0 with 5 and each result is wrapped in
            // SavedSearchAutoComplete; a null list falls back to x_2.d so the merge below still
            // has a collection.
            if (savedSearches != null) {
                @Suppress("UNCHECKED_CAST")
                val limited = ka.p_2.N0(savedSearches as Iterable<*>, 5) as Iterable<SavedSearch>
                val converted = ArrayList<Any?>(ka.r_2.V(limited, 10))
                savedSuggestions = converted
                for (search in limited) {
                    converted.add(SavedSearchAutoComplete(search))
                }
            } else {
                savedSuggestions = x_2.d as Collection<*>
            }
            // Saved entries come first, then recent searches, then type-ahead suggestions; the
            // result is cast to ArrayList, so a different list type would fail here.
            val merged = ka.p_2.E0(
                ka.p_2.E0(savedSuggestions, viewState.recentSearches as Iterable<*>),
                viewState.typeAheadSuggestions as Iterable<*>,
            ) as ArrayList<*>
            val filtered = ArrayList<Any?>()
            for (element in merged) {
                val entity = element as AutoCompleteEntity
                val suggestionType = viewState.suggestionType
                // 1 selects recent searches, 2 saved searches, anything else type-ahead results
                val typeIndex = if (suggestionType == null) {
                    -1
                } else {
                    E_2.`$SwitchMap$com$comc$checkoutmycollectibles$search$enums$SearchSuggestionType`[suggestionType.ordinal]
                }
                // Example: with suggestionType null, typeIndex is -1, so matches is true only for
                // TypeAheadSearchAutoComplete entries and every saved or recent entry is dropped.
                val matches = if (typeIndex != 1) {
                    if (typeIndex != 2) entity is TypeAheadSearchAutoComplete else entity is SavedSearchAutoComplete
                } else {
                    entity is RecentSearchAutoComplete
                }
                if (matches) {
                    filtered.add(element)
                }
            }
            val listModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f), l6.i_2.B(composerImpl, 2131100140), 0.0f, 2,
            )
            composerImpl.X(-1216423628)
            // filtered is a new list on every pass, so whether the content is rebuilt depends on
            // how composerImpl.i compares it; a changed onEvent (slot 32) also forces a new
            // SuggestionListContent.
            val inputsChanged = composerImpl.i(filtered) or composerImpl.i(viewState) or ((dirty and 0x70) == 32)
            var listContent = composerImpl.N()
            if (inputsChanged || listContent === empty) {
                listContent = C5.SuggestionListContent(filtered, viewState, onEvent, 10)
                composerImpl.h0(listContent)
            }
            composerImpl.r(false)
            r6.t_2.b(
                listModifier, null, null, false, null, null, null, false, listContent as wa.k_2, composerImpl, 0, 254,
            )
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = Z5.AutoCompleteListRestart(viewState, onEvent, changed, 0)
        }
    }

    fun PrimaryButton(text: String, onClick: wa.a, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(160820531)
        // text is checked with composerImpl.g and onClick with composerImpl.i; both use the same
        // 4/2 and 32/16 slot values.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(text)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composerImpl.E()) {
            composerImpl.R()
        } else {
            composerImpl.X(-633255901)
            // Only onClick feeds the remembered action; text goes straight into TextContent on
            // every pass, so a new label needs no new click action.
            val onClickChanged = (dirty and 0x70) == 32
            var clickAction = composerImpl.N()
            if (onClickChanged || clickAction === Y.l_2.a) {
                clickAction = E4.ActionInvoker(onClick, 29)
                composerImpl.h0(clickAction)
            }
            composerImpl.r(false)
            s0_2.a(
                clickAction as wa.a, androidx.compose.foundation.layout.c_2.f(k0.m.a, 120f), false, null, null, null,
                null, null, null, g0.b.c(-2019299517, E4.TextContent(8, text), composerImpl), composerImpl,
                805306416, 508,
            )
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = C5.PairRestart(changed, 14, text, onClick)
        }
    }

    fun ContentBox(modifier: p_2, content: g0.a, composer: Y.m, changed: Int) {
        val composerImpl = composer as Y.q_2
        composerImpl.Z(-2105228848)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composerImpl.E()) {
            composerImpl.R()
        } else {
            val measurePolicy = R.H_2.a
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, modifier)
            val factory = J0.i_2.b
            // Only content's slot survives the masks: dirty bits 4-6 land at bits 7-9, the
            // modifier bits shift out of the 0x380 mask and the or 6 is lost by the later shift.
            // Example: content slot 32 reaches content.invoke as 4, slot 16 as 2.
            val contentFlags =
                ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(factory)
            } else {
                composerImpl.k0()
            }
            Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
            Y.d_2.V(composerImpl, localMap, J0.i_2.e)
            val setCompositeKeyHash = J0.i_2.i
            if (composerImpl.O || composerImpl.N() != compositeKeyHash) {
                u3.m.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            Y.d_2.V(composerImpl, materialized, J0.i_2.c)
            content.invoke(composerImpl, (contentFlags shr 6) and 0xe)
            composerImpl.r(true)
        }
        val scope = composerImpl.v()
        if (scope != null) {
            scope.d = R.I_2(modifier, content, changed, 0)
        }
    }

    fun updateVelocityTracker(tracker: D7.m, change: D0.s) {
        val changedToDown = D0.q_2.a(change)
        val yTracker = tracker.c as E0.b
        val xTracker = tracker.b as E0.b
        // On a changedToDown change, both axis trackers have d passed to ka.n_2.K and e set to 0,
        // and tracker.a is zeroed before any sample is added.
        if (changedToDown) {
            ka.n_2.K(xTracker.d)
            xTracker.e = 0
            ka.n_2.K(yTracker.d)
            yTracker.e = 0
            tracker.a = 0L
        }
        val changedToUp = D0.q_2.c(change)
        val uptime = change.b
        // On a change that is not changedToUp, each historical entry's x and y go to xTracker.a
        // and yTracker.a with that entry's own time, followed by change.l at change.b.
        if (!changedToUp) {
            val historical = (change.k ?: x_2.d) as List<*>
            val size = historical.size
            for (i in 0 until size) {
                val element = historical[i] as D0.d_2
                val timeMillis = element.a
                val position = element.c
                xTracker.a(q0.c_2.e(position), timeMillis)
                yTracker.a(q0.c_2.f(position), timeMillis)
            }
            val changedPosition = change.l
            xTracker.a(q0.c_2.e(changedPosition), uptime)
            yTracker.a(q0.c_2.f(changedPosition), uptime)
        }
        // A pointer lifted more than 40 ms after the last event starts a fresh gesture
        if (D0.q_2.c(change) && uptime - tracker.a > 40L) {
            ka.n_2.K(xTracker.d)
            xTracker.e = 0
            ka.n_2.K(yTracker.d)
            yTracker.e = 0
            tracker.a = 0L
        }
        // Set after any reset, so tracker.a ends as this change's uptime. Example: previous uptime
        // 1000 and an up at 1050 gives 50 > 40, the trackers are cleared, then tracker.a becomes
        // 1050.
        tracker.a = uptime
    }

    fun hashUrlMd5(url: v_2): String {
        // Digests url.i with MD5 through h_2, so equal url.i values give equal strings.
        return h_2.t(url.i).c("MD5").e()
    }

    fun wrapWithInlineClassBridge(function: Ga.e_2, descriptor: La.t_2, callDefaultMethod: Boolean): Ga.e_2 {
        // Returns at the first hit: the descriptor itself via mb.h_2.a, then any parameter type,
        // then the return type, both via mb.h_2.c; the receiver type from resolveValueType is
        // tested only when function is not a Ga.d_2.
        fun shouldIntercept(): Boolean {
            if (mb.h_2.a(descriptor)) return true
            val params = descriptor.B0()
            if (params.any { param -> mb.h_2.c((param as Oa.V).getType()) }) return true
            val returnType = descriptor.getReturnType()
            if (returnType != null && mb.h_2.c(returnType)) return true
            if (function is Ga.d_2) return false
            val valueType = resolveValueType(descriptor) ?: return false
            return mb.h_2.c(valueType)
        }

        if (!shouldIntercept()) {
            return function
        }
        // When any check matched, the original function is wrapped in Ga.u_2 with the descriptor
        // and callDefaultMethod; otherwise the same object is returned above.
        return Ga.u_2(function, descriptor, callDefaultMethod)
    }

    fun unwrapPrimitiveType(
        possiblyPrimitiveType: Any,
        useBoxed: Boolean,
    ): Any {
        // With useBoxed false the argument comes back as is, without the cb.j_2 cast below.
        if (!useBoxed) {
            return possiblyPrimitiveType
        }
        val p = possiblyPrimitiveType as cb.j_2
        // Only a cb.i_2 whose i is non-null is remapped: the string form of rb.b.c applied to
        // i.e() keys the cb.e_2.d lookup; any other cb.j_2 is returned unchanged.
        if (p is cb.i_2) {
            val primitiveType = p.i
            return if (primitiveType != null) {
                val strKey = rb.b.c(primitiveType.e()).e()
                cb.e_2.d(strKey)
            } else {
                p
            }
        }
        return p
    }

    fun createNamedScope(name: String, corruptionHandler: Ac.a?): M1.b {
        val produceMigrations = M1.a.d
        val dispatcher = L_2.b
        val job = D_2.b()
        // Each call builds its own job and scope on L_2.b; the name and corruption handler go to
        // M1.b unchanged, with M1.a.d as the migration producer.
        val scope = D_2.a(u0_2.D(dispatcher, job))
        return M1.b(name, corruptionHandler, produceMigrations, scope)
    }

    @Throws(IOException::class)
    fun readInt(source: A_2): Int {
        try {
            // source.j() yields a Long and the rest of the line is read with a Long.MAX_VALUE
            // limit; the value must lie in 0..2147483647 with nothing after it. Example:
            // 2147483648 fails with the message expected an int but was "2147483648".
            val result = source.j()
            val line = source.C(Long.MAX_VALUE)
            if (result < 0L || result > 2147483647L || line.length > 0) {
                throw IOException("expected an int but was \"$result$line\"")
            }
            return result.toInt()
        } catch (e: NumberFormatException) {
            throw IOException(e.message)
        }
    }

    fun resolveAnnotations(context: ac.d_2, annotationsOwner: ab.b): Xa.c_2 {
        return Xa.c_2(context, annotationsOwner, false)
    }

    /**
     * Only a La.e_2 that passes mb.h_2.b is looked up; every other descriptor yields null. A
     * failed lookup throws o0_2 naming the class and the classId from qb.d_2.f.
     */
    fun getJavaClassForDescriptor(descriptor: La.j_2): Class<*>? {
        val javaClass: Class<*>?
        if (descriptor is La.e_2 && mb.h_2.b(descriptor)) {
            javaClass = y0_2.j(descriptor)
            if (javaClass == null) {
                val classId = qb.d_2.f(descriptor as g_2)
                throw o0_2(
                    "Class object for the class " + descriptor.getName() + " cannot be found (classId=" + classId + ")",
                )
            }
        } else {
            javaClass = null
        }
        return javaClass
    }

    fun parseVaryHeaderNames(headers: t_2): Set<String> {
        val size = headers.size()
        // Stays null until the first Vary header, so headers without one return ka.z_2.d instead
        // of a new set.
        var result: MutableSet<String>? = null
        for (i in 0 until size) {
            if ("Vary".equals(headers.d(i), ignoreCase = true)) {
                val value = headers.k(i)
                if (result == null) {
                    // CASE_INSENSITIVE_ORDER makes names differing only in case count once, and
                    // several Vary headers add into the same set.
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                @Suppress("UNCHECKED_CAST")
                for (part in k_2.k0(value, charArrayOf(',')) as List<String>) {
                    result.add(k_2.u0(part).toString())
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return result ?: (ka.z_2.d as Set<String>)
    }

    fun collectScrollableNodes(node: n_2, depth: Int, onNode: P0.j_2) {
        // The stack is created once with room for 16 and shared by every pass of the outer loop;
        // continue@outer pushes a node's children on top of what is still waiting instead of
        // starting over.
        val stack = a0.d_2(arrayOfNulls<n_2>(16))
        var children = node.g(false, false, false)
        outer@ while (true) {
            stack.e(stack.k, children)
            while (stack.m()) {
                // Pops from the end, so the most recently pushed child is visited first.
                val child = stack.p(stack.k - 1) as n_2
                val coordinator = child.c()
                // A node is examined when it has no coordinator or its coordinator's Y0() is
                // false; otherwise it and its subtree are skipped.
                if (if (coordinator != null) !coordinator.Y0() else true) {
                    val scrollKey = q_2.m
                    val config = child.d
                    val props = config.d
                    // A node whose properties hold q_2.m or q_2.i is skipped with its subtree;
                    // past this check a missing coordinator throws after e_2.Q.
                    if (!props.containsKey(scrollKey) && !props.containsKey(q_2.i)) {
                        val layoutCoordinator = child.c()
                        if (layoutCoordinator == null) {
                            e_2.Q("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = r6.t_2.F(X_2.e(layoutCoordinator))
                        // Bounds with a >= c or b >= d (zero width or height) drop the node and
                        // its children.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            // A node matches only with the Q0.i_2.e action and a q_2.p range whose
                            // b returns more than 0; it is reported at depth + 1 and searched
                            // recursively with that depth, and its children are not pushed onto
                            // this stack.
                            val scrollAction = config.d.get(Q0.i_2.e) as wa.n_2?
                            val verticalRange = props.get(q_2.p) as Q0.h_2?
                            if (scrollAction != null && verticalRange != null &&
                                ((verticalRange.b as wa.a).invoke() as Number).toFloat() > 0.0f
                            ) {
                                val nextDepth = depth + 1
                                onNode.invoke(l_2(child, nextDepth, bounds, layoutCoordinator))
                                collectScrollableNodes(child, nextDepth, onNode)
                                continue
                            }
                            // Other visible nodes pass their depth unchanged to their children, so
                            // depth counts matching ancestors only. Example: from depth 0, a match
                            // gets 1, a match under it gets 2, a match under a plain container
                            // still gets 1.
                            children = child.g(false, false, false)
                            continue@outer
                        }
                    }
                }
            }
            return
        }
    }

    fun sendAppIndexingRequest(tree: String, accessToken: h6.a?, appId: String): y_2 {
        // The graph path is appId followed by /app_indexing, formatted with Locale.US.
        val request: y_2 = h_2.E(
            accessToken,
            String.format(Locale.US, "%s/app_indexing", *arrayOf<Any?>(appId)),
            null,
            null,
        )
        // Parameters already on the request are kept and extended; a new Bundle is used only when
        // request.d is null.
        val bundle = request.d ?: Bundle()
        bundle.putString("tree", tree)
        val context = h6.q_2.a()
        // A missing package entry leaves app_version as an empty string instead of aborting the
        // request.
        val appVersion: String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        bundle.putString("app_version", appVersion)
        bundle.putString("platform", "android")
        bundle.putString("request_type", "app_indexing")

        // Device Session Id
        bundle.putString("device_session_id", l6.d_2.a())

        // Written back so that a newly created bundle actually reaches the request.
        request.d = bundle
        request.j(h6.v_2(2))
        return request
    }

    fun unboxInlineClassValue(value: Any?, descriptor: La.c_2): Any? {
        // value is returned untouched when the descriptor is a La.L_2 passing mb.h_2.d, when no
        // receiver type resolves, or when toJavaClassOrNull gives null; otherwise unbox-impl is
        // invoked reflectively on value.
        if (descriptor is La.L_2 && mb.h_2.d(descriptor as U)) return value
        val type = resolveValueType(descriptor) ?: return value
        val javaClass = toJavaClassOrNull(type) ?: return value
        val unboxMethod = findUnboxMethod(javaClass, descriptor)
        return unboxMethod.invoke(value)
    }

    /**
     * Resolves the type carried by a callable: its extension receiver, or for a
     * member its dispatch receiver (constructors use the owning class type).
     */
    fun resolveValueType(descriptor: La.c_2): z_2? {
        val extensionReceiver = descriptor.J()
        val dispatchReceiver = descriptor.y()
        // The extension receiver wins even when a dispatch receiver also exists; a callable with
        // neither, or a non-La.i_2 member whose owner is not a La.e_2, gives null.
        if (extensionReceiver != null) {
            return extensionReceiver.getType()
        }
        if (dispatchReceiver != null) {
            if (descriptor is La.i_2) {
                return dispatchReceiver.getType()
            }
            val owner = descriptor.p_4() as? La.e_2
            if (owner != null) {
                return owner.k()
            }
        }
        return null
    }

    fun findUnboxMethod(javaClass: Class<*>, descriptor: La.c_2): Method {
        try {
            // unbox-impl is the Kotlin inline-class method that returns the underlying value;
            // getDeclaredMethod ignores inherited members, and a missing method becomes o0_2
            // naming the class and descriptor.
            return javaClass.getDeclaredMethod("unbox-impl")
        } catch (e: NoSuchMethodException) {
            throw o0_2("No unbox method found in inline class: $javaClass (calling $descriptor)")
        }
    }

    fun toJavaClassOrNull(type: z_2): Class<*>? {
        // The class comes from the type's descriptor through getJavaClassForDescriptor, so
        // descriptors it rejects end here with null.
        val javaClass = getJavaClassForDescriptor(type.D().p()) ?: return null
        // When b0_2.e(type) is false the class is returned directly; otherwise the underlying type
        // from mb.h_2.e must exist and pass neither b0_2.e nor Ia.h_2.F for the class to be
        // returned.
        if (!b0_2.e(type)) {
            return javaClass
        }
        val underlying = mb.h_2.e(type) ?: return null
        if (!b0_2.e(underlying) && !Ia.h_2.F(underlying)) {
            return javaClass
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun sortDependencies(components: ArrayList<s8.b>) {
        val size = components.size
        // Keys pair an interface with a flag that is true when component.e != 0; such keys may
        // collect several providers, while an e == 0 component throws if its key already has one.
        val providers = HashMap<s8.g_2, HashSet<s8.f_2>>(size)
        for (component in components) {
            val node = s8.f_2(component)
            for (providedInterface in component.b as Set<s8.p_2>) {
                val isValueComponent = component.e == 0
                val key = s8.g_2(providedInterface, !isValueComponent)
                if (!providers.containsKey(key)) {
                    providers[key] = HashSet()
                }
                val nodes = providers[key]!!
                if (!nodes.isEmpty() && isValueComponent) {
                    throw IllegalArgumentException("Multiple components provide $providedInterface.")
                }
                nodes.add(node)
            }
        }

        for (nodes in providers.values) {
            for (node in nodes) {
                // Only dependencies with c_3 == 0 create edges, and b == 2 selects the flagged
                // key; a dependency with no provider is skipped. node.b gathers the nodes it
                // depends on, dependencyNode.c the nodes depending on it.
                for (dependency in node.a.c_3 as Set<s8.h_2>) {
                    if (dependency.c_3 == 0) {
                        val isSet = dependency.b == 2
                        val dependencyNodes = providers[s8.g_2(dependency.a_2, isSet)] ?: continue
                        for (dependencyNode in dependencyNodes) {
                            node.b.add(dependencyNode)
                            dependencyNode.c.add(node)
                        }
                    }
                }
            }
        }

        // A component providing several interfaces has one node in several sets, so the HashSet
        // keeps it once.
        val allNodes = HashSet<s8.f_2>()
        for (nodes in providers.values) {
            allNodes.addAll(nodes)
        }

        val roots = HashSet<s8.f_2>()
        // Roots are nodes with an empty c set, that is, nothing depends on them.
        for (node in allNodes) {
            if (node.c.isEmpty()) {
                roots.add(node)
            }
        }

        var count = 0
        // Taking a root removes it from the c set of every node in its b set, and a node whose c
        // set empties becomes a root. Example: A depends on B and B on A; neither starts as a
        // root, count stays 0 and both are reported.
        while (roots.isNotEmpty()) {
            val next = roots.iterator().next()
            roots.remove(next)
            count++
            for (dependent in next.b as Set<s8.f_2>) {
                dependent.c.remove(next)
                if (dependent.c.isEmpty()) {
                    roots.add(dependent)
                }
            }
        }

        // A count equal to components.size ends without error; otherwise nodes still holding both
        // c and b entries are listed in the thrown s8.i_2.
        if (count == components.size) {
            return
        }

        val cycleParticipants = ArrayList<s8.b>()
        for (node in allNodes) {
            if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                cycleParticipants.add(node.a)
            }
        }
        throw s8.i_2("Dependency cycle detected: ${Arrays.toString(cycleParticipants.toTypedArray())}")
    }

    fun encodeIntBytes(value: Int): ByteArray {
        val marker = 126
        // Only the two low bytes of value are kept: 300 gives 95, 1, 44 and 0x12345 gives 95,
        // 0x23, 0x45, while 126 alone becomes a single byte.
        if (value != marker) {
            val byte0: Byte = 95
            val byte1 = (value shr 8 and 0xFF).toByte()
            val byte2 = (value and 0xFF).toByte()
            // [_, byte1, byte2]
            return byteArrayOf(byte0, byte1, byte2)
        } else {
            // [~]
            return byteArrayOf(126)
        }
    }

    fun dotProduct(left: kotlin.FloatArray, right: kotlin.FloatArray): Float {
        var sum = 0.0f
        // Iterates over left's length; right must be at least as long or an index exception
        // follows, and extra entries in right are ignored.
        for (i in left.indices) {
            sum += left[i] * right[i]
        }
        return sum
    }

    fun fitPolynomialLeastSquares(xNorm: kotlin.FloatArray, y: kotlin.FloatArray, k: Int, coeffs: kotlin.FloatArray) {
        // k is the number of points; xNorm and y need at least k entries and coeffs at least
        // degree + 1.
        if (k == 0) {
            e_2.O("At least one point must be provided")
            throw NullPointerException()
        } else {
            // Degree is capped at 2 and lowered to fit the points: k = 1 gives a constant, k = 2 a
            // line, k >= 3 a quadratic.
            var degree = 2
            if (2 >= k) {
                degree = k - 1
            }
            val r = degree + 1

            // Vandermonde matrix A: rows = degree + 1, cols = k
            val a = Array(r) { kotlin.FloatArray(k) }

            // Fill Vandermonde matrix
            for (i in 0 until k) {
                a[0][i] = 1.0f
                for (d in 1 until r) {
                    a[d][i] = a[d - 1][i] * xNorm[i]
                }
            }

            // Orthonormal basis Q (r vectors of length k)
            val q = Array(r) { kotlin.FloatArray(k) }

            // Upper-triangular factor R
            val R = Array(r) { kotlin.FloatArray(r) }

            // Gram-Schmidt over the power rows of a: each row is made orthogonal to the earlier q
            // rows, normalised and stored as q[j], with its coefficients recorded in R.
            for (j in 0 until r) {
                // Copy A[j]
                val v = a[j].copyOf()

                // Subtract projections onto previous q's
                for (i2 in 0 until j) {
                    val dot = dotProduct(v, q[i2])
                    for (t in 0 until k) {
                        v[t] -= dot * q[i2][t]
                    }
                }

                val norm = kotlin.math.sqrt(dotProduct(v, v))
                // The 1e-6 floor keeps a dependent row, such as one from repeated x values, from
                // causing a division by zero.
                val safeNorm = if (norm < 1e-6f) 1e-6f else norm
                val invNorm = 1.0f / safeNorm
                for (t in 0 until k) {
                    v[t] *= invNorm
                }
                q[j] = v

                // R = Q^T * A (coefficients for expansion of A in Q)
                val RRow = R[j]
                for (i3 in 0 until r) {
                    // Entries left of the diagonal stay 0, so R is upper-triangular and, unless
                    // the norm was floored, R[j][j] equals that norm.
                    RRow[i3] = if (i3 >= j) dotProduct(v, a[i3]) else 0f
                }
            }

            // Back-substitution: solve R x = Q^T y
            for (i4 in degree downTo 0) {
                val qTy = dotProduct(q[i4], y)

                val RRow = R[i4]

                var rhs = qTy

                for (t in degree downTo i4 + 1) {
                    rhs -= RRow[t] * coeffs[t]
                }
                coeffs[i4] = rhs / RRow[i4]
            }
        }
    }
}
