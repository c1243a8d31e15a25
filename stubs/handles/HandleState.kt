// Stand-in for the short library name handles.HandleState: Compose foundation's text HandleState (internal there).
package handles

enum class HandleState { None, Selection, Cursor }
