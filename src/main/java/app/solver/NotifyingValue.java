/*
 * Holds one solver value together with a list of SearchUiState observers that are told when the
 * value or its row changes. addObserver appends an observer unless that same object is already
 * listed, and removeObserver closes the gap it leaves. notifyAndClear and setValueAndNotify call
 * every listed observer once and then empty the list, so observers must register again to hear of
 * later changes. Only the first observerCount slots of observers are live, and reset returns the
 * instance to its starting state so it can be reused.
 */
package app.solver;

import java.util.Arrays;

public final class NotifyingValue {
    public boolean dirty;
    public float progress;
    public int primaryId = -1;
    public int secondaryId = -1;
    public int count = 0;
    public boolean resolved = false;
    public final float[] matrix = new float[9];
    public final float[] matrixCopy = new float[9];
    /**
     * Starts with 16 slots and grows on demand; entries at or past observerCount may hold stale
     * references and are never read.
     */
    public SearchUiState[] observers = new SearchUiState[16];
    public int observerCount = 0;
    public int depth = 0;
    public int type;

    public NotifyingValue(int type) {
        this.type = type;
    }

    /**
     * Scans the live slots, comparing by reference, so the same observer object is listed at most
     * once and notified at most once per round.
     */
    public final void addObserver(SearchUiState searchUiState) {
        int index = 0;
        while (true) {
            int size = this.observerCount;
            if (index >= size) {
                SearchUiState[] current = this.observers;
                // For example, with 16 observers listed, adding a 17th copies the array into one
                // of 32 slots.
                if (size >= current.length) {
                    // Double the capacity when the array is full.
                    this.observers = Arrays.copyOf(current, current.length * 2);
                }
                SearchUiState[] target = this.observers;
                int slot = this.observerCount;
                this.observerCount = slot + 1;
                target[slot] = searchUiState;
                return;
            }
            if (this.observers[index] == searchUiState) {
                return;
            } else {
                index++;
            }
        }
    }

    /**
     * The size is read before the loop, and the count is zeroed only after every observer has been
     * called; the array slots themselves are left as they are.
     */
    public final void notifyAndClear(ProductDetailState productDetailState, SearchUiState searchUiState) {
        int size = this.observerCount;
        for (int index = 0; index < size; index++) {
            this.observers[index].updateFromRow(productDetailState, searchUiState, false);
        }
        this.observerCount = 0;
    }

    /**
     * Removes only the first entry that is the same object and keeps the order of the rest; an
     * observer that is not listed leaves everything unchanged.
     */
    public final void removeObserver(SearchUiState searchUiState) {
        int size = this.observerCount;
        int index = 0;
        while (true) {
            if (index >= size) {
                return;
            }
            if (this.observers[index] == searchUiState) {
                while (true) {
                    int last = size - 1;
                    // Once every later entry has moved left, the count drops by one; removing A
                    // from [A, B, C] leaves [B, C] live with a stale C in slot 2.
                    if (index >= last) {
                        this.observerCount--;
                        return;
                    } else {
                        // Shift the following observers one slot to the left.
                        SearchUiState[] array = this.observers;
                        int next = index + 1;
                        array[index] = array[next];
                        index = next;
                    }
                }
            } else {
                index++;
            }
        }
    }

    public final void reset() {
        // Sets type to 5 rather than to the value passed to the constructor.
        this.type = 5;
        this.count = 0;
        this.primaryId = -1;
        this.secondaryId = -1;
        this.progress = 0.0f;
        this.resolved = false;
        int size = this.observerCount;
        for (int index = 0; index < size; index++) {
            this.observers[index] = null;
        }
        this.observerCount = 0;
        this.depth = 0;
        this.dirty = false;
        // Only matrixCopy is zeroed; matrix keeps its values.
        Arrays.fill(this.matrixCopy, 0.0f);
    }

    /**
     * Stores the value, marks it resolved and clears secondaryId before any observer runs, so each
     * observer sees the final state when it receives this instance.
     */
    public final void setValueAndNotify(ProductDetailState productDetailState, float value) {
        this.progress = value;
        this.resolved = true;
        int size = this.observerCount;
        this.secondaryId = -1;
        for (int index = 0; index < size; index++) {
            this.observers[index].updateFromVariable(productDetailState, this, false);
        }
        this.observerCount = 0;
    }

    public final String toString() {
        // Shows primaryId only, which prints -1 until an id has been set.
        return "" + this.primaryId;
    }
}
