// Stand-in for the Overpass API server (https://overpass-api.de/api/) that fetchNearbyStores
// queries: a small local HTTP server (the JDK's com.sun.net.httpserver) answering the interpreter
// endpoint from a node file (stubs/overpass/nodes.json). It reads each `node[filters](around:r,lat,lon)`
// statement of the query, keeps the nodes whose tags pass the filters ("key", "key"="value",
// "key"~"regex", "key"!="value") within r metres, and answers {"elements": [...]} nearest first.
package overpass

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object OverpassStubServer {

    /**
     * Only node statements with an around clause are read. Any other statement and the output
     * settings are ignored, though Overpass would apply them.
     */
    private val statement = Regex("""node((?:\[[^\]]*])*)\(around:([^,]+),([^,]+),([^)]+)\)""")
    /**
     * Other filter forms, such as !~ or a trailing ,i, fit no pattern and are dropped, so they
     * narrow nothing, unlike Overpass.
     */
    private val filter = Regex("""\[\s*"([^"]+)"\s*(?:(!=|=|~)\s*"([^"]*)")?\s*]""")

    private class Around(val filters: List<Triple<String, String?, String?>>, val radius: Double, val lat: Double, val lon: Double)

    /**
     * Starts the server on this machine's loopback at [port] (0: any free port) serving the nodes
     * of [nodesFile]; returns the base URL to give the app (ending in "/api/").
     */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0, nodesFile: File = File("stubs/overpass/nodes.json")): String {
        val nodes = JsonParser.parseString(nodesFile.readText()).asJsonObject.getAsJsonArray("elements")
            .map { it.asJsonObject }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/api/interpreter") { exchange -> exchange.use { answer(it, nodes) } }
        server.executor = null
        // The dispatcher thread takes its daemon flag from the thread that starts it, so a daemon
        // starter keeps the server from holding the JVM open after a run.
        val starter = Thread { server.start() }.apply { isDaemon = true }
        starter.start()
        starter.join()
        return "http://127.0.0.1:${server.address.port}/api/"
    }

    private fun answer(exchange: HttpExchange, nodes: List<JsonObject>) {
        val query = readQuery(exchange)
        val statements = query?.let { parse(it) }.orEmpty()
        if (statements.isEmpty()) {
            respond(exchange, 400, "text/plain", "Error: no node(...)(around:radius,lat,lon) statement in the query")
            return
        }
        // Results come nearest first; Overpass itself sorts them by id by default.
        val matches = nodes.mapNotNull { node ->
            val lat = node.get("lat").asDouble
            val lon = node.get("lon").asDouble
            val tags = node.getAsJsonObject("tags")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty()
            statements
                .filter { s -> s.filters.all { tagPasses(tags, it) } }
                .map { distanceMetres(it.lat, it.lon, lat, lon) to it }
                .filter { (distance, s) -> distance <= s.radius }
                .minOfOrNull { it.first }
                ?.let { distance -> distance to node }
        }.sortedBy { it.first }
        val body = JsonObject().apply {
            add("elements", JsonArray().apply { matches.forEach { add(it.second) } })
        }
        respond(exchange, 200, "application/json", Gson().toJson(body))
    }

    /** The query from `?data=` (GET), a `data=` form body or a raw body (POST). */
    private fun readQuery(exchange: HttpExchange): String? {
        fun dataParam(encoded: String?): String? = encoded?.split('&')
            ?.firstOrNull { it.startsWith("data=") }
            ?.let { URLDecoder.decode(it.removePrefix("data="), Charsets.UTF_8) }
        dataParam(exchange.requestURI.rawQuery)?.let { return it }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isBlank()) return null
        return dataParam(body) ?: body
    }

    private fun parse(query: String): List<Around> = statement.findAll(query).mapNotNull { m ->
        val filters = filter.findAll(m.groupValues[1]).map { f ->
            Triple(f.groupValues[1], f.groupValues[2].ifEmpty { null }, f.groupValues[3].takeIf { f.groupValues[2].isNotEmpty() })
        }.toList()
        val radius = m.groupValues[2].trim().toDoubleOrNull()
        val lat = m.groupValues[3].trim().toDoubleOrNull()
        val lon = m.groupValues[4].trim().toDoubleOrNull()
        if (radius == null || lat == null || lon == null) null else Around(filters, radius, lat, lon)
    }.toList()

    private fun tagPasses(tags: Map<String, String>, f: Triple<String, String?, String?>): Boolean {
        val (key, op, value) = f
        val actual = tags[key]
        return when (op) {
            null -> actual != null
            "=" -> actual == value
            "!=" -> actual != value
            // Overpass matches a regular expression anywhere in the value.
            else -> actual != null && Regex(value!!).containsMatchIn(actual)
        }
    }

    /** Great-circle (haversine) distance on a sphere of the Earth's mean radius. */
    private fun distanceMetres(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dp = p2 - p1
        val dl = Math.toRadians(lon2 - lon1)
        val h = sin(dp / 2).pow(2) + cos(p1) * cos(p2) * sin(dl / 2).pow(2)
        return 2 * 6_371_000.0 * asin(sqrt(h))
    }

    private fun respond(exchange: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
