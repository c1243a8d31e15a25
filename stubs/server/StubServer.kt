// Stand-in for the app's REST server (the routes of api.CollectiblesApi and app.api.inventory.InventoryApi):
// okhttp's MockWebServer on loopback, answering from an in-memory store seeded from stubs/server/seed.json.
package server

import com.galvatia.checkoutmycollectibles.core.data.DateTimeAdapter
import com.galvatia.checkoutmycollectibles.core.data.PromotionTypeAdapter
import com.galvatia.checkoutmycollectibles.core.data.RookieDesignationAdapter
import com.galvatia.checkoutmycollectibles.core.data.UUIDAdapter
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.InetAddress
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts and stops the stand-in server. start() gives the base URL (ending in /web/api/) that the app's
 * Retrofit services take; each start begins from a fresh copy of the seed data.
 */
object StubServer {
    const val BASE_PATH = "/web/api/"

    private var server: MockWebServer? = null

    /** The store of the running server, for tests that look at what requests changed. */
    lateinit var store: Store
        private set

    /** Starts on [port] of 127.0.0.1; 0 takes a free port. */
    @Synchronized
    fun start(port: Int = 0): HttpUrl {
        shutdown()
        store = Store(Store.loadSeed(moshi), moshi)
        val web = MockWebServer()
        web.dispatcher = Routes(store, moshi)
        web.start(InetAddress.getByName("127.0.0.1"), port)
        server = web
        return web.url(BASE_PATH)
    }

    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
    }

    /**
     * The app's own adapters behind the reflective Kotlin factory, as the app's JSON mapper has them.
     * WireFormats comes before them: it writes dates and rookie designations in the form the app's
     * adapters read back.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(WireFormats())
        .add(DateTimeAdapter())
        .add(RookieDesignationAdapter())
        .add(PromotionTypeAdapter())
        .add(UUIDAdapter())
        .build()
}

/**
 * The server's wire form of two types whose app adapters write what they can't read back: a date goes
 * out as yyyy-MM-ddTHH:mm:ss in UTC (DateTimeAdapter reads the first 19 characters), a rookie
 * designation as its constant name (RookieDesignationAdapter reads names, writes labels). Reading
 * goes through the app's adapters.
 */
class WireFormats {
    private val dates = DateTimeAdapter()
    private val rookies = RookieDesignationAdapter()
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    @ToJson
    fun dateToJson(value: ZonedDateTime): String = value.withZoneSameInstant(ZoneOffset.UTC).format(format)

    @FromJson
    fun dateFromJson(value: String): ZonedDateTime = dates.fromJson(value)

    @ToJson
    fun rookieToJson(value: RookieDesignation): String = value.name

    @FromJson
    fun rookieFromJson(value: String): RookieDesignation = rookies.fromJson(value)
}
