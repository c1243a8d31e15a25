package app.tracking

import app.usecase.ApiCall
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import offers.OfferRepository

/**
 * Sends a multi-item offer; call gives Loading, then the OfferResult or the error.
 */
class Tracker(private val repository: OfferRepository) : ApiCall<OfferRequest, OfferResult>() {

    override suspend fun invoke(param: OfferRequest): OfferResult = repository.service.makeOffer(param)

    fun call(request: OfferRequest) = execute(request)
}
