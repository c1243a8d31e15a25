// Stand-in for the short library name diskcache.SnapshotHandle: Coil's disk cache snapshot (internal to Coil).
package diskcache

class SnapshotHandle(val snapshot: DiskLruStore.Snapshot)
