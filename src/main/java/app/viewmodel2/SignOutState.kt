/*
 * Immutable sign-out request status: progress plus an optional error message.
 */
package app.viewmodel2

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress

data class SignOutState(
    val progress: RequestProgress,
    val errorMessage: String?,
)
