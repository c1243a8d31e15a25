package database

/**
 * Module instance of the app graph for the local database (comc.db); it holds no state.
 */
object DatabaseModule
