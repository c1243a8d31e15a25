// Stands for androidx.compose.runtime.snapshots.SnapshotStateMap (final, a state map whose writes recompose its readers)
// under its short name.
package i0

typealias t_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
