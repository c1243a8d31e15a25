// Stand-in for the app's REST server: its data and rules, held in memory and seeded from stubs/server/seed.json.
package server

import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail
import com.galvatia.checkoutmycollectibles.promotions.model.Promotion
import com.galvatia.checkoutmycollectibles.promotions.model.PromotionResponse
import com.galvatia.checkoutmycollectibles.authentication.model.UserModel
import com.galvatia.checkoutmycollectibles.core.featureflag.model.RemoteFeatureModel
import com.galvatia.checkoutmycollectibles.core.model.PatchRequest
import com.galvatia.checkoutmycollectibles.following.model.Follow
import com.galvatia.checkoutmycollectibles.following.model.FollowNotificationRequest
import com.galvatia.checkoutmycollectibles.following.model.FollowResult
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryResult
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryResult
import com.galvatia.checkoutmycollectibles.history.salehistory.models.Sort as SalesSort
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionOptionResult
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionProvider
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionSubmitResult.SendToAuctionResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingOptionsResult
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitRequest
import com.galvatia.checkoutmycollectibles.inventory.model.GradingSubmitResult
import com.galvatia.checkoutmycollectibles.inventory.model.Inventory
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest.PriceSetting
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest.Sort as InventorySort
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryResult
import com.galvatia.checkoutmycollectibles.inventory.model.ReprocessingSubmitRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.AcceptOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CancelOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferRequest
import com.galvatia.checkoutmycollectibles.ixmerix.model.CounterOfferResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItem
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemResult
import com.galvatia.checkoutmycollectibles.ixmerix.model.RejectOfferResult
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceRequest
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult
import com.galvatia.checkoutmycollectibles.inventory.model.SavePriceResult.SavePriceStatus
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import com.galvatia.checkoutmycollectibles.productdetail.model.FollowRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.FundsSummary
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailItem
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferDetailResult
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSalesModel
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.MakeOfferResult
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferRequest
import com.galvatia.checkoutmycollectibles.productdetail.model.OfferResult
import com.galvatia.checkoutmycollectibles.core.model.ImageModel
import com.galvatia.checkoutmycollectibles.productdetail.model.PurchaseResult
import com.galvatia.checkoutmycollectibles.productdetail.enums.InstantPurchaseItemResult
import com.galvatia.checkoutmycollectibles.productdetail.model.StrikeByIdsRequest
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption
import com.galvatia.checkoutmycollectibles.reportaproblem.model.ProblemSubmitRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearchResult
import com.galvatia.checkoutmycollectibles.search.enums.Availability
import com.galvatia.checkoutmycollectibles.search.enums.ListingFormat
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteResult
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import com.galvatia.checkoutmycollectibles.search.model.SearchResult
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchListResult
import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem
import com.squareup.moshi.Moshi
import java.time.LocalDate
import com.galvatia.checkoutmycollectibles.itemdetail.model.MatchingDataItem
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataItem
import com.galvatia.checkoutmycollectibles.itemdetail.model.SimilarDataResult
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.floor

/** A refused request: the status and text the server answers with. */
class HttpError(val code: Int, message: String) : RuntimeException(message)

/** A marketplace listing: the search hit the app shows, with the catalog paths that searches filter on. */
data class Listing(
    var hit: InventorySearchResult,
    val sportPath: String,
    val yearPath: Int,
    val parentSetPath: String,
    val setPath: String,
    val playerId: Int? = null,
    val teamId: Int? = null,
    val added: ZonedDateTime,
)

/** The content of seed.json; watched holds the item ids on the watch list. */
class Seed(
    val user: UserModel,
    val agreement: String,
    val features: List<RemoteFeatureModel>,
    val funds: FundsSummary,
    val listings: List<Listing>,
    val inventory: List<Inventory>,
    val savedSearches: List<SavedSearch>,
    val follows: List<Follow>,
    val watched: List<Int>,
    val purchases: List<PurchaseHistoryItem>,
    val sales: List<SalesHistoryItem>,
    val issueOptions: List<IssueOption>,
    val grading: List<GradingProvider>,
    val reprocessing: List<GradingProvider>,
    val auctions: List<AuctionProvider>,
    val promotions: List<Promotion>,
    /** The eBay listing of each auction promotion, by promotion id. */
    val auctionListings: Map<String, AuctionListingDetail> = emptyMap(),
    val offers: List<IxmeRix>,
    /** The items of each offer, by transaction id. */
    val offerItems: Map<String, List<OfferItem>> = emptyMap(),
    /** The conversation that led to an offer (its offers and counters), by the offer's transaction id. */
    val offerConversations: Map<String, OfferConversationResult> = emptyMap(),
    /** The marketplace's recent sales of a product, newest first, by product id. */
    val recentSales: Map<String, List<ProductRecentSalesModel>> = emptyMap(),
    /** The strikes against listed items, by item id. */
    val strikes: Map<String, Int> = emptyMap(),
)

/**
 * The signed-in user's data and the marketplace. Routes call it under its lock, one request at a time.
 */
class Store(seed: Seed, private val moshi: Moshi) {
    var user = seed.user
        private set
    val agreement = seed.agreement
    var agreementAccepted = false
        private set
    val features = seed.features
    var funds = seed.funds
        private set
    val reports = mutableListOf<ProblemSubmitRequest>()

    private val listings = seed.listings
    private val items = seed.inventory.associateBy { it.itemId }.toMutableMap()
    private val searches = seed.savedSearches.associateBy { it.id }.toMutableMap()
    private val followed = seed.follows.associateBy { it.followId }.toMutableMap()
    private val watched = linkedMapOf<Int, WatchedItem>()
    private val purchaseRows = seed.purchases.toMutableList()
    private val saleRows = seed.sales
    private val issues = seed.issueOptions
    private val grading = seed.grading
    private val reprocessing = seed.reprocessing
    private val auctions = seed.auctions
    private val promotions = seed.promotions
    private val auctionListings = seed.auctionListings
    private val offers = seed.offers.toMutableList()
    private val offerItems = seed.offerItems.toMutableMap()
    private val offerConversations = seed.offerConversations
    private val recentSales = seed.recentSales
    private val strikes = seed.strikes
    /** Items sent to grading, reprocessing or auction, by item id: locked until that ends. */
    private val pending = mutableMapOf<Int, String>()
    private var lastId = 1000

    init {
        seed.watched.forEach(::watch)
    }

    private fun nextId() = ++lastId

    private fun now() = ZonedDateTime.now(ZoneOffset.UTC)

    //region User
    fun acceptAgreement() {
        agreementAccepted = true
    }

    /**
     * Signed in means the request carries a bearer token (the app's auth layer adds it); activated
     * means the user agreement is accepted.
     */
    fun checkAuthenticated(authorization: String?) {
        if (authorization?.startsWith("Bearer ") != true) throw HttpError(401, "Not signed in")
        if (!agreementAccepted) throw HttpError(403, "User agreement not accepted")
    }

    fun patchUser(patches: List<PatchRequest>) {
        user = patched(user, patches)
    }

    fun credit(fundsNeeded: String?) =
        AvailableCredit(funds.availableCredit, fundsNeeded?.toDouble()?.let { funds.availableCredit >= it })
    //endregion

    //region Product and item detail
    private fun Listing.path() = "$setPath/${hit.listingNumber}/${hit.description.replace(' ', '_')}"

    /**
     * A product in one grade with its listings for sale (owner keeps one seller's), or, by itemId,
     * the product of that listing (or of that sold or bought item) with it alone. 404 when nothing matches.
     */
    fun productDetail(query: Map<String, String>): ProductDetail {
        val itemId = query["itemId"]?.toInt()
        val owner = query["owner"]?.takeIf { it.isNotEmpty() }
        val shown = if (itemId != null) {
            listOfNotNull(listings.find { it.hit.itemId == itemId } ?: run {
                // An item sold or bought elsewhere: its history row names its product and grade, shown with the item,
                // not for sale.
                val row = saleRows.find { it.itemId == itemId }?.let { it.productId to it.gradeId }
                    ?: purchaseRows.find { it.itemId == itemId }?.let { it.productId to it.gradeId }
                listings.find { it.hit.productId to it.hit.gradeId == row }
                    ?.let { it.copy(hit = it.hit.copy(itemId = itemId, quantityForSale = 0, isOwned = itemId in items)) }
            })
        } else {
            val productId = query["productId"]?.toInt()
            val gradeId = query["gradeId"]?.toInt()
            listings.filter { it.hit.productId == productId && it.hit.gradeId == gradeId }
        }
        val first = shown.firstOrNull() ?: throw HttpError(404, "No product")
        val hit = first.hit
        val forSale = shown.filter { itemId != null || (it.hit.quantityForSale > 0 && (owner == null || it.hit.multiOfferSellerName == owner)) }
        return ProductDetail(
            decadePath = first.yearPath / 10 * 10, description = hit.description, grade = hit.grade, gradeId = hit.gradeId,
            inventoryProducts = forSale.map { it.inventoryProduct() }, listingNumber = hit.listingNumber,
            parentSetPath = first.parentSetPath, productId = hit.productId, rookieDesignation = hit.rookieDesignation,
            sampleImageId = hit.imageId, serialNumber = hit.serialNumber, setName = hit.setName, setPath = first.setPath,
            sharePath = "/Cards/${first.path()}/${hit.productId}", sportPath = first.sportPath, yearPath = first.yearPath,
        )
    }

    private fun Listing.inventoryProduct() = InventoryProduct(
        auctionPromotionId = hit.auctionPromotionId.takeIf { it != 0 }, canShip = true, conditionNotes = hit.conditionNotes,
        discountedPrice = hit.discountedPrice, imageId = hit.imageId, isElite = false, isForSale = hit.quantityForSale > 0,
        isOnSale = hit.isOnSale, isOwned = hit.isOwned, isStockImage = false, itemId = hit.itemId, itemShipping = 0.25,
        owner = hit.multiOfferSellerName ?: "", percentOff = "${Math.round(100 * (1 - hit.discountedPrice / hit.price))}%",
        price = hit.price, serialNumber = hit.serialNumber, isOnWatchList = hit.itemId in watched,
        // None is 0, as the strikes call (strikes()) answers it: the item the detail loaded and the one the strikes
        // rewrite stay equal, which the watch's match of its item by equality needs.
        strikes = strikes[hit.itemId.toString()] ?: 0,
    )

    /**
     * What the product detail adds to a product in one grade: its owners' lowest prices and counts
     * (first all owners, as a blank owner), its grades, its parallels (the same card number and grade
     * in the sets of its parent set), players, teams, attributes and the user's own copies.
     */
    fun listingDetail(query: Map<String, String>): ListingDetail {
        val productId = query["productId"]?.toInt()
        val gradeId = query["gradeId"]?.toInt()
        val product = listings.filter { it.hit.productId == productId }
        val first = product.firstOrNull() ?: throw HttpError(404, "No product $productId")
        val forSale = product.filter { it.hit.quantityForSale > 0 }
        val inGrade = forSale.filter { it.hit.gradeId == gradeId }
        fun ownerStat(owner: String, group: List<Listing>) = ListingDetail.OwnerStat(
            first.hit.grade, gradeId ?: 0, first.path(), group.minOf { it.hit.itemPrice }, owner, productId ?: 0,
            group.sumOf { it.hit.quantityForSale }.toInt(),
        )
        val ownerStats = if (inGrade.isEmpty()) emptyList() else listOf(ownerStat("", inGrade)) +
            inGrade.groupBy { it.hit.multiOfferSellerName ?: "" }.map { (owner, group) -> ownerStat(owner, group) }
        val mine = items.values.filter { it.productId == productId && it.gradeId == gradeId }
        val parallels = listings.filter {
            it.parentSetPath == first.parentSetPath && it.hit.listingNumber == first.hit.listingNumber && it.hit.gradeId == gradeId
        }.groupBy { it.hit.productId }.values.map { group ->
                val hit = group.first().hit
                val open = group.filter { it.hit.quantityForSale > 0 }
                ListingDetail.Parallel(
                    hit.grade, hit.gradeId, group.first().path(), open.minOfOrNull { it.hit.itemPrice } ?: 0.0,
                    hit.setName.substringAfterLast(" - "), hit.productId, open.sumOf { it.hit.quantityForSale }.toInt(), 0, hit.serialNumber,
                )
            }
        return ListingDetail(
            inventoryProducts = listOf(ListingDetail.InventoryProduct(null, first.hit.description, first.hit.listingNumber,
                first.hit.serialNumber, first.hit.setName, first.setPath, first.sportPath, "${first.sportPath} Cards")),
            ownerStats = ownerStats,
            parallels = parallels,
            players = listOfNotNull(first.playerId?.let {
                val name = first.hit.description.substringAfterLast(" - ")
                ListingDetail.Player(name, followed.values.find { f -> f.playerId == it }?.followId, it, name.replace(' ', '_'), null)
            }),
            allProductAttributes = listOfNotNull(first.hit.rookieDesignation?.let { ListingDetail.ProductAttribute(it.label, it.name) }),
            productAttributes = listOfNotNull(first.hit.rookieDesignation?.let { ListingDetail.ProductAttribute(it.label, it.name) }),
            productGrades = forSale.groupBy { it.hit.gradeId }.map { (grade, group) ->
                ListingDetail.ProductGrade(group.first().hit.grade, grade, first.path(), group.minOf { it.hit.itemPrice },
                    productId ?: 0, group.sumOf { it.hit.quantityForSale }.toInt(), items.values.count { it.productId == productId && it.gradeId == grade })
            },
            teams = listOfNotNull(first.teamId?.let { ListingDetail.Team(null, null, it, null, null) }),
            userStats = mine.groupBy { !it.notForSale to it.askingPrice }.map { (key, group) ->
                ListingDetail.UserStat(key.first, key.second, group.size, group.first().itemId)
            },
        )
    }

    /** One page (counting from 1) of a product's recent sales; nextPageNumber is null after the last. */
    fun recentSales(productId: Int, query: Map<String, String>): ProductRecentSaleResult {
        val rows = recentSales[productId.toString()].orEmpty()
        val number = query["pageNumber"]?.toInt() ?: 1
        val size = query["pageSize"]?.toInt() ?: 20
        val pages = (rows.size + size - 1) / size
        return ProductRecentSaleResult(number, size, pages, rows.size, (number + 1).takeIf { it <= pages },
            rows.drop((number - 1) * size).take(size))
    }

    fun strikes(request: StrikeByIdsRequest) =
        OfferDetailResult(request.itemIds.map { OfferDetailItem(it, strikes[it.toString()] ?: 0) })
    //endregion

    //region Catalog search and saved searches
    /** Listings matching the app's search keys (SearchParameters.toMap), sorted, not yet paged. */
    private fun search(params: Map<String, String>): List<Listing> {
        fun wanted(key: String) = params[key]?.takeIf { it.isNotEmpty() }?.split(",")
        val words = listOfNotNull(params["Search"], params["SubSearch"]).flatMap { it.lowercase().split(" ") }
            .filter { it.isNotBlank() }
        val min = params["minPrice"]?.toDouble() ?: 0.0
        val max = params["maxPrice"]?.toDouble() ?: Double.MAX_VALUE
        val matches = listings.filter { listing ->
            val hit = listing.hit
            val text = "${hit.description} ${hit.setName}".lowercase()
            val printRun = hit.serialNumber.substringAfter('/', "").toIntOrNull()
            words.all { it in text } &&
                listing.facets().all { (key, value) -> wanted(key)?.contains(value) ?: true } &&
                (wanted("AttributePaths")?.all { it.uppercase() in listing.attributes() } ?: true) &&
                hit.itemPrice in min..max &&
                (params["minPrintRun"]?.let { printRun != null && printRun >= it.toInt() } ?: true) &&
                (params["maxPrintRun"]?.let { printRun != null && printRun <= it.toInt() } ?: true) &&
                when (params["SearchSoldOut"] ?: Availability.Ignore.path) {
                    Availability.Ignore.path -> hit.quantityForSale > 0
                    Availability.OnlySoldOut.path -> hit.quantityForSale == 0L
                    else -> true
                } &&
                when (params["ListingFormat"] ?: ListingFormat.All.path) {
                    ListingFormat.BuyNow.path -> hit.auctionPromotionId == 0
                    ListingFormat.Auction.path -> hit.auctionPromotionId != 0
                    else -> true
                }
        }
        val order: Comparator<Listing>? = when (params["Sort"]) {
            "Recent" -> compareByDescending { it.added }
            "Newest" -> compareByDescending { it.yearPath }
            "Oldest" -> compareBy { it.yearPath }
            "CardNum" -> compareBy { it.hit.listingNumber.toIntOrNull() }
            "HighPrice" -> compareByDescending { it.hit.itemPrice }
            "LowPrice" -> compareBy { it.hit.itemPrice }
            "BigDiscount" -> compareByDescending { it.hit.price - it.hit.discountedPrice }
            "PercentOff" -> compareByDescending { 1 - it.hit.discountedPrice / it.hit.price }
            "PrintRun" -> compareBy { it.hit.serialNumber.substringAfter('/', "").toIntOrNull() ?: Int.MAX_VALUE }
            "LeastInStock" -> compareBy { it.hit.quantityForSale }
            "MostInStock" -> compareByDescending { it.hit.quantityForSale }
            "EndingSoonest" -> compareBy { it.hit.auctionEndDate ?: "~" }
            else -> null // SRP and no sort: the catalog's own order
        }
        return if (order == null) matches else matches.sortedWith(order)
    }

    /** The catalog paths that the facet keys of a search filter on (grade facets are not kept per listing). */
    private fun Listing.facets() = mapOf(
        "SportPath" to sportPath,
        "DecadePath" to (yearPath / 10 * 10).toString(),
        "YearPath" to yearPath.toString(),
        "ParentSetPath" to parentSetPath,
        "SetPath" to setPath,
        "PlayerId" to playerId?.toString(),
        "TeamId" to teamId?.toString(),
        "Owner" to hit.multiOfferSellerName,
    )

    private fun Listing.attributes() =
        listOfNotNull(hit.rookieDesignation?.name, "SN".takeIf { hit.serialNumber.isNotEmpty() })

    /** One page of matches (StartRow and EndRow count from 1) with the sport, year and set facets. */
    private fun result(matches: List<Listing>, params: Map<String, String>, description: String): SearchResult {
        val start = params["StartRow"]?.toInt() ?: 1
        val end = params["EndRow"]?.toInt() ?: 100
        fun facet(path: (Listing) -> String) = matches.groupBy(path).map { (key, group) ->
            SearchResult.Attribute(group.size.toLong(), key.substringAfterLast('/').replace('_', ' '), key)
        }
        return SearchResult(
            attributes = null, categories = null, decades = null, gradeActions = null, graders = null,
            grades = null, owners = null, parentSets = null, players = null, teams = null,
            hits = matches.drop(start - 1).take(end - start + 1).map { it.hit },
            searchDescription = description,
            sports = facet { it.sportPath },
            years = facet { it.yearPath.toString() },
            sets = facet { it.setPath },
            totalRows = matches.size,
        )
    }

    /**
     * One page of the catalog search. The description is the term, or else the names of the chosen
     * filter values (the last part of a path).
     */
    fun catalogSearch(query: Map<String, String>): SearchResult {
        val description = query["Search"]?.takeIf { it.isNotBlank() }
            ?: query.filterKeys { it in listings.flatMap { listing -> listing.facets().keys } }.values.flatMap { it.split(",") }
                .filter { it.isNotEmpty() }.joinToString(", ") { it.substringAfterLast('/').replace('_', ' ') }
        return result(search(query), query, description)
    }

    /** Type-ahead: the player and set names of the listings that contain the term, at most ten. */
    fun autoComplete(term: String): AutoCompleteResult {
        val names = listings.flatMap { listOf(it.hit.description.substringAfterLast(" - "), it.hit.setName) }
        return AutoCompleteResult(names.distinct().filter { it.contains(term.trim(), ignoreCase = true) }.sorted().take(10))
    }

    private fun SavedSearch.matches() = search(searchParameters.toMap())

    private fun SavedSearch.addedSinceLastRun() =
        matches().filter { listing -> lastUserSearchDate?.let { listing.added.isAfter(it) } ?: false }

    /** Saved searches with results new since their last run, newest listings first. */
    fun carousel(): SearchPayload {
        val matches = searches.values.flatMap { it.matches() }.distinct().sortedByDescending { it.added }
        return SearchPayload(false, searchResults = result(matches, emptyMap(), "Saved searches"), parameters = null)
    }

    /**
     * Runs a saved search with the request's keys laid over its own. When listings came in since its
     * last run, the answer is a flat search of just those; either way the run is recorded.
     */
    fun runSavedSearch(id: Int, query: Map<String, String>): SearchPayload {
        val saved = searches[id] ?: throw HttpError(404, "No saved search $id")
        val params = saved.searchParameters.toMap() + query
        val since = saved.lastUserSearchDate
        val fresh = search(params).filter { listing -> since != null && listing.added.isAfter(since) }
        searches[id] = saved.copy(lastUserSearchDate = now(), newResultCount = 0)
        val flat = fresh.isNotEmpty()
        return SearchPayload(
            isFlatSearch = flat,
            hitsAddedSince = since?.takeIf { flat }?.let { stamp(it) as String },
            savedSearchId = id,
            searchResults = result(if (flat) fresh else search(params), params, saved.title),
            parameters = null,
        )
    }

    fun savedSearches(maxRows: Int?) =
        SavedSearchResult(searches.values.toList().let { if (maxRows != null) it.take(maxRows) else it })

    fun savedSearchCounts(ids: List<Int>) =
        ids.mapNotNull { searches[it] }.map { it.copy(newResultCount = it.addedSinceLastRun().size) }

    /** The request's fields, its soldOut option by name (saveSearchValue is the constant name), a new id. */
    fun createSavedSearch(request: SaveSearchRequest) {
        if (request.title.isBlank()) throw HttpError(400, "A saved search needs a title")
        val id = nextId()
        searches[id] = built(
            request, "id" to id, "soldOutOption" to request.searchSoldOut, "lastUserSearchDate" to stamp(), "newResultCount" to 0
        )
    }

    fun patchSavedSearch(id: Int, patches: List<PatchRequest>) {
        searches[id] = patched(searches[id] ?: throw HttpError(404, "No saved search $id"), patches)
    }

    fun deleteSavedSearch(id: Int) {
        searches.remove(id) ?: throw HttpError(404, "No saved search $id")
    }
    //endregion

    //region Follows and watch list
    /**
     * Promotions of a category (a PromotionType apiKey; none or empty for all) and seller, in the sort asked for
     * (PromotionSort.urlParam; newest first without one), one page of pageSize.
     */
    fun promotions(query: Map<String, String>): PromotionResponse {
        val rows = promotions
            .filter { query["category"].isNullOrEmpty() || it.type.apiKey == query["category"] }
            .filter { query["seller"] == null || it.sellerName == query["seller"] }
            .sortedWith(
                when (query["sort"]) {
                    "e" -> compareBy { it.endDate }
                    "p" -> compareByDescending { it.averageDiscountPercentage }
                    "b" -> compareByDescending { it.averageSuggestedPriceDiscountPercentage }
                    "a" -> compareByDescending { it.averageSuggestedPrice }
                    "m" -> compareByDescending { it.totalItems }
                    "s" -> compareBy { it.sellerName }
                    else -> compareByDescending<Promotion> { it.startDate }
                }
            )
        val size = query["pageSize"]?.toInt() ?: 20
        val page = query["page"]?.toInt() ?: 1
        return PromotionResponse(rows.size, rows.drop((page - 1) * size).take(size))
    }

    /** The eBay listing of an auction promotion; another promotion has none. */
    fun auctionListing(promotionId: Int): AuctionListingDetail {
        val promotion = promotions.firstOrNull { it.promotionId == promotionId } ?: throw HttpError(404, "No promotion $promotionId")
        if (!promotion.isAuction) throw HttpError(404, "Promotion $promotionId is no auction")
        return auctionListings[promotionId.toString()] ?: throw HttpError(404, "No listing for promotion $promotionId")
    }

    fun follows(query: Map<String, String>): FollowResult {
        val rows = followed.values.filter {
            when (query["filter"]) {
                "Players" -> it.playerId != null
                "Teams" -> it.teamId != null
                else -> true
            }
        }.sortedWith(
            when (query["sort"]?.lowercase()) {
                "oldest" -> compareBy { it.dateCreated }
                "name" -> compareBy { it.playerName ?: it.teamName ?: it.catalogSetName }
                else -> compareByDescending { it.dateCreated }
            }
        )
        return FollowResult(rows, rows.size)
    }

    /** A follow is the request's criteria with an id, the creation time and notifications on. */
    fun follow(request: FollowRequest) {
        if (moshi.adapter(FollowRequest::class.java).toJsonValue(request) == emptyMap<String, Any>()) {
            throw HttpError(400, "Nothing to follow")
        }
        val id = nextId()
        followed[id] = built(request, "followId" to id, "dateCreated" to stamp(), "notificationsActive" to true)
    }

    fun setFollowNotifications(id: Int, request: FollowNotificationRequest) {
        val follow = followed[id] ?: throw HttpError(404, "No follow $id")
        followed[id] = if (request.notificationsActive) {
            follow.copy(notificationsActive = true, startNotifications = now(), stopNotifications = null)
        } else {
            follow.copy(notificationsActive = false, stopNotifications = now())
        }
    }

    fun unfollow(id: Int) {
        followed.remove(id) ?: throw HttpError(404, "No follow $id")
    }

    fun watchList(query: Map<String, String>): WatchListResult {
        val rows = watched.values.toList().let { rows ->
            when (query["Sort"]) {
                "Oldest" -> rows.sortedBy { it.yearPath }
                "Newest" -> rows.sortedByDescending { it.yearPath }
                "HighestPrice" -> rows.sortedByDescending { it.discountedPrice }
                "LowestPrice" -> rows.sortedBy { it.discountedPrice }
                else -> rows.sortedWith(compareByDescending<WatchedItem> { it.watchStartedDate }.thenByDescending { it.dealItemId })
            }
        }
        val start = query["StartRowIndex"]?.toInt() ?: 0
        return WatchListResult(rows.drop(start).take(query["MaximumRows"]?.toInt() ?: 20), rows.size)
    }

    /** A watched item is the listing's hit and catalog paths, with a new id and the time watching began. */
    fun watch(itemId: Int) {
        if (itemId in watched) return
        val listing = listings.find { it.hit.itemId == itemId } ?: throw HttpError(404, "No listing $itemId")
        val hit = listing.hit
        watched[itemId] = built(
            hit,
            "dealItemId" to nextId(),
            "conditionNotes" to (hit.conditionNotes ?: ""),
            "discountedPrice" to hit.itemPrice,
            "isForSale" to (hit.quantityForSale > 0),
            "watchStartedDate" to stamp(),
            "decadePath" to listing.yearPath / 10 * 10,
            "parentSetPath" to listing.parentSetPath,
            "setPath" to listing.setPath,
            "sportPath" to listing.sportPath,
            "yearPath" to listing.yearPath,
        )
    }

    fun unwatch(itemId: Int) {
        watched.remove(itemId) ?: throw HttpError(404, "Item $itemId is not on the watch list")
    }
    //endregion

    //region Offers
    /**
     * The user's offers, newest first: the open ones (isActive=true) or the closed ones. pageToken is the page
     * number from 0; nextPageToken is the next one's, empty after the last page.
     */
    fun offerHistory(query: Map<String, String>): IxmeRixResult {
        val size = query["pageSize"]?.toInt() ?: 20
        val page = query["pageToken"]?.ifEmpty { null }?.toInt() ?: 0
        if (size < 1 || page < 0) throw HttpError(400, "Bad page $page of size $size")
        val active = query["isActive"].toBoolean()
        val rows = offers.filter { it.isOpen == active }.sortedByDescending { it.transactionCreated }
        val next = if ((page + 1) * size < rows.size) (page + 1).toString() else ""
        return IxmeRixResult(rows.drop(page * size).take(size), rows.size, next)
    }

    fun offer(transactionId: Int): IxmeRix =
        offers.firstOrNull { it.transactionId == transactionId } ?: throw HttpError(404, "No offer $transactionId")

    /**
     * The conversation of the offer transactionId (query): its seeded exchange, with the offer's status as it is
     * now. An offer without one is 404.
     */
    fun offerConversation(query: Map<String, String>): OfferConversationResult {
        val transactionId = query["transactionId"]?.toIntOrNull() ?: throw HttpError(400, "No transactionId")
        val offer = offer(transactionId)
        val conversation = offerConversations[transactionId.toString()]
            ?: throw HttpError(404, "No conversation for offer $transactionId")
        return conversation.copy(
            isOpen = offer.isOpen, isOfferWaitingOnMe = offer.isOfferWaitingOnMe,
            offerStatus = offer.offerStatus ?: conversation.offerStatus,
        )
    }

    /** One page of an offer's items (pageToken is the page number from 0, as in offerHistory). */
    fun offerItems(transactionId: Int, query: Map<String, String>): OfferItemResult {
        offer(transactionId)
        val size = query["pageSize"]?.toInt() ?: 20
        val page = query["pageToken"]?.ifEmpty { null }?.toInt() ?: 0
        if (size < 1 || page < 0) throw HttpError(400, "Bad page $page of size $size")
        val rows = offerItems[transactionId.toString()].orEmpty()
        val next = if ((page + 1) * size < rows.size) (page + 1).toString() else ""
        return OfferItemResult(rows.drop(page * size).take(size), rows.size, next)
    }

    /** An open offer waiting on the user is accepted: it closes as Accepted. */
    fun acceptOffer(transactionId: Int): AcceptOfferResult {
        val offer = offer(transactionId)
        if (!offer.isOpen) return AcceptOfferResult(AcceptOfferResult.AcceptOfferStatus.TransactionNoLongerOpen, "Offer $transactionId is closed")
        if (!offer.isOfferWaitingOnMe) return AcceptOfferResult(AcceptOfferResult.AcceptOfferStatus.UserAlreadyResponded, "Offer $transactionId waits on the other user")
        close(offer, IxmeRix.OfferStatus.Accepted)
        return AcceptOfferResult(AcceptOfferResult.AcceptOfferStatus.Succeeded, "")
    }

    /** An open offer waiting on the user is rejected: it closes as Rejected. */
    fun rejectOffer(transactionId: Int): RejectOfferResult {
        val offer = offer(transactionId)
        if (!offer.isOpen) return RejectOfferResult(RejectOfferResult.RejectOfferStatus.TransactionNoLongerOpen, "Offer $transactionId is closed")
        if (!offer.isOfferWaitingOnMe) return RejectOfferResult(RejectOfferResult.RejectOfferStatus.UserAlreadyResponded, "Offer $transactionId waits on the other user")
        close(offer, IxmeRix.OfferStatus.Rejected)
        return RejectOfferResult(RejectOfferResult.RejectOfferStatus.Succeeded, "")
    }

    /** The user's own open offer is withdrawn: it closes as Cancelled. */
    fun cancelOffer(transactionId: Int): CancelOfferResult {
        val offer = offer(transactionId)
        if (!offer.isOpen) return CancelOfferResult(CancelOfferResult.CancelOfferStatus.TransactionNoLongerOpen, "Offer $transactionId is closed")
        if (!offer.isOpenedByCurrentUser) return CancelOfferResult(CancelOfferResult.CancelOfferStatus.NotAnOfferTransaction, "Offer $transactionId is not the user's")
        close(offer, IxmeRix.OfferStatus.Cancelled)
        return CancelOfferResult(CancelOfferResult.CancelOfferStatus.Succeeded, "")
    }

    /**
     * A counter to an open offer waiting on the user: that offer closes as Countered and a new open offer of the
     * user's, at the amount given, takes its place (previousTransactionId the old one) and waits on the other user.
     */
    fun counterOffer(request: CounterOfferRequest): CounterOfferResult {
        val offer = offer(request.transactionId)
        fun refuse(status: CounterOfferResult.CounterOfferStatus, message: String) =
            CounterOfferResult(status, null, null, false, message)
        val amount = request.offerAmount.toDoubleOrNull()
            ?: return refuse(CounterOfferResult.CounterOfferStatus.OfferLessThanMinimum, "Not an amount: ${request.offerAmount}")
        if (!offer.isOpen) return refuse(CounterOfferResult.CounterOfferStatus.TransactionNoLongerOpen, "Offer ${offer.transactionId} is closed")
        if (!offer.isOfferWaitingOnMe) return refuse(CounterOfferResult.CounterOfferStatus.UserAlreadyResponded, "Offer ${offer.transactionId} waits on the other user")
        if (amount <= 0.0) return refuse(CounterOfferResult.CounterOfferStatus.OfferLessThanMinimum, "The amount must be above 0")
        if (amount > offer.totalPriceAsked) return refuse(CounterOfferResult.CounterOfferStatus.OfferExceedsAskingPrice, "Above the asking price")
        val counterId = offers.maxOf { it.transactionId } + 1
        val expires = offer.expirationDate
        close(offer, IxmeRix.OfferStatus.Countered, counterId)
        offers += offer.copy(
            transactionId = counterId, previousTransactionId = offer.transactionId, offerAmount = amount,
            isOfferWaitingOnMe = false, isOpenedByCurrentUser = true, counterTransactionId = null,
        )
        return CounterOfferResult(CounterOfferResult.CounterOfferStatus.Succeeded, expires, counterId, false, "")
    }

    /**
     * Saves changes to the user's own open offer: it keeps the items asked for (some of its own), its asking total
     * follows them, and the amount stays within the offer rules.
     */
    fun updateOffer(transactionId: Int, request: OfferRequest): OfferResult {
        fun refuse(result: MakeOfferResult) = OfferResult(result, result.name, null)
        val offer = offer(transactionId)
        if (!offer.isOpen) return refuse(MakeOfferResult.TransactionNoLongerOpen)
        if (!offer.isOpenedByCurrentUser) return refuse(MakeOfferResult.NotAnOfferTransaction)
        if (request.items.isEmpty()) return refuse(MakeOfferResult.NoItems)
        val current = offerItems[transactionId.toString()].orEmpty()
        val kept = request.items.map { id -> current.find { it.itemId == id } ?: return refuse(MakeOfferResult.ItemsHaveChanged) }
        val amount = request.offerAmount.toBigDecimalOrNull()?.stripTrailingZeros()
        if (amount == null || amount.scale() > 2) return refuse(MakeOfferResult.OfferMustBeAWholePenny)
        val asked = cents(kept.sumOf { it.price })
        if (amount.signum() <= 0) return refuse(MakeOfferResult.NotGreaterThanZero)
        if (amount.toDouble() > asked) return refuse(MakeOfferResult.GreaterThanAskingPrice)
        offerItems[transactionId.toString()] = kept
        offers[offers.indexOf(offer)] = offer.copy(
            itemCount = kept.size, totalPriceAsked = asked, offerAmount = amount.toDouble(),
            images = kept.map { ImageModel(it.imageId, it.listingPath) },
        )
        return OfferResult(MakeOfferResult.OfferSubmitted, "", null)
    }

    private fun close(offer: IxmeRix, status: IxmeRix.OfferStatus, counterId: Int? = null) {
        offers[offers.indexOf(offer)] = offer.copy(
            offerStatus = status, isOpen = false, isOfferWaitingOnMe = false, counterTransactionId = counterId,
        )
    }
    //endregion

    //region Buying
    /**
     * Buy now: a listing for sale that the user doesn't own, at the price it was quoted at, paid from the available
     * credit. The listing is sold (the user owns it, none left for sale), the credit drops by its price and the item
     * joins the user's inventory, not for sale.
     */
    fun purchase(request: PurchaseRequest): PurchaseResult {
        fun refuse(result: InstantPurchaseItemResult) = PurchaseResult(false, result, result.name)
        val listing = listings.find { it.hit.itemId == request.itemId } ?: return refuse(InstantPurchaseItemResult.NotForSale)
        val hit = listing.hit
        val price = hit.itemPrice
        when {
            hit.isOwned -> return refuse(InstantPurchaseItemResult.AlreadyOwn)
            hit.quantityForSale <= 0 -> return refuse(InstantPurchaseItemResult.NotForSale)
            price != request.quotedPrice -> return refuse(InstantPurchaseItemResult.PriceChanged)
            funds.availableCredit < price -> return refuse(InstantPurchaseItemResult.InsufficientFunds)
        }
        funds = funds.copy(availableCredit = cents(funds.availableCredit - price), creditBalance = cents(funds.creditBalance - price))
        listing.hit = hit.copy(quantityForSale = 0, isOwned = true)
        items[hit.itemId] = built(
            hit, "acquisitionDate" to stamp(), "conditionNotes" to (hit.conditionNotes ?: ""),
            "decadePath" to listing.yearPath / 10 * 10, "isStockImage" to false, "itemShipping" to 0.25,
            "listingPath" to listing.path(), "notForSale" to true, "originalOwnerName" to hit.multiOfferSellerName,
            "ownerId" to 1, "paidShipping" to 0.25, "parentSetPath" to listing.parentSetPath, "purchasePrice" to price,
            "setPath" to listing.setPath, "sportPath" to listing.sportPath, "yearPath" to listing.yearPath,
            "auctionPromotionId" to null, "askingPrice" to 0.0, "isElite" to false, "isOnWatchList" to false,
        )
        // The purchase history's row (newest first there, as the dashboard's recent purchases show it).
        purchaseRows += PurchaseHistoryItem(
            hit.itemId, purchaseRows.maxOf { it.transactionId } + 1, hit.serialNumber.toIntOrNull(), hit.gradeId,
            hit.conditionNotes, UUID.fromString(hit.imageId), null, hit.productId, 0, hit.catalogId, null, listing.sportPath,
            hit.setName, null, listing.setPath, listing.parentSetPath, listing.yearPath, listing.yearPath / 10 * 10,
            listing.path(), hit.listingNumber, hit.description, null, price, now(), hit.multiOfferSellerName,
            hit.rookieDesignation, false, false, 0,
        )
        return PurchaseResult(true, InstantPurchaseItemResult.Succeeded, null)
    }

    private fun cents(amount: Double) = Math.round(amount * 100) / 100.0

    /**
     * An offer of the user's on listings for sale (the first one's seller is the other user), at an amount in whole
     * pennies above 0, not above their asking total and within the store credit; a listing with three strikes has no
     * attempts left. The offer opens waiting on the seller, with the listings as its items.
     */
    fun makeOffer(request: OfferRequest): OfferResult {
        fun refuse(result: MakeOfferResult) = OfferResult(result, result.name, null)
        if (request.items.isEmpty()) return refuse(MakeOfferResult.NoItems)
        val offered = request.items.map { id ->
            listings.find { it.hit.itemId == id && it.hit.quantityForSale > 0 && !it.hit.isOwned } ?: return refuse(MakeOfferResult.ItemsHaveChanged)
        }
        val amount = request.offerAmount.toBigDecimalOrNull()?.stripTrailingZeros()
        if (amount == null || amount.scale() > 2) return refuse(MakeOfferResult.OfferMustBeAWholePenny)
        val asked = cents(offered.sumOf { it.hit.itemPrice })
        when {
            amount.signum() <= 0 -> return refuse(MakeOfferResult.NotGreaterThanZero)
            amount.toDouble() > asked -> return refuse(MakeOfferResult.GreaterThanAskingPrice)
            offered.any { (strikes[it.hit.itemId.toString()] ?: 0) >= 3 } -> return refuse(MakeOfferResult.OutOfAttempts)
            amount.toDouble() > funds.availableCredit -> return refuse(MakeOfferResult.InsufficientFunds)
        }
        val id = offers.maxOf { it.transactionId } + 1
        offers += IxmeRix(
            approved = false, counterTransactionId = null, expirationDate = now().plusDays(7), isExecuted = false,
            isOfferWaitingOnMe = false, isOpenedByCurrentUser = true, isRequestForProposal = false, itemCount = offered.size,
            offerAmount = amount.toDouble(), offerMethod = IxmeRix.OfferMethod.Offer, offerStatus = IxmeRix.OfferStatus.Open,
            offerType = IxmeRix.OfferType.Purchase, openedByUserId = 1, openedByUserName = "me",
            otherUserName = offered.first().hit.multiOfferSellerName, transactionCreated = now(), transactionFee = 0.0,
            transactionId = id, previousTransactionId = null, images = offered.map { ImageModel(it.hit.imageId, it.path()) },
            totalPriceAsked = asked, isOpen = true,
        )
        offerItems[id.toString()] = offered.map {
            OfferItem(it.hit.itemId, it.hit.imageId, it.hit.setName, it.hit.listingNumber, it.path(), it.hit.grade,
                it.hit.description, it.hit.itemPrice, it.hit.gradeId, null, null, strike = strikes[it.hit.itemId.toString()])
        }
        return OfferResult(MakeOfferResult.OfferSubmitted, "", null)
    }
    //endregion

    //region History
    /** One page of rows (pageNumber counts from 1), with the page numbers either side. */
    private class Page<T>(rows: List<T>, query: Map<String, String>) {
        val number = query["pageNumber"]?.toInt() ?: 1
        val size = query["pageSize"]?.toInt() ?: 20
        init {
            if (number < 1 || size < 1) throw HttpError(400, "Bad page $number of size $size")
        }
        val total = rows.size
        val pages = (total + size - 1) / size
        val items = rows.drop((number - 1) * size).take(size)
        val next = (number + 1).takeIf { it <= pages }
        val previous = (number - 1).takeIf { it >= 1 }
    }

    fun purchases(query: Map<String, String>): PurchaseHistoryResult {
        val rows = purchaseRows.sortedByDescending { it.acquisitionDate }.mapIndexed { i, row -> row.copy(pageOrder = i + 1) }
        val page = Page(rows, query)
        return PurchaseHistoryResult(null, null, page.number, page.size, page.pages, page.total, page.next, page.previous, page.items)
    }

    fun sales(query: Map<String, String>): SalesHistoryResult {
        val sort = SalesSort.valueOf(query["sort"] ?: SalesSort.LatestSaleDate.name)
        val from = query["startDate"]?.let { LocalDate.parse(it.take(10)).atStartOfDay(ZoneOffset.UTC) }
        val order: Comparator<SalesHistoryItem> = when (sort) {
            SalesSort.EarliestSaleDate -> compareBy { it.salesDate }
            SalesSort.HighestSalesPrice -> compareByDescending { it.salesPrice }
            SalesSort.LowestSalesPrice -> compareBy { it.salesPrice }
            SalesSort.HighestSuggestedPrice -> compareByDescending { it.suggestedPrice }
            SalesSort.LowestSuggestedPrice -> compareBy { it.suggestedPrice }
            SalesSort.HighestAcquisitionPrice -> compareByDescending { it.acquisitionPrice }
            SalesSort.LowestAcquisitionPrice -> compareBy { it.acquisitionPrice }
            SalesSort.LatestAcquisitionDate -> compareByDescending { it.acquisitionDate }
            SalesSort.EarliestAcquisitionDate -> compareBy { it.acquisitionDate }
            SalesSort.NewOwner -> compareBy { it.newOwner }
            SalesSort.NewOwnerReverse -> compareByDescending { it.newOwner }
            else -> compareByDescending { it.salesDate } // no asking price or previous owner in a sale row
        }
        val rows = saleRows.filter { from == null || !it.salesDate.isBefore(from) }.sortedWith(order)
            .mapIndexed { i, row -> row.copy(pageOrder = i + 1) }
        val page = Page(rows, query)
        return SalesHistoryResult(
            sort.name, null, null, null, page.number, page.size, page.pages, page.total, page.next, page.previous, page.items
        )
    }
    //endregion

    //region Inventory
    fun owned(itemId: Int) = items[itemId] ?: throw HttpError(404, "Item $itemId is not in your inventory")

    fun inventory(query: Map<String, String>): InventoryResult {
        val words = query["search"]?.lowercase()?.split(" ")?.filter { it.isNotBlank() }.orEmpty()
        val rows = items.values.filter { item ->
            val text = "${item.description} ${item.setName} ${item.listingPath}".lowercase()
            val tooHigh = item.maxPrice?.let { item.askingPrice > it } ?: false
            words.all { it in text } && when (PriceSetting.valueOf(query["priceSetting"] ?: "All")) {
                PriceSetting.All -> true
                PriceSetting.Without, PriceSetting.WithoutNotShip -> item.askingPrice <= 0.0
                PriceSetting.With -> item.askingPrice > 0.0
                PriceSetting.Attention -> item.askingPrice <= 0.0 || tooHigh
                PriceSetting.ForSale -> !item.notForSale
                PriceSetting.NotForSale -> item.notForSale
                PriceSetting.InShipment -> false // the store keeps no shipments
                PriceSetting.NotExempt -> !item.isElite
                PriceSetting.EnhancedSecurity -> item.isElite
                PriceSetting.TooHigh -> tooHigh
                PriceSetting.Purchased -> (item.purchasePrice ?: 0.0) > 0.0
                PriceSetting.NotPurchased -> (item.purchasePrice ?: 0.0) <= 0.0
            }
        }
        val order: Comparator<Inventory>? = when (InventorySort.valueOf(query["sort"] ?: "AcquisitionDate")) {
            InventorySort.HighestSuggestedPrice -> compareByDescending { it.maxPrice }
            InventorySort.LowestSuggestedPrice -> compareBy { it.minPrice }
            InventorySort.HighestAskingPrice -> compareByDescending { it.askingPrice }
            InventorySort.LowestAskingPrice -> compareBy { it.askingPrice }
            InventorySort.HighestAcquisitionPrice -> compareByDescending { it.purchasePrice }
            InventorySort.LowestAcquisitionPrice -> compareBy { it.purchasePrice }
            InventorySort.AcquisitionDate -> compareByDescending { it.acquisitionDate }
            InventorySort.AcquisitionDateOld -> compareBy { it.acquisitionDate }
            InventorySort.ListPrice -> compareByDescending { it.listPrice }
            InventorySort.OldProducts -> compareBy { it.yearPath }
            InventorySort.NewProducts -> compareByDescending { it.yearPath }
            InventorySort.Sport -> compareBy { it.sportPath }
            InventorySort.PlayerSubject -> compareBy { it.description }
            InventorySort.LeastForSale -> compareBy { it.quantityForSale }
            InventorySort.LeastForSaleByMe -> compareBy { it.ownerQuantityForSale }
            InventorySort.LowestPrintRun -> compareBy { it.serialNumber.substringAfter('/', "").toIntOrNull() ?: Int.MAX_VALUE }
            else -> null // no modification times are kept: the store's order
        }
        val sorted = if (order == null) rows else rows.sortedWith(order)
        val start = query["startRowIndex"]?.toInt() ?: 0
        return InventoryResult(sorted.size, sorted.drop(start).take(query["maximumRows"]?.toInt() ?: 20))
    }

    fun ownerItemDetail(itemId: Int) = owned(itemId).let {
        it.ownerItemDetail.copy(
            purchasePrice = it.purchasePrice,
            discountedPrice = it.discountedPrice,
            askingPrice = it.askingPrice,
            isElite = it.isElite,
        )
    }

    private fun unlocked(itemId: Int) = owned(itemId).also {
        pending[itemId]?.let { kind -> throw HttpError(409, "Item $itemId is locked for $kind") }
    }

    fun setForSale(itemId: Int, isForSale: Boolean) {
        items[itemId] = unlocked(itemId).copy(notForSale = !isForSale)
    }

    fun setPurchasePrice(itemId: Int, purchasePrice: Double) {
        if (purchasePrice < 0) throw HttpError(400, "The purchase price can't be negative")
        items[itemId] = owned(itemId).copy(purchasePrice = purchasePrice)
    }

    fun setAcquisitionDate(itemId: Int, date: LocalDate) {
        items[itemId] = owned(itemId).copy(acquisitionDate = date.atStartOfDay(ZoneOffset.UTC))
    }

    /** The listings for sale of the item's product: all of them, then one group per grade, each with its lowest price. */
    fun similarData(itemId: Int): SimilarDataResult {
        val product = owned(itemId).productId
        val hits = listings.map { it.hit }.filter { it.productId == product && it.itemId != itemId }
        fun group(name: String, gradeId: Int?, rows: List<InventorySearchResult>) = SimilarDataItem(
            name, name, gradeId, rows.minOfOrNull { it.price } ?: 0.0, rows.size,
            rows.map { MatchingDataItem(it.itemId, it.price, it.discountedPrice, it.multiOfferSellerName, it.isOnSale) },
        )
        return SimilarDataResult(listOf(group("All", null, hits)) + hits.groupBy { it.gradeId }.map { (gradeId, rows) ->
            group(rows.first().grade.ifBlank { "Ungraded" }, gradeId, rows)
        })
    }

    /**
     * A price within the suggested range (or outside it with overrideWarnings) lists the item; 0 takes
     * it off sale. The list price adds a 10% selling fee and ends in .99.
     */
    fun savePrice(request: SavePriceRequest): SavePriceResult {
        val item = items[request.itemId]
        val price = request.newPrice.toDoubleOrNull()
        val status = when {
            item == null -> SavePriceStatus.YouAreNotTheOwner
            request.itemId in pending -> SavePriceStatus.ItemIsLocked
            price == null -> SavePriceStatus.AskingPriceNotSet
            price <= 0.0 -> SavePriceStatus.NotForSale
            request.overrideWarnings -> SavePriceStatus.ForSale
            item.maxPrice?.let { price > it } == true -> SavePriceStatus.PriceTooHigh
            item.minPrice?.let { price < it } == true -> SavePriceStatus.PriceTooLow
            else -> SavePriceStatus.ForSale
        }
        val updated = when (status) {
            SavePriceStatus.ForSale -> item!!.copy(askingPrice = price!!, listPrice = floor(price * 1.1) + 0.99, notForSale = false)
            SavePriceStatus.NotForSale -> item!!.copy(notForSale = true)
            else -> item
        }
        updated?.let { items[it.itemId] = it }
        return SavePriceResult(
            canShip = false,
            inShipment = false,
            itemId = request.itemId,
            message = if (status.isSuccess) "" else status.name,
            newAskingPrice = updated?.askingPrice ?: 0.0,
            newListPrice = updated?.listPrice ?: 0.0,
            notForSale = updated?.notForSale ?: true,
            status = status,
            success = status.isSuccess,
        )
    }

    /** A provider that reports the declared value is offered only once a value is declared. */
    fun gradingOptions(itemId: Int, declaredValue: Double): GradingOptionsResult {
        owned(itemId)
        if (declaredValue < 0) throw HttpError(400, "The declared value can't be negative")
        return GradingOptionsResult(grading.filter { !it.reportDeclaredValue || declaredValue > 0 })
    }

    fun reprocessingOptions(itemId: Int) = owned(itemId).let { GradingOptionsResult(reprocessing) }

    fun auctionOptions(itemId: Int) = owned(itemId).let { AuctionOptionResult(auctions) }

    fun submitGrading(itemId: Int, request: GradingSubmitRequest) =
        submit(itemId, request.gradingServiceOfferingId, grading, request.quotedFee, "grading")

    fun submitReprocessing(itemId: Int, request: ReprocessingSubmitRequest) =
        submit(itemId, request.gradingServiceOfferingId, reprocessing, null, "reprocessing")

    /** Sends an owned, unlocked item to a service whose fee is still the quoted one; it leaves the market. */
    private fun submit(itemId: Int, offeringId: Int, providers: List<GradingProvider>, quotedFee: Double?, kind: String): GradingSubmitResult {
        val item = items[itemId] ?: return GradingSubmitResult(false, "Item $itemId is not in your inventory")
        pending[itemId]?.let { return GradingSubmitResult(false, "Item $itemId is already sent for $it") }
        val service = providers.flatMap { it.services }.find { it.id == offeringId }
            ?: return GradingSubmitResult(false, "No $kind service $offeringId")
        if (quotedFee != null && quotedFee != service.totalFee) {
            return GradingSubmitResult(false, "The fee is now ${service.totalFee}")
        }
        pending[itemId] = kind
        items[itemId] = item.copy(notForSale = true)
        return GradingSubmitResult(true, "Sent for ${service.offeringName}")
    }

    fun submitAuction(itemId: Int, request: AuctionSubmitRequest): AuctionSubmitResult {
        fun answer(result: SendToAuctionResult, message: String? = null) = AuctionSubmitResult(result, null, null, message)
        val item = items[itemId] ?: return answer(SendToAuctionResult.ItemNotOwned)
        pending[itemId]?.let {
            return answer(if (it == "auction") SendToAuctionResult.ItemIsInAPendingAuction else SendToAuctionResult.ItemIsLocked)
        }
        val service = auctions.flatMap { it.services }
            .find { it.id == request.gradingServiceOfferingId && it.eventId == request.eventId }
            ?: return answer(SendToAuctionResult.UnknownError, "No auction ${request.gradingServiceOfferingId}")
        if (request.quotedFee != (service.totalFee ?: 0.0)) return answer(SendToAuctionResult.QuotedFeeDoesNotMatch)
        pending[itemId] = "auction"
        items[itemId] = item.copy(notForSale = true, auctionPromotionId = request.eventId)
        return AuctionSubmitResult(SendToAuctionResult.Succeeded, nextId(), null, service.offeringName)
    }
    //endregion

    //region Report a problem
    fun issueOptions() = issues.sortedBy { it.sortOrder ?: Int.MAX_VALUE }

    fun report(request: ProblemSubmitRequest) {
        if (issues.none { it.issueId == request.issueId }) throw HttpError(400, "No issue ${request.issueId}")
        if (request.itemId !in items && listings.none { it.hit.itemId == request.itemId }) {
            throw HttpError(404, "No item ${request.itemId}")
        }
        reports += request
    }
    //endregion

    /**
     * Applies PATCH operations (replace / add / remove; path as /field or /field/inner, any case) to
     * the JSON form of value, and reads the result back.
     */
    private inline fun <reified T : Any> patched(value: T, patches: List<PatchRequest>): T {
        val adapter = moshi.adapter(T::class.java).serializeNulls()
        @Suppress("UNCHECKED_CAST")
        val tree = adapter.toJsonValue(value) as MutableMap<String, Any?>
        for (patch in patches) {
            val names = patch.path.split('/').filter { it.isNotEmpty() }
            if (names.isEmpty()) throw HttpError(400, "Empty patch path")
            var node = tree
            @Suppress("UNCHECKED_CAST")
            names.dropLast(1).forEach { node = node[node.keyFor(it)] as? MutableMap<String, Any?> ?: throw HttpError(400, "No path ${patch.path}") }
            val key = node.keyFor(names.last())
            when (patch.op ?: "replace") {
                "replace", "add" -> node[key] = patch.value
                "remove" -> node[key] = null
                else -> throw HttpError(400, "Unsupported op ${patch.op}")
            }
        }
        return adapter.fromJsonValue(tree) ?: throw HttpError(400, "Patch left nothing")
    }

    /** A T made of the JSON fields that source shares with it, and the given ones. */
    private inline fun <reified T : Any> built(source: Any, vararg fields: Pair<String, Any?>): T {
        @Suppress("UNCHECKED_CAST")
        val tree = moshi.adapter(source.javaClass).toJsonValue(source) as MutableMap<String, Any?>
        return moshi.adapter(T::class.java).fromJsonValue(tree + fields)!!
    }

    /** A time (now unless given) in the JSON form of a date. */
    private fun stamp(at: ZonedDateTime = now()) = moshi.adapter(ZonedDateTime::class.java).toJsonValue(at)

    private fun Map<String, Any?>.keyFor(name: String) =
        keys.firstOrNull { it.equals(name, ignoreCase = true) } ?: throw HttpError(400, "No field $name")

    companion object {
        fun loadSeed(moshi: Moshi): Seed {
            val text = Store::class.java.getResource("/server/seed.json")!!.readText()
            return moshi.adapter(Seed::class.java).fromJson(text)!!
        }
    }
}
