// Stands for androidx.compose.runtime.snapshots.SnapshotStateMap under a shortened package.
package snapshot

typealias StateMap<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
