/*
 * Fetches a saved search by id and passes each emission to a SelectionStateUpdater holding the
 * same id.
 */
package app.savedsearches

class SavedSearchLoader(private val viewModel: SearchViewModel, private val searchId: Int) {
    suspend operator fun invoke() {
        viewModel.pageRepository.execute(searchId)
            .collect(SelectionStateUpdater(viewModel, searchId))
    }
}
