package parallelactions

import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/** A parallel row's click (app/follow/ParallelRowItem.kt): hands the parallel's name and serial number on. */
class ParallelClickLambda(
    private val onParallelClick: Function2<*, *, *>,
    private val parallel: ListingDetail.Parallel,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onParallelClick as Function2<Any?, Any?, Any?>).invoke(parallel.parallelName, parallel.serialNumber)
    }
}
