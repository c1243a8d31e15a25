// Stands for the short name kotlin.jvm.internal.z_2: the standard library's Ref.ObjectRef (a captured variable), as the
// workflow's RouteRegistrar holds the shared auction-list selection in it. Declarations in kotlin.* are the standard
// library's own, so RouteRegistrar imports it from here.
package jvm.internal

typealias z_2 = kotlin.jvm.internal.Ref.ObjectRef<Any>
