// Stands for kotlin-reflect's LazyScopeAdapter under its short name.
package tb

typealias j_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
