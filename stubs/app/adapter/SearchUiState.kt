// Stand-in for the short library name app.adapter.SearchUiState: Timber's forest of planted trees (Timber is not in
// the build); no tree is planted, so the log calls that go through it do nothing.
package app.adapter

object SearchUiState {
    interface Tree {
        fun logInfo(vararg args: Any?)
        fun logError(vararg args: Any?)
        fun logWarn(vararg args: Any?)
        fun logVerbose(vararg args: Any?)
    }

    val delegates: List<Tree> = emptyList()
}
