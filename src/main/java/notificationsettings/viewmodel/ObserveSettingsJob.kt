/*
 * Copies the user-details stream into the screen state. Loading, error and success responses each
 * set listProgress, and a success also stores the user and ends any refresh. The collect call
 * suspends for as long as the repository flow keeps emitting.
 */
package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import core.network.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend fun NotificationSettingsViewModel.observeSettings() {
    userRepository.userDetails(userName = "").collect(
        object : FlowCollector<Response<UserModel>> {
            override suspend fun emit(value: Response<UserModel>) {
                // A Loading response after a user is already held reports COMPLETE, so a reload
                // keeps showing current data; LOADING appears only while userModel is null.
                when (value) {
                    is Response.Loading -> stateFlow.update { viewState ->
                        viewState.copy(listProgress = if (viewState.userModel == null) RequestProgress.LOADING else RequestProgress.COMPLETE)
                    }

                    is Response.Error -> stateFlow.update { it.copy(listProgress = RequestProgress.ERROR) }

                    is Response.Success -> stateFlow.update {
                        it.copy(
                            userModel = value.data, listProgress = RequestProgress.COMPLETE,
                            isRefreshing = false
                        )
                    }
                }
            }
        },
    )
}
