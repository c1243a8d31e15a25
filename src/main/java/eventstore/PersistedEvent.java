/*
 * Pairs a stored row id with its transport context and event as an immutable value object.
 * Equality and hashing cover all three fields.
 */
package eventstore;

public final class PersistedEvent {
    public final long id;
    public final P6.j_2 transportContext;
    public final P6.i_2 event;

    public PersistedEvent(long id, P6.j_2 transportContext, P6.i_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent that = (PersistedEvent) o;
        // Calls equals on this object's own transportContext and event, so both fields must be
        // non-null or a NullPointerException is thrown.
        return this.id == that.id && this.transportContext.equals(that.transportContext) && this.event.equals(that.event);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.id;
        // The id's high and low halves are xor-ed into an int and then mixed with both fields'
        // hashes using multiplier 1000003, matching the fields compared in equals.
        return ((((1000003 ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
