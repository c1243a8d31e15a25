/*
 * Renders checkout and reprocess screens through functions that take an explicit composer, a
 * changed mask and, for some, a defaults mask instead of plain composable parameters. Most of them
 * cast the composer to Y.q_2 and fold each parameter's comparison result into a dirty mask with
 * three bits per parameter. They skip their body when every slot reports no change and E() returns
 * true, and afterwards store an object built from their original arguments in the scope returned
 * by v(). ReprocessStateContent is the widest entry point: it creates two saveable selections with
 * rememberSaveableValue and, by the type of state.currentState, draws a loading column or hands
 * off to CreditSectionContent, AuctionServiceDetails or outside calls. CreditSectionContent uses
 * TabRow and AuctionServiceDetails uses clipWithShape, so the slot bits each caller passes down
 * must match the callee's parameter order.
 */
package app.checkout.ui

import F.a0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auction.WorkflowState
import app.productdetail.ui.GradingScreen
import S.U3_2
import S.V3
import S.W3_2
import S.e0_2
import S.s0_2
import T4.B0_2
import T4.C0_2
import T4.D0_2
import T4.E0_2
import T4.F0_2
import T4.G0
import T4.O_2
import V4.A0_2
import V4.P_2
import V4.Q_2
import V4.T
import V4.U
import V4.w0_2
import W3.y_2
import Y.b0_2
import Y.l_2
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.copier.M_2
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Locale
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
            // The setters follow their defaults bits, but onSubmit is always used. A null setter
            // also becomes an empty lambda even when its bit is clear. Example: defaults 0x30
            // replaces onProviderIndex and onQuantity with {} and keeps onText as passed.
            val body: @Composable () -> Unit = {
                GradingScreen(
                    state, quantity, selectedProviderIndex, offerText,
                    onProviderIndex.takeIf { defaults and 0x10 == 0 } ?: {},
                    onQuantity.takeIf { defaults and 0x20 == 0 } ?: {},
                    onText.takeIf { defaults and 0x40 == 0 } ?: {},
                ) { onSubmit(it) }
            }
            // The lambda runs against the composer returned by Y.q_2.unwrap with 0 as its changed
            // mask, and the changed argument of productForm is not passed on.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        }

        /**
         * Draws the bottom bar for four fixed destinations unless the current route is in
         * hiddenRoutes. It has three slots (selectedIndex 0x6, onNavItemClicked 0x30,
         * navController 0x180). When the skip test passes, no route is read and nothing is drawn
         * anew. The O_2 object is stored in the scope in both cases.
         */
        @JvmStatic
        fun BottomNavBar(selectedIndex: Int, onNavItemClicked: k_2<W3.d_2, ja.s>, navController: d2.s, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(365242482)
            // Each parameter owns three bits of changed and dirty, starting at bit 1:
            // selectedIndex 0x6, onNavItemClicked 0x30, navController 0x180. A slot the caller
            // left at 0 is compared here and adds 4/32/256 when changed or 2/16/128 when the same.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.e(selectedIndex)) 4 else 2) or changed else changed
            // Example: with changed 0 and an equal onNavItemClicked, 16 is added. With changed
            // 0x20 the caller already reported a change, so no comparison runs and dirty keeps
            // 0x20 for that slot.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onNavItemClicked)) 32 else 16)
            }
            // navController is compared with the same i check as the callback, while selectedIndex
            // in slot 0 uses e because it is an Int.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(navController)) 256 else 128)
            }
            // 0x93 keeps the low bit of each slot plus bit 0. A result of 146 (2 + 16 + 128) means
            // all three arguments compared equal and bit 0 is clear, so the body may be skipped
            // when the composer allows it.
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                // In the skipped case dirty is not used again, and the scope update after the if
                // still runs.
                composerImpl.R()
            } else {
                // The order of this list is the order handed to b4.c_2 together with route,
                // onNavItemClicked and selectedIndex, so reordering it changes which destination
                // each position shows.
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
                // Both destination and route stay null while the flow has produced no entry. That
                // null route is passed to the membership test unchanged.
                val route = destination?.route
                // Only routes equal to one of the four patterns hide the bar, so a route must
                // match the pattern text exactly, placeholders included. An empty or null route is
                // not in the list as written.
                if (!ka.p_2.h0(hiddenRoutes, route)) {
                    S.F_2.b(
                        null, 0L, 0L, null, 1, null,
                        g0.b.c(-1093998529, b4.c_2(items, route, onNavItemClicked, selectedIndex), composerImpl),
                        composerImpl, 1597440
                    )
                }
            }
            // v() is read after the if/else, so the scope gets its object whether the body ran or
            // was skipped. When v() returns null, nothing is stored.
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
            // ReprocessStateContent passes defaults 6, which sets both bits. Its saver argument
            // (null) and key (null) are then ignored, and the key below always comes from the
            // composite key.
            var finalKey = if ((defaults and 4) != 0) null else key
            val composerImpl = composer as Y.q_2
            // The composite key is read before any slot is touched here, so it reflects the call
            // site rather than anything this function writes.
            val compositeKey = composerImpl.P
            if (finalKey == null || finalKey.length == 0) {
                com.launchdarkly.sdk.android.D_2.q(36)
                // An absent or empty key falls back to the composite key hash in base 36. A hash
                // of 1295 gives "zz", and a negative hash keeps its '-' sign.
                finalKey = Integer.toString(compositeKey, 36)
            }
            // The registry comes from the local h0.l_2.a cast to a nullable h0.j_2. When it is
            // null, restore is skipped and the holder and update objects are built with a null
            // registry.
            val registry = composerImpl.l(h0.l_2.a) as h0.j_2?
            var holderObject = composerImpl.N()
            val empty = l_2.a
            // Restoring happens only when the slot is new. Later compositions keep the holder and
            // never read the registry again.
            if (holderObject === empty) {
                // With no registry or no saved entry this falls back to init. A saved entry passes
                // through the saver's k before use.
                val consumed = if (registry != null) registry.c(finalKey) else null
                // The saver's k is cast to a one-argument function. If it returns null, restored
                // is null and init supplies the value, the same as when no entry was saved.
                val restored = if (consumed != null) (activeSaver.k as k_2<Any?, Any?>).invoke(consumed) else null
                val initial = restored ?: init.invoke()
                // The holder keeps the saver, registry, key, first value and inputs. Its field p
                // is compared with inputs and its field n supplies the value on later passes.
                holderObject = h0.b(activeSaver, registry, finalKey, initial, inputs)
                composerImpl.h0(holderObject)
            }
            val holder = holderObject as h0.b
            // Arrays.equals compares element by element, so fresh inputs with equal elements keep
            // the held value. Any differing element reruns init and drops the held value. The
            // empty inputs every caller here passes always match.
            val saved = if (Arrays.equals(inputs, holder.p)) holder.n else null
            // If holder.n is null or the inputs differ, init runs here. On a brand-new slot that
            // can be init's second run, after the one that built initial.
            val value = saved ?: init.invoke()
            // All comparisons joined by the infix or are evaluated on every pass, because
            // Boolean.or does not short-circuit. Only the saver check inside the first parenthesis
            // can be skipped.
            val holderChanged = composerImpl.i(holder)
            // Rule for the saver's slot (bits 0x70 of changed). A value of 0x20 forces an update
            // without comparing. Values 0x10 and 0x30 skip the comparison. Any other pattern
            // compares the saver instance, including the 0 every caller here passes inside 3072.
            val updateChanged = (((changed and 0x70) xor 0x30) > 32 && composerImpl.i(activeSaver) || (changed and 0x30) == 32) or
                holderChanged or composerImpl.i(registry) or composerImpl.g(finalKey) or composerImpl.i(value) or
                composerImpl.i(inputs)
            // Worked values for the saver test, where m is changed and 0x70: m=0 gives 0x30 xor
            // 0=0x30, which is 48 > 32, so the saver is compared. m=0x10 gives 0x20, which is not
            // > 32, and m and 0x30 is 0x10, so the saver counts as unchanged. m=0x20 gives 0x10,
            // but m and 0x30 equals 32, so an update is forced. m=0x30 gives 0, so there is no
            // comparison and no forcing.
            var update = composerImpl.N()
            // On the first composition the value read from N() is the l_2.a sentinel, so h0.a is
            // always built then. After that it is rebuilt only when updateChanged is true.
            if (updateChanged || update === empty) {
                update = h0.a(holder, activeSaver, registry, finalKey, value, inputs)
                composerImpl.h0(update)
            }
            // Y.d_2.h receives the update block on every composition that runs this line, whether
            // or not the block was rebuilt.
            Y.d_2.h(update as wa.a<*>, composerImpl)
            // The caller gets the value itself, not the holder. It is the restored value, the held
            // n, or a fresh init result. ReprocessStateContent casts it to b0_2 and never checks
            // for null.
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

        /**
         * Shows a one-line label for whichever deadline applies and, under it, a formatted date
         * and time when one is kept. Two slots: validationTimeThreshold in 0x6 and the warning
         * threshold in 0x30. The skip test at 0x13 == 18 is 2 + 16, meaning both compared equal.
         */
        @JvmStatic
        fun DeadlineText(
            validationTimeThreshold: ZonedDateTime?,
            validationTimeThresholdForWarning: ZonedDateTime?,
            composer: Y.m,
            changed: Int
        ) {
            // shownTime keeps the main threshold only when the first branch is taken. Every other
            // path overwrites it with the warning threshold, which may be null.
            var shownTime = validationTimeThreshold
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-1500733035)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(validationTimeThreshold)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(validationTimeThresholdForWarning)) 32 else 16)
            }
            // With changed 0 and both thresholds equal, dirty is 2 or 16 = 18, and 18 and 0x13 =
            // 18, so the body can be skipped. Reporting either threshold changed sets 4 or 32 and
            // fails the test.
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val label: String
                // The threshold must be strictly after Instant.now(). A threshold equal to now
                // falls through to the warning check. The comparison repeats on each composition,
                // so the label can switch branches as time passes.
                val thresholdInstant = validationTimeThreshold?.toInstant()
                // The main threshold is shown only while it is still ahead of now. Otherwise the
                // warning threshold is tried the same way, and after that the 2131690074 fallback.
                if (validationTimeThreshold != null && thresholdInstant != null && thresholdInstant.isAfter(Instant.now())) {
                    // Each branch opens X with its own key and closes it with r(false) before the
                    // if ends. The fallback gets its key through u3.m.j, so each of the three
                    // paths leaves exactly one matching pair.
                    composerImpl.X(-613305794)
                    // The threshold reaches X3.n_2.a as ZonedDateTime.toString text, its ISO-8601
                    // form with offset and zone. The result is passed to X3.m.b with 62 and false.
                    val millis = X3.n_2.a(validationTimeThreshold.toString())
                    // The label is the resource text, one space, and X3.m.b's text. Only the
                    // resource id differs between the main and warning branches.
                    label = lc.l_2.x(composerImpl, 2131690262) + " " + X3.m.b(62, millis, false)
                    composerImpl.r(false)
                } else {
                    val warningInstant = validationTimeThresholdForWarning?.toInstant()
                    // The warning threshold is tried only when the main one is null or no longer
                    // in the future, and it must also be strictly after now.
                    if (validationTimeThresholdForWarning != null && warningInstant != null && warningInstant.isAfter(Instant.now())) {
                        composerImpl.X(-613053020)
                        val millis = X3.n_2.a(validationTimeThresholdForWarning.toString())
                        label = lc.l_2.x(composerImpl, 2131689770) + " " + X3.m.b(62, millis, false)
                        composerImpl.r(false)
                    } else {
                        // In this branch the label carries no time from X3.m.b, yet a non-null
                        // warning threshold is still printed below it.
                        label = u3.m.j(composerImpl, -612866307, 2131690074, composerImpl, false)
                    }
                    // Outside the first branch, the time line follows the warning threshold even
                    // when it has already passed. A null warning threshold leaves only the label.
                    shownTime = validationTimeThresholdForWarning
                }
                // The label is drawn with the typography field i. The time line below uses field l
                // of the same V3 read from W3_2.b.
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

        /**
         * Lays out a row with vertically centered content and hands label, isChecked and onClick
         * to b.p inside it. Slots: label 0, a constant false 1, isChecked 2, onClick 3, modifier
         * 4. The 0x2493 == 9362 test is 2 + 16 + 128 + 1024 + 8192, meaning all five compared
         * equal.
         */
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
            // Bit 0x10 of defaults is the fifth parameter, the modifier. No other parameter of
            // this function can be omitted.
            val modifierDefault = defaults and 0x10
            var finalModifier = modifier
            // An omitted modifier sets both bits of slot 4 (0x6000). Its low bit 0x2000 is then
            // set, as 9362 expects, so an omitted modifier never prevents skipping.
            if (modifierDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // The empty modifier replaces a null or omitted one only when the body runs. A
                // skipped pass leaves finalModifier as passed, and that value reaches I4.i_2 with
                // the unchanged defaults.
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
                // This step sequence repeats in every layout here. The policy, locals map and
                // materialized modifier are each handed to Y.d_2.V with a J0.i_2 setter. u3.m.p
                // with the hash runs only when O is true or the value read from N() differs from
                // the hash.
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                composerImpl.X(593528432)
                composerImpl.r(false)
                // dirty and 0xe keeps label in slot 0. Shifting by 3 moves isChecked and onClick
                // down one slot each, into slots 1 and 2, matching their positions in the call.
                val shifted = dirty shr 3
                // Worked example: isChecked reported changed is 0x100 in dirty, and shr 3 gives
                // 0x20, inside 0x70. onClick changed is 0x800, which becomes 0x100 inside 0x380.
                // The constant false's bits (0x30) shift to 0x6, and the mask drops them.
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

        /**
         * Hands a string resource, the modifier, content built by g0.b.c from T4.c0_2(1,
         * selectedProvider) and onClick to k6.b.e. Slots: selectedProvider 0x6, modifier 0x30,
         * onClick 0x180. As in BottomNavBar, 146 means all three compared equal.
         */
        @JvmStatic
        fun SelectedProviderCard(selectedProvider: GradingProvider, modifier: p_2, onClick: wa.a<*>, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(639291665)
            // selectedProvider and onClick use the i check, while the modifier uses g, matching
            // how the other functions here compare modifiers.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(selectedProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                // (dirty and 0x70) passes modifier through, and 0x180 sets both bits of slot 2,
                // the content lambda. (dirty shl 3) and 0x1c00 moves onClick from slot 2 to slot
                // 3.
                k6.b.e(
                    lc.l_2.x(composerImpl, 2131689831), modifier,
                    g0.b.c(-875085010, T4.c0_2(1, selectedProvider), composerImpl), onClick, false, null, composerImpl,
                    (dirty and 0x70) or 0x180 or ((dirty shl 3) and 0x1c00), 48
                )
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = app.productdetail.ui.GradingContent(selectedProvider, modifier, onClick, changed, 1)
            }
        }

        /**
         * Draws a full-width column: a bold title, a credit area, an uppercase header, TabRow with
         * two labels, a second uppercase header and a list whose content comes from E0_2. The
         * credit area appears only when creditSelection holds something other than -1. It then
         * depends on screenState.creditProgress: COMPLETE with a credit draws G6.b.b, IN_PROGRESS
         * draws r6.t_2.e, and any other value draws nothing.
         */
        @JvmStatic
        fun CreditSectionContent(
            state: V4.S_2,
            screenState: w5.d0_2,
            triggerEvent: k_2<Any?, Any?>,
            creditSelection: b0_2,
            tabSelection: b0_2,
            composer: Y.m,
            changed: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-504981545)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(screenState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(triggerEvent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(creditSelection)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(tabSelection)) 16384 else 8192)
            }
            // Five slots: state, screenState, triggerEvent, creditSelection, tabSelection. 9362 is
            // 0x2492, the low bit of each slot with bit 0 clear.
            if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val modifierCompanion = k0.m.a
                val columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                    l6.i_2.B(composerImpl, 2131100140), 0.0f, 2
                )
                val columnPolicy = F.z_2.a(F.l_2.c, k0.b.B, composerImpl, 0)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, columnModifier)
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, columnPolicy, J0.i_2.f)
                Y.d_2.V(composerImpl, localMap, J0.i_2.e)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                val title = lc.l_2.x(composerImpl, 2131690181)
                val typography = W3_2.b
                val baseStyle = (composerImpl.l(typography) as V3).d
                val weight = X0.k_2.r
                val titleStyle = S0.I_2.a(baseStyle, 0L, 0L, weight, null, 0L, null, 0, 0L, null, null, 0, 16777211)
                val colors = e0_2.a
                U3_2.b(
                    title, null, (composerImpl.l(colors) as S.c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                )
                // The whole credit block stays inside group -1919956954, so its slots close at the
                // same point whether or not a credit is selected. A value of -1 in creditSelection
                // means none is selected.
                composerImpl.X(-1919956954)
                // The value is cast to Number before toInt, so a non-numeric value throws
                // ClassCastException. A Double such as 1.7 truncates to 1, and only exactly -1
                // after truncation hides the credit area.
                val selectedCredit = (creditSelection.value as Number).toInt()
                val empty = l_2.a
                if (selectedCredit != -1) {
                    // Each when branch opens and closes its own group, so the slots of a finished
                    // credit, a loading indicator and the empty case are kept apart.
                    when (screenState.creditProgress) {
                        // A completed request with no credit shows nothing.
                        RequestProgress.COMPLETE -> {
                            composerImpl.X(610982127)
                            val credit = screenState.availableCredit
                            if (credit != null) {
                                composerImpl.X(-1197740557)
                                // The clear action is rebuilt when triggerEvent (0x100 within
                                // 0x380) or creditSelection (0x800 within 0x1c00) is reported
                                // changed.
                                val clearChanged = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
                                // A slot reported static (both bits set, 0x180 or 0x1800) does not
                                // equal 256 or 2048, so it keeps the stored clear action like an
                                // unchanged slot does.
                                var clearObject = composerImpl.N()
                                if (clearChanged || clearObject === empty) {
                                    clearObject = B0_2(creditSelection, triggerEvent, 1)
                                    composerImpl.h0(clearObject)
                                }
                                val onClear = clearObject as wa.a<*>
                                composerImpl.r(false)
                                // G6.b.b is the same call AuctionServiceDetails makes, but here it
                                // gets a null first argument and a last argument of 1.
                                G6.b.b(null, credit, onClear, composerImpl, 0, 1)
                            }
                            composerImpl.r(false)
                        }
                        RequestProgress.IN_PROGRESS -> {
                            composerImpl.X(611479429)
                            // r6.t_2.e is also used by ReprocessStateContent's loading column.
                            // Here it gets a modifier padded by dimension 2131100141 and the
                            // colors' g().
                            r6.t_2.e(
                                androidx.compose.foundation.layout.a.l(
                                    modifierCompanion, 0.0f, l6.i_2.B(composerImpl, 2131100141), 1
                                ),
                                (composerImpl.l(colors) as S.c0_2).g(), composerImpl, 0, 0
                            )
                            composerImpl.r(false)
                        }
                        else -> {
                            composerImpl.X(611740728)
                            composerImpl.r(false)
                        }
                    }
                }
                composerImpl.r(false)
                val headerModifier = androidx.compose.foundation.layout.a.m(
                    modifierCompanion, 0.0f, l6.i_2.B(composerImpl, 2131100140), 0.0f, 0.0f, 13
                )
                val header = lc.l_2.x(composerImpl, 2131689745)
                val locale = Locale.ROOT
                // Locale.ROOT keeps uppercasing independent of the device language; under a
                // Turkish locale, "i" would become "İ".
                val headerUpper = header.uppercase(locale)
                U3_2.b(
                    headerUpper, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    S0.I_2.a(
                        (composerImpl.l(typography) as V3).j, f4.c_2.f(composerImpl.l(colors) as S.c0_2, composerImpl),
                        0L, weight, null, 0L, null, 0, 0L, null, null, 0, 16777210
                    ),
                    composerImpl, 0, 0, 65532
                )
                val centerHorizontally = k0.b.C
                val tabsModifier = androidx.compose.foundation.layout.a.m(
                    HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f,
                    l6.i_2.B(composerImpl, 2131100140), 7
                )
                val firstTab = lc.l_2.x(composerImpl, 2131690152)
                val secondTab = lc.l_2.x(composerImpl, 2131689880)
                // selectedTab is read the same way as the credit selection. TabRow highlights a
                // tab only when this equals 0 or 1.
                val selectedTab = (tabSelection.value as Number).toInt()
                composerImpl.X(-1919904043)
                val creditBits = dirty and 0x1c00
                val tabBits = dirty and 0xe000
                // The tab handler captures both selections, so a change in either rebuilds it.
                val selectChanged = (creditBits == 2048) or (tabBits == 16384)
                // creditBits == 2048 tests creditSelection's slot 3 and tabBits == 16384 tests
                // tabSelection's slot 4. Static or unchanged slots keep the stored T4.z_2 object.
                var selectObject = composerImpl.N()
                if (selectChanged || selectObject === empty) {
                    selectObject = T4.z_2(creditSelection, tabSelection, 1)
                    composerImpl.h0(selectObject)
                }
                val onTabSelected = selectObject as k_2<Any?, Any?>
                composerImpl.r(false)
                // The trailing 0, 0 means the modifier is passed explicitly (defaults bit 0 clear)
                // and every slot is compared inside TabRow.
                TabRow(tabsModifier, firstTab, secondTab, selectedTab, onTabSelected, composerImpl, 0, 0)
                // Both uppercase headers use Locale.ROOT and the same typography field j with the
                // same color and weight. The two U3_2.b calls differ only in the modifier and the
                // last mask.
                val listHeader = lc.l_2.x(composerImpl, 2131690170).uppercase(locale)
                U3_2.b(
                    listHeader, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    S0.I_2.a(
                        (composerImpl.l(typography) as V3).j, f4.c_2.f(composerImpl.l(colors) as S.c0_2, composerImpl),
                        0L, weight, null, 0L, null, 0, 0L, null, null, 0, 16777210
                    ),
                    composerImpl, 0, 0, 65534
                )
                val contentPadding = androidx.compose.foundation.layout.a.b(
                    0.0f, l6.i_2.B(composerImpl, 2131100156), 0.0f, l6.i_2.B(composerImpl, 2131100140), 5
                )
                val listModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val spacing = F.l_2.g(l6.i_2.B(composerImpl, 2131100153))
                composerImpl.X(-1919874788)
                // The list content captures all five inputs, so a change in any of them rebuilds
                // it.
                val listChanged = composerImpl.i(state) or composerImpl.i(screenState) or ((dirty and 0x380) == 256) or
                    (tabBits == 16384) or (creditBits == 2048)
                // state and screenState are tested with i on every pass, not through their dirty
                // slots, while the other three inputs use the slot tests.
                var listObject = composerImpl.N()
                if (listChanged || listObject === empty) {
                    val content = E0_2(state, screenState, triggerEvent, tabSelection, creditSelection, 0)
                    composerImpl.h0(content)
                    listObject = content
                }
                val listContent = listObject as k_2<Any?, Any?>
                composerImpl.r(false)
                r6.t_2.b(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composerImpl, 6, 234)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C5.k_2(state, screenState, triggerEvent, creditSelection, tabSelection, changed, 3)
            }
        }

        /**
         * Shows the service's name, optional details, an optional disclaimer box with a link
         * handler, the credit row from G6.b.b, and a full-width button. The button label embeds
         * the fee or a fallback string. Only onCreditAction may be omitted, through bit 8 of
         * defaults (fourth parameter). credit is compared with g, the other parameters with i.
         */
        @JvmStatic
        fun AuctionServiceDetails(
            service: AuctionService,
            credit: AvailableCredit?,
            onSubmit: wa.a<*>,
            onCreditAction: wa.a<*>?,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(346675194)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(service)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(credit)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onSubmit)) 256 else 128)
            }
            val creditActionDefault = defaults and 8
            var creditAction = onCreditAction
            // An omitted callback sets 0xc00. Its low bit 0x400 belongs to 1170, so an omitted
            // callback never stops the skip.
            if (creditActionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onCreditAction)) 2048 else 1024)
            }
            // 0x493 covers four slots; 1170 is 0x492, meaning all four compared equal.
            if ((dirty and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val empty = l_2.a
                // An omitted onCreditAction gets a lambda from E4.f_2(17), built once and kept in
                // the slot, so the value passed on stays the same object between compositions.
                if (creditActionDefault != 0) {
                    composerImpl.X(-1294374070)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = E4.f_2(17)
                        composerImpl.h0(noOp)
                    }
                    creditAction = noOp as wa.a<*>
                    composerImpl.r(false)
                }
                val modifierCompanion = k0.m.a
                val columnModifier = Zb.a.D(
                    androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        f4.c_2.q(s0_2.A(composerImpl), composerImpl), r0.H_2.a
                    ),
                    Zb.a.A(composerImpl), false, 14
                )
                val arrangement = F.l_2.c
                val start = k0.b.B
                val columnPolicy = F.z_2.a(arrangement, start, composerImpl, 0)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, columnModifier)
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                // The setters and the factory are kept in locals because the disclaimer's inner
                // column reuses them in the same order.
                val setPolicy = J0.i_2.f
                Y.d_2.V(composerImpl, columnPolicy, setPolicy)
                val setLocals = J0.i_2.e
                Y.d_2.V(composerImpl, localMap, setLocals)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                val setModifier = J0.i_2.c
                Y.d_2.V(composerImpl, materialized, setModifier)
                val titleModifier = androidx.compose.foundation.layout.a.m(
                    modifierCompanion, l6.i_2.B(composerImpl, 2131100140), 0.0f, 0.0f, 0.0f, 14
                )
                // offeringName is drawn unconditionally in the f() color with the bold titleStyle.
                // details and disclaimer are each drawn only when non-null.
                val offeringName = service.offeringName
                val titleStyle = S0.I_2.a(
                    s0_2.G(composerImpl).d, 0L, 0L, X0.k_2.r, null, 0L, null, 0, 0L, null, null, 0, 16777211
                )
                U3_2.b(
                    offeringName, titleModifier, s0_2.A(composerImpl).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528
                )
                val details = service.details
                // The group opens before the null check and closes at r(false) after it, so
                // details being present or absent changes only the group's contents.
                composerImpl.X(-1787243182)
                if (details != null) {
                    U3_2.b(
                        details,
                        androidx.compose.foundation.layout.a.m(
                            modifierCompanion, l6.i_2.B(composerImpl, 2131100140), 0.0f, 0.0f, 0.0f, 14
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        S0.I_2.a(
                            s0_2.G(composerImpl).l, s0_2.A(composerImpl).f(), 0L, null, null, 0L, null, 0, 0L, null,
                            null, 0, 16777214
                        ),
                        composerImpl, 0, 0, 65532
                    )
                }
                composerImpl.r(false)
                val disclaimer = service.disclaimer
                // The disclaimer group holds a second column nested in the first. The r(true)
                // after the link text closes that inner column, and the r(false) after it closes
                // this group.
                composerImpl.X(-1787229843)
                if (disclaimer != null) {
                    val outerModifier = androidx.compose.foundation.layout.a.l(
                        androidx.compose.foundation.layout.a.m(
                            clipWithShape(
                                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                                s0_2.E(composerImpl).a
                            ),
                            0.0f, l6.i_2.B(composerImpl, 2131100140), 0.0f, l6.i_2.B(composerImpl, 2131100141), 5
                        ),
                        l6.i_2.B(composerImpl, 2131100140), 0.0f, 2
                    )
                    val shape = s0_2.E(composerImpl).a
                    val disclaimerModifier = androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.a.a(outerModifier, f4.c_2.i(s0_2.A(composerImpl), composerImpl), shape),
                        l6.i_2.B(composerImpl, 2131100141)
                    )
                    val disclaimerPolicy = F.z_2.a(F.l_2.g(l6.i_2.B(composerImpl, 2131100156)), start, composerImpl, 0)
                    val innerHash = composerImpl.P
                    val innerLocals = composerImpl.n()
                    val innerMaterialized = k0.a.d(composerImpl, disclaimerModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.d_2.V(composerImpl, disclaimerPolicy, setPolicy)
                    Y.d_2.V(composerImpl, innerLocals, setLocals)
                    if (composerImpl.O || composerImpl.N() != innerHash) {
                        u3.m.p(innerHash, composerImpl, innerHash, setHash)
                    }
                    Y.d_2.V(composerImpl, innerMaterialized, setModifier)
                    val disclaimerTitle = lc.l_2.x(composerImpl, 2131689695)
                    val disclaimerTitleStyle = S0.I_2.a(
                        s0_2.G(composerImpl).e, 0L, 0L, X0.k_2.p, null, 0L, null, 0, 0L, null, null, 0, 16777211
                    )
                    U3_2.b(
                        disclaimerTitle, null, s0_2.A(composerImpl).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, disclaimerTitleStyle, composerImpl, 0, 0, 65530
                    )
                    s0_2.c(null, s0_2.A(composerImpl).f(), 1, 0.0f, composerImpl, 384, 9)
                    // The link handler is built from G3.a(context, 2) over the Context from the
                    // local b_2. A new local context rebuilds it.
                    val context = composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context
                    composerImpl.X(1659481556)
                    // The link handler depends only on the context and is rebuilt when the local
                    // context changes.
                    val contextChanged = composerImpl.i(context)
                    var linkObject = composerImpl.N()
                    if (contextChanged || linkObject === empty) {
                        linkObject = G3.a(context, 2)
                        composerImpl.h0(linkObject)
                    }
                    val onLinkClick = linkObject as Function2<*, *, *>
                    composerImpl.r(false)
                    // The disclaimer is handed to i6.j_2.d together with true and the link
                    // handler. Its other styling arguments are left at zero or null.
                    i6.j_2.d(disclaimer, null, 0L, 0L, 0L, 0, true, onLinkClick, composerImpl, 1572864, 62)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                // (dirty and 0x70) keeps credit in slot 1, and (dirty shr 3) and 0x380 moves
                // creditAction from slot 3 to slot 2.
                G6.b.b(
                    androidx.compose.foundation.layout.a.k(
                        modifierCompanion, l6.i_2.B(composerImpl, 2131100140), l6.i_2.B(composerImpl, 2131100141)
                    ),
                    credit, creditAction, composerImpl, (dirty and 0x70) or ((dirty shr 3) and 0x380), 0
                )
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                var totalFee: Number? = service.totalFee
                var formattedFee: String? = null
                if (totalFee != null) {
                    // Zero, negative and NaN fees all fail the > 0.0 test, and the label then uses
                    // string 2131689809.
                    if (!(totalFee.toDouble() > 0.0)) {
                        totalFee = null
                    }
                    if (totalFee != null) {
                        // A fee of 12.5 is formatted through Q6.c_2.i with "USD" and Q6.c_2.o(2,
                        // 2), and j1.a.g then combines that with "$". A null fee leaves
                        // formattedFee null.
                        val amount = totalFee.toDouble()
                        formattedFee = j1.a.g("\$", Q6.c_2.i("USD", Q6.c_2.o(2, 2), amount))
                    }
                }
                // The one argument of resource 2131689526 is the formatted fee or, when it is
                // null, the text of 2131689809. The result is uppercased with Locale.ROOT like the
                // headers.
                val buttonLabel = lc.l_2.w(
                    2131689526,
                    arrayOf<Any?>(formattedFee ?: lc.l_2.x(composerImpl, 2131689809)),
                    composerImpl
                ).uppercase(Locale.ROOT)
                composerImpl.X(-1787131503)
                // The submit wrapper is rebuilt only when onSubmit is reported changed.
                val submitChanged = (dirty and 0x380) == 256
                var submitObject = composerImpl.N()
                if (submitChanged || submitObject === empty) {
                    // The button never calls onSubmit directly but the E4.h_2(onSubmit, 12)
                    // wrapper, which keeps its identity until onSubmit is reported changed.
                    submitObject = E4.h_2(onSubmit, 12)
                    composerImpl.h0(submitObject)
                }
                val onButtonClick = submitObject as wa.a<*>
                composerImpl.r(false)
                i6.m.c(buttonModifier, buttonLabel, onButtonClick, composerImpl, 54)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // creditAction is the passed onCreditAction when the body was skipped or the
                // callback was given. It is the stored E4.f_2(17) object when the default branch
                // ran. defaults travels along unchanged either way.
                scope.d = F0_2(service, credit, onSubmit, creditAction, changed, defaults, 0)
            }
        }

        /**
         * Chooses what to draw from state.currentState once state.selectedItem is set. Eight slots
         * run from state (0x6) to triggerEvent (0xc00000), so triggerEvent changed is 0x800000 =
         * 8388608. The three setters in parameters 5 to 7 may be omitted through defaults 0x10,
         * 0x20 and 0x40. Two saveable selections are created here and shared with
         * CreditSectionContent and the T step.
         */
        @JvmStatic
        fun ReprocessStateContent(
            state: w5.d0_2,
            selectedServiceIndex: Int,
            selectedProviderIndex: Int,
            reprocessDeclaredValue: String,
            onProviderSelected: k_2<Any?, Any?>?,
            onServiceSelected: k_2<Any?, Any?>?,
            onDeclaredValueChange: k_2<Any?, Any?>?,
            triggerEvent: k_2<Any?, Any?>,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(873828048)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(selectedServiceIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.e(selectedProviderIndex)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(reprocessDeclaredValue)) 2048 else 1024)
            }
            // Each omitted setter sets both bits of its slot, as in LabeledCheckbox. Example:
            // defaults 0x30 adds 0x6000 and 0x30000, and both low bits match 4793490.
            val providerDefault = defaults and 0x10
            var providerSelected = onProviderSelected
            if (providerDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onProviderSelected)) 16384 else 8192)
            }
            val serviceDefault = defaults and 0x20
            var serviceSelected = onServiceSelected
            if (serviceDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.i(onServiceSelected)) 131072 else 65536)
            }
            val valueDefault = defaults and 0x40
            var declaredValueChange = onDeclaredValueChange
            if (valueDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.i(onDeclaredValueChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.i(triggerEvent)) 8388608 else 4194304)
            }
            // Eight slots here. 4793490 is 0x492492, meaning all eight compared equal.
            if ((dirty and 0x492493) == 4793490 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val empty = l_2.a
                // Each fallback is built once in its own keyed group and reused. Provider and
                // service both get v5.n_2(1), but as two separate objects, and declaredValueChange
                // gets C5.l_2(10).
                if (providerDefault != 0) {
                    composerImpl.X(752403645)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = v5.n_2(1)
                        composerImpl.h0(noOp)
                    }
                    providerSelected = noOp as k_2<Any?, Any?>
                    composerImpl.r(false)
                }
                if (serviceDefault != 0) {
                    composerImpl.X(752404957)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = v5.n_2(1)
                        composerImpl.h0(noOp)
                    }
                    serviceSelected = noOp as k_2<Any?, Any?>
                    composerImpl.r(false)
                }
                if (valueDefault != 0) {
                    composerImpl.X(752406557)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = C5.l_2(10)
                        composerImpl.h0(noOp)
                    }
                    declaredValueChange = noOp as k_2<Any?, Any?>
                    composerImpl.r(false)
                }
                // The init lambdas are kept in slots so rememberSaveableValue receives the same
                // objects each pass. E4.f_2(12) starts the credit selection and E4.f_2(13) the tab
                // selection.
                composerImpl.X(752409780)
                var creditInitObject = composerImpl.N()
                if (creditInitObject === empty) {
                    creditInitObject = E4.f_2(12)
                    composerImpl.h0(creditInitObject)
                }
                val creditInit = creditInitObject as wa.a<*>
                composerImpl.r(false)
                // Credit and tab selections are saveable, so they survive state restore, and they
                // are shared with CreditSectionContent.
                val creditSelection = rememberSaveableValue(arrayOf<Any?>(), null, null, creditInit, composerImpl, 3072, 6) as b0_2
                // The tab selection is created only after the credit selection, at a later slot
                // position. Moving either call changes the composite key each one saves under.
                composerImpl.X(752411859)
                var tabInitObject = composerImpl.N()
                if (tabInitObject === empty) {
                    tabInitObject = E4.f_2(13)
                    composerImpl.h0(tabInitObject)
                }
                val tabInit = tabInitObject as wa.a<*>
                composerImpl.r(false)
                // Both calls pass empty inputs, changed 3072 and defaults 6, so the saver is
                // h0.n_2.a and the key comes from the composite key. The results are cast to b0_2
                // without a null check.
                val tabSelection = rememberSaveableValue(arrayOf<Any?>(), null, null, tabInit, composerImpl, 3072, 6) as b0_2
                // The two selections are created before this check, so they exist and keep their
                // values even while no product is selected.
                val product = state.selectedItem
                // Nothing is rendered until state.selectedItem holds a product.
                if (product != null) {
                    val step = state.currentState
                    // W_2, U and z0_2 steps show the loading column. Every other step is matched
                    // in the chain below, and an unmatched step renders an empty group.
                    if (step !is V4.W_2 && step !is U && step !is V4.z0_2) {
                        // Group 1113766828 is opened and closed before the three calls. The calls
                        // themselves draw nothing and only push values out through the setters.
                        if (step is V4.x0_2) {
                            composerImpl.X(1113766828)
                            composerImpl.r(false)
                            val price = product.price
                            // These calls run on each composition of this body while the step is
                            // x0_2. The declared value is reset to the product price and both
                            // selections to -1. The !! holds as long as any caller passing null
                            // also sets the matching defaults bit.
                            declaredValueChange!!.invoke("" + Q6.c_2.i("USD", Q6.c_2.o(2, 2), price))
                            // Selecting -1 for both provider and service matches the -1
                            // CreditSectionContent treats as no selection for credits.
                            providerSelected!!.invoke(-1)
                            serviceSelected!!.invoke(-1)
                        } else {
                            val isProviderStep = step is V4.B0_2
                            // gradingOptions may be null. The provider step then passes null
                            // providers on to T4.H_2.b, while the w0_2 step draws nothing at all.
                            val gradingOptions = state.gradingOptions
                            if (isProviderStep) {
                                composerImpl.X(1114100233)
                                val title = lc.l_2.x(composerImpl, 2131690123)
                                val providers = if (gradingOptions != null) gradingOptions.providers else null
                                composerImpl.X(-102592682)
                                // (dirty and 0x1c00000) == 8388608 is the "triggerEvent changed"
                                // test for slot 7.
                                val infoChanged = (dirty and 0x1c00000) == 8388608
                                var infoObject = composerImpl.N()
                                if (infoChanged || infoObject === empty) {
                                    infoObject = I4.m(1, triggerEvent)
                                    composerImpl.h0(infoObject)
                                }
                                val onInfoClick = infoObject as wa.n_2<Any?, Any?, Any?>
                                // Worked: onProviderSelected changed is 0x4000, and shr 3 gives
                                // 0x800, inside 0x1c00. onDeclaredValueChange changed is 0x100000,
                                // and shr 6 gives 0x4000, inside 0xe000. reprocessDeclaredValue
                                // changed is 0x800, and shl 9 gives 0x100000, inside 0x380000.
                                composerImpl.r(false)
                                // Each term moves a parameter's slot bits to the callee's argument
                                // position. selectedProviderIndex stays in slot 2,
                                // onProviderSelected moves from slot 4 to 3, onDeclaredValueChange
                                // from 6 to 4, and reprocessDeclaredValue from 3 to 6.
                                T4.H_2.b(
                                    title, providers, selectedProviderIndex, providerSelected, declaredValueChange,
                                    onInfoClick, reprocessDeclaredValue, composerImpl,
                                    (dirty and 0x380) or ((dirty shr 3) and 0x1c00) or ((dirty shr 6) and 0xe000) or
                                        ((dirty shl 9) and 0x380000)
                                )
                                composerImpl.r(false)
                            } else if (step is w0_2) {
                                composerImpl.X(1114992289)
                                val providers = if (gradingOptions != null) gradingOptions.providers else null
                                if (providers != null) {
                                    // step.expedited is passed as T4.H_2.c's third argument. The
                                    // chosen provider is the element at selectedProviderIndex.
                                    val enabled = step.expedited
                                    // selectedProviderIndex must be a valid index into providers
                                    // here. The -1 set during the x0_2 step would throw.
                                    val provider: GradingProvider = providers[selectedProviderIndex]
                                    composerImpl.X(-157115201)
                                    val triggerBits = dirty and 0x1c00000
                                    val providersChanged = (triggerBits == 8388608) or composerImpl.i(providers)
                                    val providerBits = dirty and 0x380
                                    val submitChanged = ((dirty and 0x1c00) == 2048) or
                                        (providersChanged or (providerBits == 256)) or composerImpl.i(product)
                                    // C0_2 captures triggerEvent, providers,
                                    // selectedProviderIndex, reprocessDeclaredValue and product.
                                    // Its rebuild test covers each of them: slot 7, i on
                                    // providers, slot 2 (256), slot 3 (2048) and i on product.
                                    var submitObject = composerImpl.N()
                                    if (submitChanged || submitObject === empty) {
                                        submitObject = C0_2(triggerEvent, providers, selectedProviderIndex, reprocessDeclaredValue, product)
                                        composerImpl.h0(submitObject)
                                    }
                                    val onSubmit = submitObject as k_2<Any?, Any?>
                                    composerImpl.r(false)
                                    composerImpl.X(-157088366)
                                    // D0_2 captures the index, providers and triggerEvent, so its
                                    // test leaves out product and the declared value.
                                    val selectChanged = (triggerBits == 8388608) or composerImpl.i(providers) or (providerBits == 256)
                                    var selectObject = composerImpl.N()
                                    if (selectChanged || selectObject === empty) {
                                        selectObject = D0_2(selectedProviderIndex, providers, triggerEvent)
                                        composerImpl.h0(selectObject)
                                    }
                                    val onSelect = selectObject as k_2<Any?, Any?>
                                    // Worked: triggerEvent changed is 0x800000, and shr 21 gives
                                    // 0x4, inside 0xe. Static 0xc00000 gives 0x6.
                                    // onServiceSelected's 0x30000 bits stay in place as slot 5 of
                                    // the callee.
                                    composerImpl.r(false)
                                    // triggerEvent's slot 7 is shifted down by 21 into slot 0.
                                    // selectedServiceIndex (slot 1) and onServiceSelected (slot 5)
                                    // keep their positions.
                                    T4.H_2.c(
                                        triggerEvent, selectedServiceIndex, enabled, provider, state.availableCredit, serviceSelected,
                                        onSubmit, onSelect, state.creditProgress, composerImpl,
                                        ((dirty shr 21) and 0xe) or (dirty and 0x70) or (dirty and 0x70000)
                                    )
                                }
                                composerImpl.r(false)
                            } else if (step is A0_2) {
                                composerImpl.X(1116838463)
                                val message = lc.l_2.x(composerImpl, 2131690277)
                                composerImpl.X(-102515078)
                                val closeChanged = (dirty and 0x1c00000) == 8388608
                                var closeObject = composerImpl.N()
                                if (closeChanged || closeObject === empty) {
                                    // E4.d_2(27, triggerEvent) is rebuilt only when triggerEvent's
                                    // slot reports a change. The P_2 step draws with the same
                                    // l6.i_2.c call and G0(1, triggerEvent).
                                    closeObject = E4.d_2(27, triggerEvent)
                                    composerImpl.h0(closeObject)
                                }
                                val onClose = closeObject as wa.a<*>
                                composerImpl.r(false)
                                l6.i_2.c(message, onClose, composerImpl, 0, 0)
                                composerImpl.r(false)
                            } else if (step is V4.S_2) {
                                // The first argument is step itself, the V4.S_2 value, and state
                                // goes second as screenState. Worked: state changed is 0x4, and
                                // shl 3 gives 0x20, in 0x70. triggerEvent changed is 0x800000, and
                                // shr 15 gives 0x100, in 0x380.
                                composerImpl.X(1117200078)
                                // state's slot 0 moves to slot 1 and triggerEvent's slot 7 moves
                                // to slot 2, matching CreditSectionContent's parameter order.
                                CreditSectionContent(
                                    step, state, triggerEvent, creditSelection, tabSelection, composerImpl,
                                    ((dirty shl 3) and 0x70) or ((dirty shr 15) and 0x380)
                                )
                                composerImpl.r(false)
                            } else if (step is T) {
                                composerImpl.X(1117596010)
                                val title = lc.l_2.x(composerImpl, 2131689981)
                                val message = lc.l_2.x(composerImpl, 2131689546)
                                composerImpl.X(-102488660)
                                val triggerBits = dirty and 0x1c00000
                                val dismissChanged = triggerBits == 8388608
                                var dismissObject = composerImpl.N()
                                if (dismissChanged || dismissObject === empty) {
                                    dismissObject = E4.d_2(28, triggerEvent)
                                    composerImpl.h0(dismissObject)
                                }
                                val onDismiss = dismissObject as wa.a<*>
                                composerImpl.r(false)
                                composerImpl.X(-102479636)
                                // Confirm captures creditSelection, so it is rebuilt when that
                                // state object or triggerEvent changes.
                                val confirmChanged = composerImpl.g(creditSelection) or (triggerBits == 8388608)
                                // Confirm is B0_2(creditSelection, triggerEvent, 0), while the
                                // credit section's clear action is B0_2 with the same two objects
                                // and 1, so only the last argument tells them apart.
                                var confirmObject = composerImpl.N()
                                if (confirmChanged || confirmObject === empty) {
                                    confirmObject = B0_2(creditSelection, triggerEvent, 0)
                                    composerImpl.h0(confirmObject)
                                }
                                val onConfirm = confirmObject as wa.a<*>
                                composerImpl.r(false)
                                com.launchdarkly.sdk.android.D_2.c(title, message, onDismiss, onConfirm, composerImpl, 0)
                                composerImpl.r(false)
                            } else if (step is V4.E0_2) {
                                composerImpl.X(1118576478)
                                // The nested group -157008600 is opened only inside the null
                                // check, while group 1118576478 is always closed by the r(false)
                                // after it.
                                val service = step.service
                                // Without a service from step.service, this step shows nothing.
                                if (service != null) {
                                    composerImpl.X(-157008600)
                                    val triggerBits = dirty and 0x1c00000
                                    val triggerChanged = triggerBits == 8388608
                                    // C5.t_2 captures triggerEvent, service and product, and each
                                    // is part of the rebuild test. E4.d_2(29, triggerEvent) below
                                    // depends only on triggerEvent.
                                    val submitChanged = composerImpl.i(service) or triggerChanged or composerImpl.i(product)
                                    var submitObject = composerImpl.N()
                                    if (submitChanged || submitObject === empty) {
                                        submitObject = C5.t_2(triggerEvent, service, product, 5)
                                        composerImpl.h0(submitObject)
                                    }
                                    val onSubmit = submitObject as wa.a<*>
                                    composerImpl.r(false)
                                    composerImpl.X(-156993918)
                                    val creditChanged = triggerBits == 8388608
                                    var creditObject = composerImpl.N()
                                    if (creditChanged || creditObject === empty) {
                                        creditObject = E4.d_2(29, triggerEvent)
                                        composerImpl.h0(creditObject)
                                    }
                                    val onCreditAction = creditObject as wa.a<*>
                                    composerImpl.r(false)
                                    // AuctionServiceDetails gets changed 0 and defaults 0. Every
                                    // one of its slots is compared, and the credit callback is
                                    // always the one built here.
                                    AuctionServiceDetails(service, state.availableCredit, onSubmit, onCreditAction, composerImpl, 0, 0)
                                }
                                composerImpl.r(false)
                            } else if (step is Q_2) {
                                composerImpl.X(1119488622)
                                val titleResource = step.error.errorTitleResource
                                val messageResource = step.error.errorMessageResource
                                // The title and message resources come from step.error and go to
                                // D_2.a with G0(0, triggerEvent). The P_2 step uses G0 with 1
                                // instead.
                                composerImpl.X(-102427698)
                                val dismissChanged = (dirty and 0x1c00000) == 8388608
                                var dismissObject = composerImpl.N()
                                if (dismissChanged || dismissObject === empty) {
                                    dismissObject = G0(0, triggerEvent)
                                    composerImpl.h0(dismissObject)
                                }
                                val onDismiss = dismissObject as wa.a<*>
                                composerImpl.r(false)
                                com.launchdarkly.sdk.android.D_2.a(titleResource, messageResource, 0, composerImpl, onDismiss)
                                composerImpl.r(false)
                            } else if (step is P_2) {
                                composerImpl.X(1120045785)
                                // Resource 2131689550 takes one argument, the offering name of
                                // step.service, which is read without a null check.
                                val message = lc.l_2.w(2131689550, arrayOf<Any?>(step.service.offeringName), composerImpl)
                                composerImpl.X(-102408486)
                                val closeChanged = (dirty and 0x1c00000) == 8388608
                                var closeObject = composerImpl.N()
                                if (closeChanged || closeObject === empty) {
                                    closeObject = G0(1, triggerEvent)
                                    composerImpl.h0(closeObject)
                                }
                                val onClose = closeObject as wa.a<*>
                                composerImpl.r(false)
                                l6.i_2.c(message, onClose, composerImpl, 0, 0)
                                composerImpl.r(false)
                            } else {
                                // Any step type not listed opens and closes an empty group, so
                                // nothing is drawn and the slot layout stays balanced.
                                composerImpl.X(1120451110)
                                composerImpl.r(false)
                            }
                        }
                    } else {
                        // Loading steps show a centered progress indicator.
                        composerImpl.X(1113313980)
                        // The loading column is built from k0.m.a, not from any parameter, and
                        // reads the colors' g() directly from the local e0_2.a.
                        val loadingModifier = androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.b(k0.m.a, 0.4f), 1.0f
                        )
                        val centerHorizontally = k0.b.C
                        val columnPolicy = F.z_2.a(F.l_2.d, centerHorizontally, composerImpl, 54)
                        val hash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = k0.a.d(composerImpl, loadingModifier)
                        val factory = J0.i_2.b
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.k0()
                        }
                        Y.d_2.V(composerImpl, columnPolicy, J0.i_2.f)
                        Y.d_2.V(composerImpl, localMap, J0.i_2.e)
                        val setHash = J0.i_2.i
                        if (composerImpl.O || composerImpl.N() != hash) {
                            u3.m.p(hash, composerImpl, hash, setHash)
                        }
                        Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                        r6.t_2.e(null, (composerImpl.l(e0_2.a) as S.c0_2).g(), composerImpl, 0, 1)
                        // r(true) ends the column node and r(false) closes group 1113313980.
                        composerImpl.r(true)
                        composerImpl.r(false)
                    }
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // The stored object gets the setters as they stand after the body. When the
                // fallback branches ran, those are the slot-held fallbacks rather than the null
                // arguments.
                scope.d = T4.H0_2(
                    state, selectedServiceIndex, selectedProviderIndex, reprocessDeclaredValue, providerSelected,
                    serviceSelected, declaredValueChange, triggerEvent, changed, defaults
                )
            }
        }

        /**
         * Draws a row of exactly two clickable boxes, one per label, on a background with shape
         * M.f_2.a(20). A box is filled with the colors' g() and its text uses e() when its index
         * equals selectedTab. Otherwise it has no fill and the text uses f4.c_2.f. A tap calls
         * M_2(onTabSelected, index, 1) for that tab's index.
         */
        @JvmStatic
        fun TabRow(
            modifier: p_2?,
            firstTab: String,
            secondTab: String,
            selectedTab: Int,
            onTabSelected: k_2<Any?, Any?>,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(1072799475)
            // Only the modifier, bit 0 of defaults, can be omitted. CreditSectionContent passes
            // defaults 0 and an explicit modifier.
            val modifierDefault = defaults and 1
            var finalModifier = modifier
            // Bit 0 of defaults marks the modifier as omitted. It is then treated as static and
            // replaced with the empty modifier in the body.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(firstTab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(secondTab)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(selectedTab)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(onTabSelected)) 16384 else 8192)
            }
            // Worked: with modifier omitted and all else equal, dirty has 6 or 16 or 128 or 1024
            // or 8192. Masked with 0x2493 that is 2 + 16 + 128 + 1024 + 8192 = 9362, so the row
            // can be skipped.
            if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val modifierCompanion = k0.m.a
                if (modifierDefault != 0) {
                    finalModifier = modifierCompanion
                }
                // There are always exactly two tabs, and index 0 is firstTab. A selectedTab other
                // than 0 or 1 highlights neither.
                val tabs = ka.q_2.P(arrayOf(firstTab, secondTab))
                // The same shape object is used for the row background, each tab's clip and the
                // selected tab's fill, so changing it changes all three.
                val shape = M.f_2.a(20)
                val rowModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.a.a(
                        androidx.compose.foundation.layout.a.l(finalModifier, 0.0f, l6.i_2.B(composerImpl, 2131100141), 1),
                        f4.c_2.h(composerImpl.l(e0_2.a) as S.c0_2, composerImpl), shape
                    ),
                    Float.NaN, 44
                )
                val centerVertically = k0.b.z
                val rowPolicy = a0_2.a(F.l_2.a, centerVertically, composerImpl, 48)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, rowModifier)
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
                composerImpl.X(-283816400)
                // index counts the tabs from 0. nextIndex is taken before the body and assigned at
                // the end, so the highlight test and the click handler for a tab see the same
                // index.
                var index = 0
                for (tab in tabs) {
                    val nextIndex = index + 1
                    val label = tab as String
                    val tabModifier = clipWithShape(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a.j(modifierCompanion, 4), 1.0f
                        ),
                        shape
                    )
                    composerImpl.X(-283808783)
                    // The selected tab's fill lives in its own group keyed -283808783, which is
                    // closed before the modifiers are combined, for both tabs.
                    val background = if (selectedTab == index) {
                        androidx.compose.foundation.a.a(modifierCompanion, (composerImpl.l(e0_2.a) as S.c0_2).g(), shape)
                    } else {
                        modifierCompanion
                    }
                    composerImpl.r(false)
                    val combined = tabModifier.then(background)
                    composerImpl.X(-398445214)
                    // The click handler is keyed on the tab index as well as onTabSelected, so
                    // each tab keeps its own lambda.
                    val clickChanged = ((0xe000 and dirty) == 16384) or composerImpl.e(index)
                    // Both sides of the or are evaluated for every tab, so e(index) runs on each
                    // pass even when onTabSelected's slot already reports a change.
                    var clickObject = composerImpl.N()
                    if (clickChanged || clickObject === l_2.a) {
                        clickObject = M_2(onTabSelected, index, 1)
                        composerImpl.h0(clickObject)
                    }
                    val onClick = clickObject as wa.a<*>
                    composerImpl.r(false)
                    // The click handler goes into a.e on top of the clipped, filled modifier. Each
                    // box therefore takes taps across its whole clipped area.
                    val clickable = androidx.compose.foundation.a.e(combined, false, null, null, onClick, 7)
                    val boxPolicy = F.s.e(k0.b.p, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.n()
                    val boxMaterialized = k0.a.d(composerImpl, clickable)
                    val boxFactory = J0.i_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(boxFactory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.d_2.V(composerImpl, boxPolicy, J0.i_2.f)
                    Y.d_2.V(composerImpl, boxLocals, J0.i_2.e)
                    val setBoxHash = J0.i_2.i
                    if (composerImpl.O || composerImpl.N() != boxHash) {
                        u3.m.p(boxHash, composerImpl, boxHash, setBoxHash)
                    }
                    Y.d_2.V(composerImpl, boxMaterialized, J0.i_2.c)
                    val textModifier = androidx.compose.foundation.layout.a.l(
                        modifierCompanion, l6.i_2.B(composerImpl, 2131100154), 0.0f, 2
                    )
                    val baseStyle = (composerImpl.l(W3_2.b) as V3).f
                    // Each color branch opens and closes its own group before the text is drawn,
                    // so switching the selection swaps group contents without leaving one open.
                    val color: Long
                    if (selectedTab == index) {
                        composerImpl.X(239125054)
                        color = (composerImpl.l(e0_2.a) as S.c0_2).e()
                        composerImpl.r(false)
                    } else {
                        composerImpl.X(239126201)
                        color = f4.c_2.f(composerImpl.l(e0_2.a) as S.c0_2, composerImpl)
                        composerImpl.r(false)
                    }
                    U3_2.b(
                        label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        S0.I_2.a(baseStyle, color, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744446),
                        composerImpl, 0, 0, 65532
                    )
                    // r(true) ends the current tab's box. After the loop, r(false) closes group
                    // -283816400 and r(true) closes the row.
                    composerImpl.r(true)
                    index = nextIndex
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // finalModifier is the empty modifier only if the body ran with bit 0 of defaults
                // set. Otherwise it is the modifier passed in, and defaults goes along so the next
                // call can replace it again.
                scope.d = d4.g_2(finalModifier, firstTab, secondTab, selectedTab, onTabSelected, changed, defaults)
            }
        }
    }
}
