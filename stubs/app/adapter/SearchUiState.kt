// Stand-in for the short library name app.adapter.SearchUiState: Timber's forest of planted trees (Timber is not in
// the build); no tree is planted, so the log calls that go through it do nothing.
package app.adapter

object SearchUiState {
    val delegates: List<DelegatingAdapter> = emptyList()
}
