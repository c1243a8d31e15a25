// Stands for androidx.compose.foundation.lazy.LazyListScope under a shortened package: the scope a lazy list hands
// (G.i_2), whose items / itemDefault hand on to its items and item.
package lazy

typealias LazyListScope = G.i_2
