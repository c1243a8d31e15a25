/*
 * Holds the five limits of an event store as an immutable value object: storage size, load batch
 * size, lock-entry timeout, clean-up age and per-row blob size. Equality and hashing cover all
 * five fields, so two configs built from the same numbers behave as one key.
 */
package eventstore;

public final class EventStoreConfig {

    /**
     * Default values: 10485760 is 10 × 1024 × 1024, 10000 ms is ten seconds, 604800000 is 7 × 24 ×
     * 60 × 60 × 1000, and 81920 is 80 × 1024.
     */
    public static final EventStoreConfig f = new EventStoreConfig(10485760, 200, 10000, 604800000, 81920);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventStoreConfig)) {
            return false;
        }
        EventStoreConfig that = (EventStoreConfig) o;
        // Compares all five fields by value, which keeps equals consistent with hashCode.
        return this.maxStorageSizeInBytes == that.maxStorageSizeInBytes && this.loadBatchSize == that.loadBatchSize && this.criticalSectionEnterTimeoutMs == that.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == that.eventCleanUpAge && this.maxBlobByteSizePerRow == that.maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is folded to an int by xor-ing its high and low 32 bits. For example,
        // 0x100000002 folds to 1 ^ 2 = 3. Fields are mixed in declaration order, with multiplier
        // 1000003 between them.
        int h = ((((1000003 ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs;
        long j2 = this.eventCleanUpAge;
        return (((h * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public String toString() {
        // The builder, ending at the last label, is passed with maxBlobByteSizePerRow and the
        // closing "}" to Q6.c_2.j.
        return Q6.c_2.j(new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow="), this.maxBlobByteSizePerRow, "}");
    }

}
