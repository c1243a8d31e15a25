// Stands for androidx.compose.foundation.lazy.LazyItemScope.
package androidx.compose.foundation.lazy

typealias a = LazyItemScope
