package app.actions

import app.offers.state.ItemState
import app.savedsearch.events.SavedSearchesEvent
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

/**
 * A lambda whose [kind] picks what it does. Kind 0 is the content of ScreenLambda body 0's list,
 * built from its state, its action and its event handler: the tree holds nothing of what that list
 * shows and nothing builds that body, so it adds no items yet. Kinds 6 and 7 with an event handler
 * are the Saved Searches screen's actions to it (SearchStatusContent): 6 its pull to refresh
 * (Refresh), 7 its header's close (ClearAll). Kind 7 with a sign-in [callback] takes the accounts
 * loaded on this device (accountsFlowCoroutine): the first is signed in again without a prompt, its
 * outcome going to the callback; with none, the callback is told the sign-in was cancelled.
 */
class SwitchingLambda private constructor(
    val kind: Int,
    val state: ItemState? = null,
    val action: (() -> Unit)? = null,
    val onEvent: Function1<*, *>? = null,
    val callback: AuthenticationCallback? = null,
    val application: IMultipleAccountPublicClientApplication? = null,
    val scopes: List<String>? = null,
) : (Any?) -> Unit, wa.a<Unit> {
    constructor(state: ItemState, action: () -> Unit, onEvent: (Any?) -> Unit) : this(0, state, action, onEvent)

    constructor(kind: Int, onEvent: Function1<*, *>) : this(kind, null, null, onEvent)

    constructor(
        callback: AuthenticationCallback,
        application: IMultipleAccountPublicClientApplication,
        scopes: List<String>,
        kind: Int,
    ) : this(kind, callback = callback, application = application, scopes = scopes)

    override fun invoke(value: Any?) {
        if (kind == 7 && callback != null) {
            @Suppress("UNCHECKED_CAST")
            val account = (value as List<IAccount>).firstOrNull()
            if (account == null) {
                callback.onCancel()
            } else {
                val authority = application!!.configuration.defaultAuthority.authorityURL.toString()
                application.acquireTokenSilentAsync(
                    AcquireTokenSilentParameters.Builder().forAccount(account).fromAuthority(authority)
                        .withScopes(scopes!!).withCallback(callback).build()
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(if (kind == 6) SavedSearchesEvent.Refresh else SavedSearchesEvent.ClearAll)
    }
}
