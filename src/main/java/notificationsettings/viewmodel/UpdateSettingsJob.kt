/*
 * Sends the changed notification settings to the server as a patch, then saves the updated user
 * through the repository, showing each stage in operationProgress. The second flow is collected
 * only after the remote call succeeds. A remote error therefore ends in ERROR and leaves userModel
 * unchanged.
 */
package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import core.network.Response
import kotlinx.coroutines.flow.update
import notificationsettings.model.SettingsPatch

internal suspend fun NotificationSettingsViewModel.updateSettings(settings: SettingsPatch) {
    remoteService.updateSettings(
        patchRequest = PatchRequest(
            fields = settings.fields,
            field = "notificationSettings",
        )
    ).collect { value ->
        when (value) {
            is Response.Loading -> stateFlow.update {
                // Both the remote call and the follow-up repository update report LOADING, and an
                // inner response that is neither Success nor Error also shows as LOADING.
                it.copy(operationProgress = RequestProgress.LOADING)
            }

            is Response.Error -> stateFlow.update {
                // Here and in the inner flow, an error keeps the old userModel; only a successful
                // save replaces it with the returned data.
                it.copy(operationProgress = RequestProgress.ERROR)
            }

            is Response.Success -> userRepository.updateNotificationModel(
                user = userRepository.user?.withNotificationSettings(settings)!!
            ).collect { viewState ->
                when (viewState) {
                    is Response.Success -> stateFlow.update { model ->
                        model.copy(
                            operationProgress = RequestProgress.COMPLETE,
                            userModel = viewState.data,
                        )
                    }

                    is Response.Error -> stateFlow.update { viewState ->
                        viewState.copy(operationProgress = RequestProgress.ERROR)
                    }

                    else -> stateFlow.update { viewState ->
                        viewState.copy(operationProgress = RequestProgress.LOADING)
                    }
                }
            }
        }
    }
}
