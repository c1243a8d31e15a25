/*
 * Turns each Response emitted by the follow repository into FollowingUiState progress. Error sets
 * ERROR and Loading sets IN_PROGRESS, and both keep the earlier result. Success stores the
 * FollowResult and recomputes whether any followed item has notifications active. Every write goes
 * through update on the view model's state.
 */
package com.galvatia.checkoutmycollectibles.following.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import followingui.NotificationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowResponseCollector(private val model: FollowingViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // A null or a non-Response value makes this cast throw, which ends the collection.
        val response = value as Response<*>

        when (response) {

            is Response.Error -> {

                // Only progress changes, so the last successful result stays visible.
                model.state.update { currentState ->
                    currentState.copy(
                        progress = RequestProgress.ERROR
                    )
                }

            }

            is Response.Loading -> {

                model.state.update { currentState ->
                    currentState.copy(
                        progress = RequestProgress.IN_PROGRESS
                    )
                }

            }

            is Response.Success -> {

                // The error flag is kept. active is true if at least one result has
                // notificationsActive; for example, flags [false, true] give true, while null data
                // or empty results give false.
                model.state.update { currentState ->
                    currentState.copy(
                        progress = RequestProgress.COMPLETE,
                        result = response.data as FollowResult?,
                        notifications =
                            NotificationState(
                                error = currentState.notifications.error,
                                active =
                                    (response.data as FollowResult?)?.results?.any { result ->
                                        result.notificationsActive
                                    } == true
                            )
                    )
                }

            }

        }

    }

}
