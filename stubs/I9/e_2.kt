// Stand-in for the short library name I9.e_2: Moshi's internal Util; a = NO_ANNOTATIONS (the empty set).
package I9

object e_2 {
    @JvmField
    val a: Set<Annotation> = emptySet()
}
