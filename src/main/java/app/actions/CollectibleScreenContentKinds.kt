/*
 * Renders the notification settings body for a composer that this code drives by hand. Kind 2
 * reads the state in model to show an optional confirmation dialog, then emits a column holding a
 * header with the back action. Under the header it shows a body chosen by the state's listProgress
 * and a trailing block chosen by its operationProgress. The dismiss, confirm and toggle lambdas
 * are cached through N/h0 and are rebuilt only when the values they capture change. Every group or
 * node it opens is closed by r(false) or r(true) in the same pass.
 */
package app.actions

import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum
import notificationsettings.viewmodel.NotificationSettingsState
import r0.H_2
import S.U3_2
import S.c0_2
import S.e0_2

/**
 * CollectibleScreenContent's kind 2 (moved here from CollectibleScreenContent.kt, whose other kinds read types in no
 * file): the notification settings' body. model is a Y.X_2 holding the NotificationSettingEnum? whose confirmation
 * shows, extra the back action (wa.a), holder the NotificationSettingsState.
 */
class CollectibleScreenContent(@JvmField val model: Any?,
    @JvmField val handler: wa.k_2<Any?, Any?>,
    @JvmField val extra: Any?,
    @JvmField val holder: Any?,
    @JvmField val kind: Int) : wa.n_2<Any?, Any?, Any?> {

    // Each kind renders a different screen body from the captured values
    override fun invoke(composerArg: Any?, changed: Any?): Any? = when (kind) {
        // Kind 2 reads model as a Y.X_2, handler as the event lambda, extra as a wa.a and holder
        // as a NotificationSettingsState. Every other kind returns Unit and draws nothing.
        2 -> {
            val composer = composerArg as Y.m
            val changedFlags = (changed as Number).toInt()
            // When the low two bits of changed are 2 and E() is true, the pass calls R() and
            // returns without emitting anything.
            if ((changedFlags and 3) == 2) {
                if ((composer as Y.q_2).E()) {
                    composer.R()
                    return ja.s.a
                }
            }
            val selectedState = model as Y.X_2
            val selectedSetting = selectedState.value as NotificationSettingEnum?
            val composerImpl = composer as Y.q_2
            composerImpl.X(851733256)
            // A null value means no confirmation is pending, so the dialog is left out. The
            // surrounding X/r(false) group is still opened and closed.
            if (selectedSetting != null) {
                val titleResource = selectedSetting.titleResource
                val message = selectedSetting.message
                composerImpl.X(-1187102087)
                val stateChanged = composerImpl.g(selectedState)
                var dismiss = composerImpl.N()
                // N() returns the value stored at this point. Y.l_2.a marks an empty slot, so the
                // lambda is built on the first pass and again whenever selectedState reads as
                // changed, then stored with h0.
                if (stateChanged || dismiss === Y.l_2.a) {
                    dismiss = I4.y_2(selectedState, 12)
                    composerImpl.h0(dismiss)
                }
                val onDismiss = dismiss as wa.a<*>
                composerImpl.r(false)
                composerImpl.X(-1187098840)
                // The checks are joined with `or` rather than `||`, so all three run on every
                // pass. The confirm lambda is rebuilt if any of handler, the setting or its holder
                // changed.
                val confirmInvalid = composerImpl.g(selectedState) or composerImpl.g(handler) or
                    composerImpl.g(selectedSetting)
                var confirm = composerImpl.N()
                if (confirmInvalid || confirm === Y.l_2.a) {
                    confirm = t_2(handler, selectedSetting, selectedState, 12)
                    composerImpl.h0(confirm)
                }
                val onConfirm = confirm as wa.a<*>
                composerImpl.r(false)
                c.a.a(titleResource, message, onDismiss, onConfirm, composerImpl, 0)
            }
            composerImpl.r(false)
            val localColorScheme = e0_2.a
            // The column's modifier starts from k0.m.a, adds the color scheme's a() with H_2.a,
            // then c_2.c, then the dimension resource 2131100140.
            val columnModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(k0.m.a,
                (composerImpl.l(localColorScheme) as c0_2).a(), H_2.a).then(androidx.compose.foundation.layout.c_2.c),
                l6.i_2.B(composerImpl, 2131100140))
            val columnPolicy = F.z_2.a(F.l_2.c, k0.b.B, composerImpl, 0)
            val compoundKey = composerImpl.P
            val localMap = composerImpl.n()
            val materialized = k0.a.d(composerImpl, columnModifier)
            val nodeFactory = J0.i_2.b
            // The node is either created through nodeFactory (when O is set) or reused through
            // k0(). After that, its policy, locals, key hash and modifier are set in that order.
            // The box further down repeats this sequence with the same setters.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setPolicy = J0.i_2.f
            Y.d_2.V(composerImpl, columnPolicy, setPolicy)
            val setLocals = J0.i_2.e
            Y.d_2.V(composerImpl, localMap, setLocals)
            val setKeyHash = J0.i_2.i
            // The key hash is written only for a new node or when the stored value differs from
            // compoundKey.
            if (composerImpl.O || composerImpl.N() != compoundKey) {
                u3.m.p(compoundKey, composerImpl, compoundKey, setKeyHash)
            }
            val setModifier = J0.i_2.c
            Y.d_2.V(composerImpl, materialized, setModifier)
            android.support.v4.media.session.b.j(null, lc.l_2.x(composerImpl, 2131689988), extra as wa.a<*>,
                composerImpl, 0, 1)
            val settingsState = holder as NotificationSettingsState
            // Branch indices come from the enum mapping table generated for RequestProgress
            val progressMapping = d5.g_2.`$SwitchMap$com$comc$checkoutmycollectibles$core$enums$RequestProgress`
            // The enum mapping table is indexed by the progress's ordinal. Table values 1 and 2
            // pick the first two bodies, and any other value shows the settings toggles.
            when (progressMapping[settingsState.listProgress.ordinal]) {
                1 -> {
                    composerImpl.X(1855250931)
                    ka.H_2.d(null, composerImpl, 0, 1)
                    composerImpl.r(false)
                }
                2 -> {
                    composerImpl.X(1855357230)
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f)
                    val boxPolicy = F.s.e(k0.b.d, false)
                    val boxKey = composerImpl.P
                    val boxLocalMap = composerImpl.n()
                    val boxMaterialized = k0.a.d(composerImpl, boxModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.k0()
                    }
                    Y.d_2.V(composerImpl, boxPolicy, setPolicy)
                    Y.d_2.V(composerImpl, boxLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.N() != boxKey) {
                        u3.m.p(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    Y.d_2.V(composerImpl, boxMaterialized, setModifier)
                    U3_2.b(lc.l_2.x(composerImpl, 2131690232),
                        androidx.compose.foundation.layout.b.a.a(k0.m.a, k0.b.p), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068)
                    // r(true) closes the box node, and r(false) then closes the branch's group.
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
                else -> {
                    composerImpl.X(1855763082)
                    val user: UserModel? = settingsState.userModel
                    // A null user or null notificationSettings leaves both switches off.
                    val offers = user?.notificationSettings?.offers ?: false
                    val savedSearches = user?.notificationSettings?.savedSearches ?: false
                    composerImpl.X(-1187051854)
                    val handlerChanged = composerImpl.g(handler)
                    var toggle = composerImpl.N()
                    if (handlerChanged || toggle === Y.l_2.a) {
                        // The toggle lambda (kind 19 of O4.h_2 over handler) is cached like the
                        // dialog lambdas, so only a change of handler rebuilds it.
                        toggle = O4.h_2(19, handler)
                        composerImpl.h0(toggle)
                    }
                    val onToggle = toggle as wa.k_2<*, *>
                    composerImpl.r(false)
                    Zb.a.m(offers, savedSearches, onToggle, composerImpl, 0)
                    composerImpl.r(false)
                }
            }
            // This call runs after the body in every progress case, with a lambda built from
            // selectedState under the fixed key 128326333.
            com.launchdarkly.sdk.android.D_2.k(g0.b.c(128326333, G3.b(selectedState, 2), composerImpl),
                composerImpl, 6)
            // The same mapping table is reused for the second progress field, settingsState.operationProgress.
            when (progressMapping[settingsState.operationProgress.ordinal]) {
                1 -> {
                    composerImpl.X(1857806943)
                    // This call is passed a padded modifier. The list's first case passes null
                    // with flags 0, 1, while this one passes 0, 0.
                    ka.H_2.d(androidx.compose.foundation.layout.a.j(k0.m.a, l6.i_2.B(composerImpl, 2131100140)),
                        composerImpl, 0, 0)
                    composerImpl.r(false)
                }
                2 -> {
                    composerImpl.X(1858022610)
                    // The text is padded by the same dimension resource that the column uses.
                    val textModifier = androidx.compose.foundation.layout.a.m(k0.m.a, 0.0f,
                        l6.i_2.B(composerImpl, 2131100140), 0.0f, 0.0f, 13)
                    val textColor = (composerImpl.l(localColorScheme) as c0_2).b()
                    U3_2.b(lc.l_2.x(composerImpl, 2131690232), textModifier, textColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064)
                    composerImpl.r(false)
                }
                else -> {
                    // With nothing to draw, the branch still opens and closes its own group, so
                    // every case has one.
                    composerImpl.X(1858347831)
                    composerImpl.r(false)
                }
            }
            // r(true) closes the column node opened earlier in this pass.
            composerImpl.r(true)
            ja.s.a
        }
        else -> ja.s.a
    }
}
