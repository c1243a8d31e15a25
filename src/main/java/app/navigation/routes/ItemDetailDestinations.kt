package app.navigation.routes

/** An item's detail by its id alone, as Kotlin callers build it with a named itemId (mask 3: no product, no grade). */
fun ItemDetailDestination(itemId: Int?): ItemDetailDestination = ItemDetailDestination(null, null, itemId, 3)
