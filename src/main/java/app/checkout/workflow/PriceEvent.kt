/*
 * Event holding a price string, which `EventHandler` case 19 places into a new `ItemState`.
 */
package app.checkout.workflow

import app.shared.ui.ComposeUtils

class PriceEvent(
    val price: String,
) : ComposeUtils()
