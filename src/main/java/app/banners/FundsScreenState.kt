package app.banners

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary

/**
 * What the funds section shows: the funds request (its progress and the summary it loaded) and
 * a banner, whose message shows under it when there is one.
 */
data class FundsScreenState(
    val fundsRequest: FundsRequest = FundsRequest(),
    val banner: Banner? = null,
) {
    data class FundsRequest(
        val progress: RequestProgress = RequestProgress.IDLE,
        val data: FundsSummary? = null,
    )

    fun interface Banner {
        fun message(): String?
    }
}
