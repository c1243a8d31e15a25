// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the item actions' Java lambdas
// (app/productdetail/ui/IconLambdas.java, InfoRowLambdas.java) give it: g0.a, built as (block, tracked, key).
package g0

class ComposableLambdaImpl(block: Any, tracked: Boolean, key: Int) : a(block, tracked, key)
