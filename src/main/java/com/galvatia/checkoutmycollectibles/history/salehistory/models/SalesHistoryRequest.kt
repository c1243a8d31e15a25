/*
 * Holds paging, start date and sort for a sales history query and turns them into string query
 * parameters.
 */
package com.galvatia.checkoutmycollectibles.history.salehistory.models

data class SalesHistoryRequest(val pageNumber: Int = 1,
                               val pageSize: Int = 20,
                               val startDate: String = "",
                               val sort: Sort = Sort.LatestSaleDate) {

    fun toQueryMap(): Map<String, String> =
        mutableMapOf(
            "sort".to(sort.toString()),
            "pageNumber".to(pageNumber.toString()),
            "pageSize".to(pageSize.toString())
        ).apply {
            // An empty startDate leaves the key out, so the defaults give just
            // sort=LatestSaleDate, pageNumber=1 and pageSize=20.
            if(startDate.isNotEmpty()) put("startDate", startDate)
        }
}
