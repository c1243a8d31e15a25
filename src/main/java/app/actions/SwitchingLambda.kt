package app.actions

import app.offers.state.ItemState
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication

/**
 * A lambda whose [kind] picks what it does with the value it is handed. Kind 0 is the content of
 * ScreenLambda body 0's list, built from its state, its action and its event handler: the tree
 * holds nothing of what that list shows and nothing builds that body, so it adds no items yet.
 * Kind 7 takes the accounts loaded on this device (accountsFlowCoroutine): the first is signed in
 * again without a prompt, its outcome going to [callback]; with none, the callback is told the
 * sign-in was cancelled. The class's other kinds (close and dismiss actions) come with their callers.
 */
class SwitchingLambda private constructor(
    val kind: Int,
    val state: ItemState? = null,
    val action: (() -> Unit)? = null,
    val onEvent: ((Any?) -> Unit)? = null,
    val callback: AuthenticationCallback? = null,
    val application: IMultipleAccountPublicClientApplication? = null,
    val scopes: List<String>? = null,
) : (Any?) -> Unit {

    constructor(state: ItemState, action: () -> Unit, onEvent: (Any?) -> Unit) : this(0, state, action, onEvent)

    constructor(
        callback: AuthenticationCallback,
        application: IMultipleAccountPublicClientApplication,
        scopes: List<String>,
        kind: Int,
    ) : this(kind, callback = callback, application = application, scopes = scopes)

    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val account = (value as List<IAccount>).firstOrNull()
                if (account == null) {
                    callback!!.onCancel()
                } else {
                    val authority = application!!.configuration.defaultAuthority.authorityURL.toString()
                    application.acquireTokenSilentAsync(
                        AcquireTokenSilentParameters.Builder().forAccount(account).fromAuthority(authority)
                            .withScopes(scopes!!).withCallback(callback!!).build()
                    )
                }
            }
        }
    }
}
