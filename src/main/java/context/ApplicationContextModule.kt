package context

import android.content.Context

/**
 * Hands the application context to the app graph.
 */
class ApplicationContextModule(@JvmField val d: Context)
