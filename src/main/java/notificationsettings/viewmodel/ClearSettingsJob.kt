package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.update

internal suspend fun NotificationSettingsViewModel.clearSettings() {
    // Any exception from clearAll becomes ERROR in operationProgress instead of propagating to the
    // caller.
    stateFlow.update { viewState ->
        val progress = try {
            localDataSource.store.daos.productDetailDao.clearAll()
            RequestProgress.COMPLETE
        } catch (e: Exception) {
            RequestProgress.ERROR
        }
        viewState.copy(operationProgress = progress)
    }
}
