package app.offers.state

/**
 * The state of the item list that ScreenLambda's body 0 shows. Nothing in the tree builds that body
 * or reads a member of this state, so it holds none yet.
 */
class ItemState
