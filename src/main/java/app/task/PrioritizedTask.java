/*
 * Base for tasks that have a fixed priority and duration, set once at construction, and run
 * against a SearchUiState through execute.
 */
package app.task;

import db.framework.SearchUiState;

public abstract class PrioritizedTask {
    public final int duration;
    public final int priority;
    public abstract void execute(SearchUiState searchUiState);

    public PrioritizedTask(int priority, int duration) {
        this.priority = priority;
        this.duration = duration;
    }
}
