/*
 * Names the item zoom view model ViewerViewModel for this package.
 */
package viewerui

typealias ViewerViewModel = com.galvatia.checkoutmycollectibles.itemzoom.viewmodel.ItemZoomViewModel
