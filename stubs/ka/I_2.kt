// Stands for the block of kotlin.collections.SlidingWindowKt's windowedIterator under its short name, built with its
// window and step of two and partial windows kept (chunked(2)) over an iterator: read as the sequence of windows it
// yields (the stdlib's chunked, which runs windowedIterator), as Lb.n_2.s turns it into their iterator.
package ka

class I_2(private val iterator: Iterator<*>, private val unused: Any?) : Sequence<List<Any?>> {
    override fun iterator(): Iterator<List<Any?>> = iterator.asSequence().chunked(2).iterator()
}
