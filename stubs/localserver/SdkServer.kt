package localserver

import com.calldorado.util.Base64Util
import com.calldorado.util.EncryptionUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the caller-id SDK's communication server, on 127.0.0.1: `POST /client` with the
 * form fields the SDK sends (clid, bnid, apid, rseq, iv, req). It decrypts "req" with the SDK's
 * protocol encryption, checks the request, registers new clients and answers
 * `<body>Base64(iv + AES(reply))</body>` in the shape the SDK's reply processing reads.
 *
 * - A client sending the install form (clid missing, "0" or "bx-…") is registered: a client id
 *   "b1-<uuid>", an app id, a client stat id; the reply carries the server-address list (this
 *   server) and the server's config values.
 * - Failed checks answer "ret" codes the SDK handles: 11 bad binary id, 13 package registered to
 *   another account, 14 missing account id, 16 request that does not decrypt.
 * - A "search" command is looked up in the server's number [directory]: "ret" 0 with the entry's
 *   name in "items", or "ret" 1 for a number it does not know.
 * - [maintenance] makes it answer 503, as a server down for maintenance does.
 * - News from its own [articles]: the topic list when a registered client asks for it ("ln-topic-list-id"), the
 *   headlines of the topics asked for (newest first, as many as "count" says), an article's text by
 *   headline id, and the removal limits [articleRemoval] when set.
 */
class SdkServer private constructor(private val http: HttpServer) {

    /** The server's address, as the SDK's server-address list holds it. */
    val url: String = "http://127.0.0.1:${http.address.port}"

    /** package name -> account id of every registered app. */
    val packages = ConcurrentHashMap<String, String>()

    /** client id -> package name of every registered client. */
    val clients = ConcurrentHashMap<String, String>()

    /** The decrypted requests, oldest first. */
    val requests: MutableList<JSONObject> = java.util.Collections.synchronizedList(ArrayList())

    @Volatile
    var maintenance = false

    /** The number directory searches are answered from: number (digits, "+" allowed) -> name. */
    val directory = ConcurrentHashMap(mapOf("+4520304050" to "Ada Lovelace", "+4570809010" to "Pizza Napoli"))

    /** The call timeout (ms) the server asks clients to use ("ctx"). */
    @Volatile
    var callTimeoutMs = 15000

    private val random = SecureRandom()
    private var nextStatId = 1

    init {
        http.createContext("/client") { exchange -> exchange.use { handle(it) } }
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, 405, "")
        if (maintenance) return answer(exchange, 503, "maintenance")
        val form = parseForm(String(exchange.requestBody.readBytes(), Charsets.UTF_8))
        val plain = runCatching {
            EncryptionUtil.decrypt(Base64Util.decode(form["req"].orEmpty()), Base64Util.decode(form["iv"].orEmpty()))
        }.getOrNull()
        val request = plain?.let { runCatching { JSONObject(it) }.getOrNull() }
        if (request == null) return reply(exchange, error(16, "Tampering detected!"))
        requests.add(request)
        reply(exchange, answerCommand(request.optJSONObject("command") ?: JSONObject()))
    }

    private fun answerCommand(command: JSONObject): JSONObject {
        val config = command.optJSONObject("config") ?: return error(16, "Tampering detected!")
        if (!config.optString("bnid").startsWith("apk-")) return error(11, "Invalid binary id")
        var clid = config.optString("clid")
        val reply = JSONObject()
        val cfg = JSONObject()
        if (clid.isEmpty() || clid == "0" || clid.startsWith("bx-")) {
            val account = config.optString("acid")
            val pkg = config.optString("package")
            if (account.isEmpty()) return error(14, "Invalid account id")
            val owner = packages.putIfAbsent(pkg, account)
            if (owner != null && owner != account) return error(13, "Package name already in use")
            clid = "b1-" + UUID.randomUUID()
            clients[clid] = pkg
            cfg.put("apid", config.optString("apid").ifEmpty { "ap-" + UUID.randomUUID() })
            cfg.put("cstid", synchronized(this) { nextStatId++ })
            reply.put("server-address", JSONObject().put("ret", "0").put("said", "1")
                .put("addresses", org.json.JSONArray().put(url)))
        } else if (!clients.containsKey(clid)) {
            return error(14, "Invalid account id")
        }
        cfg.put("ret", 0).put("clid", clid).put("ctx", callTimeoutMs).put("search-throttle", 4)
        command.optJSONObject("search")?.let { reply.put("search", search(it.optString("phone"))) }
        news(config, command, cfg, reply, registered = !reply.has("server-address"))
        return reply.put("config", cfg)
    }

    private fun search(phone: String): JSONObject {
        val digits = phone.filter(Char::isDigit)
        val name = directory.entries.firstOrNull { digits.isNotEmpty() && it.key.filter(Char::isDigit) == digits }?.value
            ?: return JSONObject().put("ret", 1).put("phone", phone)
        return JSONObject().put("ret", 0).put("phone", phone)
            .put("items", org.json.JSONArray().put(JSONObject().put("name", name).put("phones", org.json.JSONArray().put(JSONObject().put("number", phone)))))
    }

    // ---- News: topics, headlines and article texts from the server's own articles ----

    /** A news article: its topic, headline fields ("published" as "yyyy:MM:dd:HH:mm:ss") and text (paragraphs split by "\n"). */
    class Article(val id: String, val topicId: String, val title: String, val description: String,
                  val published: String, val source: String, val text: String)

    /** topic id -> topic name. */
    val topics = ConcurrentHashMap(mapOf("1" to "World", "2" to "Science"))

    val articles = java.util.concurrent.CopyOnWriteArrayList(listOf(
        Article("101", "1", "Harbour bridge opens", "The new bridge links both banks.", "2026:12:16:09:00:00", "City Post",
            "The bridge opened at dawn.\nThousands walked across it before noon."),
        Article("102", "1", "Ferry strike ends", "Ferries sail again from Monday.", "2026:12:15:18:30:00", "Coast News",
            "Crews and owners agreed on pay.\nThe first ferry leaves at six."),
        Article("103", "1", "Old market reopens", "Stalls return to the square.", "2026:12:14:07:15:00", "City Post",
            "Forty stalls are back on the square."),
        Article("201", "2", "Comet seen tonight", "Look north after ten.", "2026:12:16:06:00:00", "Sky Weekly",
            "The comet is bright enough to see without a telescope.\nLook north after ten."),
    ))

    /** The limits sent as "livenews-article-removal" (total, per topic); null sends none. */
    @Volatile
    var articleRemoval: Pair<Int, Int>? = null

    /** A client is given topics once it is registered (not in the reply that registers it). */
    private fun news(config: JSONObject, command: JSONObject, cfg: JSONObject, reply: JSONObject, registered: Boolean) {
        cfg.put("show-full-article", true).put("amount-of-articles", 10)
        if (config.has("ln-topic-list-id") && registered) {
            val list = org.json.JSONArray()
            topics.toSortedMap().forEach { (id, name) -> list.put(JSONObject().put("topic-id", id).put("topic-name", name)) }
            reply.put("livenews-topic-list", JSONObject().put("ret", 0).put("livenews-topic", list))
            articleRemoval?.let { (total, perTopic) ->
                reply.put("livenews-article-removal", JSONObject().put("ret", 0).put("article-settings",
                    org.json.JSONArray().put(JSONObject().put("total-num-news", total).put("num-topic-news", perTopic))))
            }
        }
        command.optJSONObject("livenews-headline-list")?.let { request ->
            val asked = request.optJSONArray("topic") ?: org.json.JSONArray()
            val byTopic = org.json.JSONArray()
            for (i in 0 until asked.length()) {
                val topicId = asked.getJSONObject(i).optString("topic-id")
                val count = asked.getJSONObject(i).optInt("count")
                val headlines = org.json.JSONArray()
                articles.filter { it.topicId == topicId }.sortedByDescending { it.published }
                    .let { if (count > 0) it.take(count) else it }
                    .forEach { headlines.put(headline(it, request)) }
                byTopic.put(JSONObject().put("topic-id", topicId).put("headline", headlines))
            }
            reply.put("livenews-headline-list", JSONObject().put("ret", 0).put("livenews-headline", byTopic))
        }
        command.optJSONObject("livenews-article-list")?.let { request ->
            val ids = request.optJSONArray("headline-id") ?: org.json.JSONArray()
            val found = org.json.JSONArray()
            for (i in 0 until ids.length()) {
                articles.firstOrNull { it.id == ids.optString(i) }
                    ?.let { found.put(JSONObject().put("headline-id", it.id).put("content", it.text)) }
            }
            reply.put("livenews-article-list", JSONObject().put("ret", if (found.length() > 0) 0 else 1).put("article", found))
        }
    }

    private fun headline(article: Article, request: JSONObject) = JSONObject()
        .put("headline-id", article.id).put("title", article.title).put("description", article.description)
        .put("provider-headline-url", "$url/news/${article.id}").put("image-url", "")
        .put("published-timestamp", article.published).put("country-id", request.optString("country-id"))
        .put("create-timestamp", article.published).put("locale", request.optString("locale"))
        .put("source-name", article.source).put("source-headline-url", "$url/news/${article.id}")

    private fun error(code: Int, message: String) =
        JSONObject().put("config", JSONObject().put("ret", code).put("error_string", message))

    private fun reply(exchange: HttpExchange, command: JSONObject) {
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = EncryptionUtil.encrypt(JSONObject().put("command", command).toString().toByteArray(), iv)!!
        val payload = iv + cipher
        answer(exchange, 200, "<body>" + Base64Util.encodeBytes(payload.size, payload) + "</body>")
    }

    private fun answer(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun parseForm(body: String): Map<String, String> = body.split("&").filter { it.contains("=") }
        .associate { pair ->
            val (k, v) = pair.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    companion object {
        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): SdkServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return SdkServer(http).also { http.start() }
        }
    }
}
