// Stands for kotlinx.coroutines' internal ChildCancelledException (the previous body of a "latest" operator is
// cancelled with it) under a shortened name (app/flow/CollectorStep.kt, kind 3).
package swipe

import kotlinx.coroutines.CancellationException

class DragCancelledException : CancellationException("Child of the scoped flow was cancelled")
