// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the project's Java lambda holders
// (app/productdetail/ui's *Lambdas.java, *LambdaHolders.java) give it: g0.a, built as (block, tracked, key).
package g0

class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) : a(block, tracked, key)
