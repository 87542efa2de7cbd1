package localserver

import com.pelririx.android.stats.StatsUtils
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the stats SDK's server, on 127.0.0.1. Both requests carry the SDK's protocol body
 * (gzip, then AES: `StatsUtils.encryptAndCompress`), which it opens with the SDK's own
 * `decryptAES` / `decompressWithGZip`.
 *
 * - `POST /stats` `{"stats":{acid, apid, clid, cgid, ..., "events":[...]}}`: stores each event once
 *   (by its "id") and answers `{"ret":0}`. Failed checks answer a non-zero ret: 2 a body that does
 *   not decrypt or parse, 3 no events array, 4 no acid or clid.
 * - `POST /config` `{"command":{"config":{acid, clid, ...}}}`: gives each client a cgid and answers
 *   Base64 of the protocol body `{"command":{"config":{"ret":0,"config-params":{"cgid":...,
 *   "stats-interval":...}}}}`; without acid or clid, ret 4.
 * - [failStatus] makes it answer that HTTP status to every request, as a failing server does.
 */
class StatsServer private constructor(private val http: HttpServer) {

    val url: String = "http://127.0.0.1:${http.address.port}"

    /** The uploaded events by id, in arrival order. */
    val events: MutableMap<String, JSONObject> = Collections.synchronizedMap(LinkedHashMap())

    /** clid -> cgid of every client that asked for the config. */
    val cgids = ConcurrentHashMap<String, String>()

    @Volatile
    var failStatus = 0

    init {
        http.createContext("/stats") { exchange -> exchange.use { handle(it, ::stats) } }
        http.createContext("/config") { exchange -> exchange.use { handle(it, ::config) } }
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange, answer: (JSONObject?) -> String) {
        if (exchange.requestMethod != "POST") return send(exchange, 405, "")
        if (failStatus != 0) return send(exchange, failStatus, JSONObject().put("error", "failing").toString())
        val body = exchange.requestBody.readBytes()
        val request = runCatching {
            JSONObject(StatsUtils.decompressWithGZip(StatsUtils.decryptAES(body)!!).decodeToString())
        }.getOrNull()
        send(exchange, 200, answer(request))
    }

    private fun stats(request: JSONObject?): String {
        val stats = request?.optJSONObject("stats") ?: return ret(2)
        val list = stats.optJSONArray("events") ?: return ret(3)
        if (stats.optString("acid").isEmpty() || stats.optString("clid").isEmpty()) return ret(4)
        for (i in 0 until list.length()) {
            val event = list.getJSONObject(i)
            events.putIfAbsent(event.getString("id"), event)
        }
        return ret(0)
    }

    private fun config(request: JSONObject?): String {
        val config = request?.optJSONObject("command")?.optJSONObject("config")
        val reply = JSONObject()
        if (config == null) {
            reply.put("ret", 2)
        } else if (config.optString("acid").isEmpty() || config.optString("clid").isEmpty()) {
            reply.put("ret", 4)
        } else {
            val cgid = cgids.getOrPut(config.getString("clid")) { "cg-${cgids.size + 1}" }
            reply.put("ret", 0).put("config-params", JSONObject().put("cgid", cgid).put("stats-interval", 900))
        }
        val json = JSONObject().put("command", JSONObject().put("config", reply)).toString()
        return Base64.getEncoder().encodeToString(StatsUtils.encryptAndCompress(json))
    }

    private fun ret(code: Int) = JSONObject().put("ret", code).toString()

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): StatsServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return StatsServer(http).also { http.start() }
        }
    }
}
