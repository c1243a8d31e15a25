package app.checkout.workflow

import app.shared.ui.ComposeUtils
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct

/** Send the item to grading, with the value the owner declares for it. */
class ItemAmountEvent(val item: InventoryProduct, val amount: Double) : ComposeUtils()

/** A new declared value after the grading options could not be had. */
class PriceUpdateEvent(val item: InventoryProduct, val price: Double) : ComposeUtils()

/** The declared value confirmed on the grading options, with the provider chosen if any. */
class GradingPriceEvent(val item: InventoryProduct, val price: Double, val provider: GradingProvider?) : ComposeUtils()

/** Submit the item to the chosen grading service at the declared value. */
class GradingServiceSelectedEvent(val item: InventoryProduct, val service: GradingService, val amount: Double) : ComposeUtils()

/** A reprocessing provider opened for its details. */
class ProviderSelectedEvent(val provider: GradingProvider) : ComposeUtils()

/** A product (re)loaded with its strikes (OfferDetailHandler): it replaces the listing of its item. */
class ProductLoaded(val product: InventoryProduct) : ComposeUtils()
