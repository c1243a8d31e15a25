package app.checkout.workflow

/**
 * Single-member contract that returns the price text a state holds.
 */
interface LabelProvider {
    val currentPrice: String
}
