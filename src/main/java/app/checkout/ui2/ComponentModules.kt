package app.checkout.ui2

import context.ApplicationContextModule
import database.DatabaseModule

/**
 * The graph's module instances under the names its providers read them by.
 */
val AppComponent.contextModule: ApplicationContextModule
    get() = applicationContext

val AppComponent.databaseModule: DatabaseModule
    get() = DatabaseModule
