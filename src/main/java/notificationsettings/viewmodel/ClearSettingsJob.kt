package notificationsettings.viewmodel

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun NotificationSettingsViewModel.clearSettings() {
    // Any exception from clearAll but a cancellation becomes ERROR in operationProgress instead of
    // propagating to the caller.
    stateFlow.update { viewState ->
        val progress = try {
            localDataSource.store.daos.productDetailDao.clearAll()
            RequestProgress.COMPLETE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RequestProgress.ERROR
        }
        viewState.copy(operationProgress = progress)
    }
}
