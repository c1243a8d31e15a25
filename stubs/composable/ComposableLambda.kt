// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under a shortened package, built as (block, tracked,
// key): g0.ComposableLambdaImpl.
package composable

typealias ComposableLambda = g0.ComposableLambdaImpl
