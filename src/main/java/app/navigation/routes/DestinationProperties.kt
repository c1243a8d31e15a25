package app.navigation.routes

/**
 * What every destination shows, as properties, so that the Kotlin destinations can override them
 * (a Kotlin property overrides no Java getter); Destination, which the Java destinations
 * implement, extends it.
 */
interface DestinationProperties {
    val route: String
    val icon: Any?
    val name: String
}
