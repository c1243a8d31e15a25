package app.actions

import com.galvatia.checkoutmycollectibles.notificationsettings.enums.NotificationSettingEnum

/** The settings' confirmation accepted (kind 12): the setting's event goes to the handler and the dialog closes. */
class t_2(
    private val handler: wa.k_2<Any?, Any?>,
    private val setting: NotificationSettingEnum,
    private val state: Y.X_2,
    private val kind: Int,
) : wa.a<Any?> {
    override fun invoke(): Any? {
        handler(setting.event)
        state.value = null
        return ja.s.a
    }
}
