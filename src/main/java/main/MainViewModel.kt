package main

/**
 * The activity's view model (core.viewmodel.MainViewModel).
 */
typealias MainViewModel = com.galvatia.checkoutmycollectibles.core.viewmodel.MainViewModel
