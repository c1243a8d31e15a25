/*
 * Maps each inventory sort and each price setting to the string resource of its label, and gives
 * both types an icon property that is null for every value. The two labelResource properties
 * return resource ids, not text, so callers resolve them during composition; SelectionList's
 * label() does this with stringResource for any item of either type. Neither mapping holds state,
 * and a value's label depends only on which constant it is.
 */
package app.search.ui

import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.inventory.model.InventoryRequest

/** The label of the inventory sort, as the sort chip and list show it. */
val InventoryRequest.Sort.labelResource: Int
    get() = when (this) {
        // The when has no else branch, so it must cover every Sort constant: a sort added without
        // a label here stops the build instead of showing a blank or wrong label.
        InventoryRequest.Sort.HighestSuggestedPrice -> R.string.inventory_sort_highest_suggested_price
        InventoryRequest.Sort.LowestSuggestedPrice -> R.string.inventory_sort_lowest_suggested_price
        InventoryRequest.Sort.HighestAskingPrice -> R.string.inventory_sort_highest_asking_price
        InventoryRequest.Sort.LowestAskingPrice -> R.string.inventory_sort_lowest_asking_price
        InventoryRequest.Sort.HighestAcquisitionPrice -> R.string.inventory_sort_highest_acquisition_price
        InventoryRequest.Sort.LowestAcquisitionPrice -> R.string.inventory_sort_lowest_acquisition_price
        // AcquisitionDate and AcquisitionDateOld, like PriceModified and PriceModifiedOld, each
        // get their own string, so the two sorts of each pair read differently in the list.
        InventoryRequest.Sort.AcquisitionDate -> R.string.inventory_sort_acquisition_date
        InventoryRequest.Sort.AcquisitionDateOld -> R.string.inventory_sort_acquisition_date_old
        InventoryRequest.Sort.PriceModified -> R.string.inventory_sort_price_modified
        InventoryRequest.Sort.PriceModifiedOld -> R.string.inventory_sort_price_modified_old
        InventoryRequest.Sort.ProductModified -> R.string.inventory_sort_product_modified
        InventoryRequest.Sort.ListPrice -> R.string.inventory_sort_list_price
        InventoryRequest.Sort.OldProducts -> R.string.inventory_sort_old_products
        InventoryRequest.Sort.NewProducts -> R.string.inventory_sort_new_products
        InventoryRequest.Sort.Sport -> R.string.inventory_sort_sport
        InventoryRequest.Sort.PlayerSubject -> R.string.inventory_sort_player_subject
        InventoryRequest.Sort.LeastForSale -> R.string.inventory_sort_least_for_sale
        InventoryRequest.Sort.LeastForSaleByMe -> R.string.inventory_sort_least_for_sale_by_me
        InventoryRequest.Sort.LowestPrintRun -> R.string.inventory_sort_lowest_print_run
    }

/** No inventory sort shows an icon. */
val InventoryRequest.Sort.icon: Int? get() = null

/** The label of the price setting, as the filter chip and list show it. */
val InventoryRequest.PriceSetting.labelResource: Int
    get() = when (this) {
        // The same rule as the sorts holds here: with no else branch, a new PriceSetting constant
        // needs a label before the code compiles.
        InventoryRequest.PriceSetting.All -> R.string.inventory_price_all
        // Without and WithoutNotShip are distinct constants with distinct strings, so the list
        // shows them as two separate choices.
        InventoryRequest.PriceSetting.Without -> R.string.inventory_price_without
        InventoryRequest.PriceSetting.WithoutNotShip -> R.string.inventory_price_without_not_ship
        InventoryRequest.PriceSetting.With -> R.string.inventory_price_with
        InventoryRequest.PriceSetting.Attention -> R.string.inventory_price_attention
        InventoryRequest.PriceSetting.ForSale -> R.string.inventory_price_for_sale
        InventoryRequest.PriceSetting.NotForSale -> R.string.inventory_price_not_for_sale
        InventoryRequest.PriceSetting.InShipment -> R.string.inventory_price_in_shipment
        InventoryRequest.PriceSetting.NotExempt -> R.string.inventory_price_not_exempt
        InventoryRequest.PriceSetting.EnhancedSecurity -> R.string.inventory_price_enhanced_security
        InventoryRequest.PriceSetting.TooHigh -> R.string.inventory_price_too_high
        InventoryRequest.PriceSetting.Purchased -> R.string.inventory_price_purchased
        InventoryRequest.PriceSetting.NotPurchased -> R.string.inventory_price_not_purchased
    }

/** No price setting shows an icon. */
val InventoryRequest.PriceSetting.icon: Int? get() = null
