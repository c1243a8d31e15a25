package app.compose.screens

/**
 * StyleHolder's third composable, which no screen reads (its first two are the clear options' labels): it draws
 * nothing.
 */
object SectionContent : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
