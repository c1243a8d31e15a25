package appresources

/**
 * Named settings of the app, such as the feature flags "follow-players" and "follow-teams".
 */
fun interface AppResources {
    fun getBoolean(name: String): Boolean
}
