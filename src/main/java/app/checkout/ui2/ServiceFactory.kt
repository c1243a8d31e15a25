/*
 * Builds app dependencies on demand for the integer id fixed at construction, reading the
 * application context and other providers from the AppComponent. Each get call re-runs the
 * matching branch. The result is typed Any, so callers must cast it. The HTTP client branch relies
 * on schedulerProvider yielding an AuthInterceptor, and the cast fails otherwise.
 */
package app.checkout.ui2

import android.content.Context
import android.content.SharedPreferences
import app.auth.AuthInterceptor
import app.featureflag.FeatureFlagRepository
import app.network.AuthServiceInterceptor
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase
import dc.A_2
import dc.B_2
import java.util.concurrent.TimeUnit

/**
 * Creates the dependency selected by [id] from the given component.
 */
class ServiceFactory(
    @JvmField val module: AppComponent,
    @JvmField val id: Int
) : ha.c_2<Any> {
    /**
     * Dispatches on id; the supported ids are 0, 1, 2, 10 and 22, and any other id throws
     * AssertionError carrying that id.
     */
    override fun get(): Any = when (id) {
        0 -> {
            val context: Context = module.applicationContext.d
            // Each context-based branch passes the context through g8.b.e before using it.
            g8.b.e(context)
            AuthInterceptor(context)
        }

        1 -> {
            val context: Context = module.applicationContext.d
            g8.b.e(context)
            val apiClient = AppComponent.provideApiService(module)
            FeatureFlagRepository(context, apiClient)
        }

        2 -> {
            // One AuthInterceptor instance serves both as the interceptor wrapped by
            // AuthServiceInterceptor and as builder.g.
            val authService = module.schedulerProvider.get() as AuthInterceptor
            val builder = A_2()
            val unit = TimeUnit.SECONDS
            // Two 60-second values are set on the builder before B_2 is created from it.
            builder.v = ec.i_2.b(60L, unit)
            builder.a(60L, unit)
            val interceptor = AuthServiceInterceptor(0, authService)
            builder.c.add(interceptor)
            builder.g = authService
            B_2(builder)
        }

        10 -> {
            val context: Context = module.applicationContext.d
            g8.b.e(context)
            val builder = Zb.a.v(context, ComcDatabase::class.java, "comc.db")
            // Builds the ComcDatabase stored in the file comc.db, with builder flag l off and m_2
            // on.
            builder.l = false
            builder.m_2 = true
            builder.b() as ComcDatabase
        }

        22 -> {
            val context: Context = module.applicationContext.d
            g8.b.e(context)
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("preferences_name", 0)
            sharedPreferences
        }

        else -> throw AssertionError(id)
    }
}
