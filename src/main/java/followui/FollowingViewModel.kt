/*
 * Lets followui code name the following package's FollowingViewModel without its full path.
 */
package followui

typealias FollowingViewModel = com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
