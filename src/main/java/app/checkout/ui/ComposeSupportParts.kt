package app.checkout.ui

import F.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auction.WorkflowState
import app.productdetail.ui.GradingScreen
import S.U3_2
import S.V3
import S.W3_2
import T4.O_2
import W3.y_2
import Y.l_2
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import k0.p_2
import r0.L_2
import wa.k_2

/**
 * The members of ComposeSupport.kt that the app calls, moved here with their bodies; the rest of that
 * merged file stays out of the build (README, "Files left out").
 */
abstract class ComposeSupport {

    companion object {
        /**
         * The grading form as the sheets' previews call it (ButtonComposables 8): the sheet's grading screen
         * (app.productdetail.ui.GradingScreen) over state, its events to onSubmit. Bits 4 to 6 of defaults leave out
         * the setters of the provider index, quantity and text.
         */
        @JvmStatic
        fun productForm(
            state: WorkflowState,
            quantity: Int,
            selectedProviderIndex: Int,
            offerText: String,
            onProviderIndex: ((Int) -> Unit)?,
            onQuantity: ((Int) -> Unit)?,
            onText: ((String) -> Unit)?,
            onSubmit: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val body: @Composable () -> Unit = {
                GradingScreen(
                    state, quantity, selectedProviderIndex, offerText,
                    onProviderIndex.takeIf { defaults and 0x10 == 0 } ?: {},
                    onQuantity.takeIf { defaults and 0x20 == 0 } ?: {},
                    onText.takeIf { defaults and 0x40 == 0 } ?: {},
                ) { onSubmit(it) }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        }

        @JvmStatic
        fun BottomNavBar(selectedIndex: Int, onNavItemClicked: k_2<W3.d_2, ja.s>, navController: d2.s, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(365242482)
            // Each parameter owns three bits of changed and dirty, starting at bit 1:
            // selectedIndex 0x6, onNavItemClicked 0x30, navController 0x180. A slot the caller
            // left at 0 is compared here and adds 4/32/256 when changed or 2/16/128 when the same.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.e(selectedIndex)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onNavItemClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            }
            // 0x93 keeps the low bit of each slot plus bit 0. A result of 146 (2 + 16 + 128) means
            // all three arguments compared equal and bit 0 is clear, so the body may be skipped
            // when the composer allows it.
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val items = ka.q_2.P(arrayOf<W3.d_2>(W3.l_2.a, y_2.a_2, W3.s(), W3.j_2.a))
                // The bar is hidden on these routes.
                val hiddenRoutes = ka.q_2.P(
                    arrayOf(
                        W3.o_2.d,
                        "item-detail?productId={productId}&gradeId={gradeId}&itemId={itemId}&owner={owner}",
                        "item-zoom/{imageGuid}/{frontOrBack}/{stockImage}",
                        "Offers?offerTransactionId={offerTransactionId}&screenTypeArgument={screenTypeArgument}&multiOfferPrice={multiOfferPrice}"
                    )
                )
                // The entry is read through Y.d_2.v from navController's back stack entry flow. route is null while
                // there is no entry.
                val entry = Y.d_2.v(navController.currentBackStackEntryFlow, null, null, composerImpl, 48, 2).value as d2.n_2?
                val destination = entry?.destination
                val route = destination?.route
                if (!ka.p_2.h0(hiddenRoutes, route)) {
                    S.F_2.b(
                        null, 0L, 0L, null, 1, null,
                        g0.b.c(-1093998529, b4.c_2(items, route, onNavItemClicked, selectedIndex), composerImpl),
                        composerImpl, 1597440
                    )
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = O_2(selectedIndex, onNavItemClicked, navController, changed, 1)
            }
        }

        /**
         * Remembers a value and saves it through the registry under finalKey. Bit 2 of defaults
         * selects h0.n_2.a as the saver, and bit 4 drops the caller's key. Most callers pass 6;
         * SearchResultsContent passes 4 to keep its own saver.
         */
        @JvmStatic
        fun rememberSaveableValue(
            inputs: Array<Any?>,
            saver: g8.i_2?,
            key: String?,
            init: wa.a<*>,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ): Any? {
            // saver!! throws when bit 2 of defaults is clear and no saver was given.
            val activeSaver = if ((defaults and 2) != 0) h0.n_2.a else saver!!
            var finalKey = if ((defaults and 4) != 0) null else key
            val composerImpl = composer as Y.q_2
            val compositeKey = composerImpl.P
            if (finalKey == null || finalKey.length == 0) {
                com.launchdarkly.sdk.android.D_2.q(36)
                // An absent or empty key falls back to the composite key hash in base 36. A hash
                // of 1295 gives "zz", and a negative hash keeps its '-' sign.
                finalKey = Integer.toString(compositeKey, 36)
            }
            val registry = composerImpl.l(h0.l_2.a) as h0.j_2?
            var holderObject = composerImpl.N()
            val empty = l_2.a
            // Restoring happens only when the slot is new. Later compositions keep the holder and
            // never read the registry again.
            if (holderObject === empty) {
                // With no registry or no saved entry this falls back to init. A saved entry passes
                // through the saver's k before use.
                val consumed = if (registry != null) registry.c(finalKey) else null
                val restored = if (consumed != null) (activeSaver.k as k_2<Any?, Any?>).invoke(consumed) else null
                val initial = restored ?: init.invoke()
                holderObject = h0.b(activeSaver, registry, finalKey, initial, inputs)
                composerImpl.h0(holderObject)
            }
            val holder = holderObject as h0.b
            // Arrays.equals compares element by element, so fresh inputs with equal elements keep
            // the held value. Any differing element reruns init and drops the held value. The
            // empty inputs every caller here passes always match.
            val saved = if (Arrays.equals(inputs, holder.p)) holder.n else null
            val value = saved ?: init.invoke()
            val holderChanged = composerImpl.i(holder)
            // Rule for the saver's slot (bits 0x70 of changed). A value of 0x20 forces an update
            // without comparing. Values 0x10 and 0x30 skip the comparison. Any other pattern
            // compares the saver instance, including the 0 every caller here passes inside 3072.
            val updateChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.i(activeSaver) || (changed and 0x30) == 32) or
                holderChanged or composerImpl.i(registry) or composerImpl.g(finalKey) or composerImpl.i(value) or
                composerImpl.i(inputs)
            var update = composerImpl.N()
            if (updateChanged || update === empty) {
                update = h0.a(holder, activeSaver, registry, finalKey, value, inputs)
                composerImpl.h0(update)
            }
            // Y.d_2.h receives the update block on every composition that runs this line, whether
            // or not the block was rebuilt.
            Y.d_2.h(update as wa.a<*>, composerImpl)
            return value
        }

        /**
         * Applies a graphics layer with clip set to true and the given shape. In the default mask
         * (the last argument), the clip bit 0x1000 and the shape bit 0x800 are clear, so both are
         * taken as passed.
         */
        @JvmStatic
        fun clipWithShape(modifier: p_2, shape: L_2?): p_2 =
            androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)

        @JvmStatic
        fun DeadlineText(
            validationTimeThreshold: ZonedDateTime?,
            validationTimeThresholdForWarning: ZonedDateTime?,
            composer: Y.m,
            changed: Int
        ) {
            var shownTime = validationTimeThreshold
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-1500733035)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(validationTimeThreshold)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(validationTimeThresholdForWarning)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val label: String
                val thresholdInstant = validationTimeThreshold?.toInstant()
                // The main threshold is shown only while it is still ahead of now. Otherwise the
                // warning threshold is tried the same way, and after that the 2131690074 fallback.
                if (validationTimeThreshold != null && thresholdInstant != null && thresholdInstant.isAfter(Instant.now())) {
                    composerImpl.X(-613305794)
                    val millis = X3.n_2.a(validationTimeThreshold.toString())
                    label = lc.l_2.x(composerImpl, 2131690262) + " " + X3.m.b(62, millis, false)
                    composerImpl.r(false)
                } else {
                    val warningInstant = validationTimeThresholdForWarning?.toInstant()
                    if (validationTimeThresholdForWarning != null && warningInstant != null && warningInstant.isAfter(Instant.now())) {
                        composerImpl.X(-613053020)
                        val millis = X3.n_2.a(validationTimeThresholdForWarning.toString())
                        label = lc.l_2.x(composerImpl, 2131689770) + " " + X3.m.b(62, millis, false)
                        composerImpl.r(false)
                    } else {
                        label = u3.m.j(composerImpl, -612866307, 2131690074, composerImpl, false)
                    }
                    // Outside the first branch, the time line follows the warning threshold even
                    // when it has already passed. A null warning threshold leaves only the label.
                    shownTime = validationTimeThresholdForWarning
                }
                val typography = W3_2.b
                U3_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typography) as V3).i, composerImpl, 0, 0, 65534
                )
                if (shownTime != null) {
                    // Shown in the device's zone with a long date and a short time, localized by
                    // the formatter's default locale.
                    val formatted = shownTime.withZoneSameInstant(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT))
                    U3_2.b(
                        formatted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.l(typography) as V3).l, composerImpl, 0, 0, 65534
                    )
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C5.i_2(changed, 21, validationTimeThreshold, validationTimeThresholdForWarning)
            }
        }

        @JvmStatic
        fun LabeledCheckbox(
            label: String,
            isChecked: Boolean,
            onClick: wa.a<*>,
            modifier: p_2?,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(926667707)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(false)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(isChecked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
            }
            val modifierDefault = defaults and 0x10
            var finalModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.R()
            } else {
                if (modifierDefault != 0) {
                    finalModifier = k0.m.a
                }
                val centerVertically = k0.b.z
                val rowPolicy = a0_2.a(F.l_2.a, centerVertically, composerImpl, 48)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, finalModifier)
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, rowPolicy, J0.i_2.f)
                Y.d_2.V(composerImpl, localMap, J0.i_2.e)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                composerImpl.X(593528432)
                composerImpl.r(false)
                // dirty and 0xe keeps label in slot 0. Shifting by 3 moves isChecked and onClick
                // down one slot each, into slots 1 and 2, matching their positions in the call.
                val shifted = dirty shr 3
                android.support.v4.media.session.b.p(
                    label, isChecked, onClick, null, null, composerImpl,
                    (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380), 24
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = I4.i_2(label, isChecked, onClick, finalModifier, changed, defaults)
            }
        }
    }
}
