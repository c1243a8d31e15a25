// Stands for androidx.activity.BackEventCompat (a back gesture and its progress) under a shortened package, as
// app/flow/CollectorStep.kt (kind 6) reads its progress.
package gesture

typealias ProgressEvent = androidx.activity.BackEventCompat
