// Stand-in for the short library name apicall.TaskSource: Play services' TaskCompletionSource (not served here), a
// task that is completed or failed once.
package apicall

class TaskSource {
    val task = Task()

    class Task {
        var isComplete = false
            private set
        var exception: Exception? = null
            private set

        fun setException(exception: Exception) {
            check(!isComplete) { "Task is already complete" }
            this.exception = exception
            isComplete = true
        }

        fun complete() {
            check(!isComplete) { "Task is already complete" }
            isComplete = true
        }
    }
}
