package app.action

/** A watched item was picked (ItemActionHandler hands it on before the item's detail). */
object ItemSelected
