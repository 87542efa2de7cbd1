package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the weather service the caller-id SDK asks (OpenWeatherMap's One Call API), on
 * 127.0.0.1: `GET /data/2.5/onecall?lon=…&lat=…&units=metric&appid=…` answers the weather of the
 * nearest of its [places] in the One Call shape (timezone, current, hourly, daily), temperatures in
 * Celsius. A missing or non-numeric lon/lat answers 400, as the service does; [places] empty
 * answers 404. The SDK reaches it through its weather config's setting `weatherUrl` ([url]).
 */
class WeatherServer private constructor(private val http: HttpServer) {

    /** The weather of a place: where it is, its time zone, temperature (°C) and sky (One Call icon code). */
    class Place(val lat: Double, val lon: Double, val timezone: String, val temp: Double, val humidity: Int,
                val windSpeed: Double, val icon: String, val description: String)

    val places = ConcurrentHashMap(mapOf(
        "Copenhagen" to Place(55.676, 12.568, "Europe/Copenhagen", 4.5, 86, 6.2, "04d", "broken clouds"),
        "London" to Place(51.507, -0.128, "Europe/London", 9.0, 80, 4.1, "10d", "light rain"),
        "Phoenix" to Place(33.448, -112.074, "America/Phoenix", 25.0, 20, 2.0, "01d", "clear sky"),
    ))

    /** The One Call address, as the SDK's `weatherUrl` setting holds it. */
    val url: String = "http://127.0.0.1:${http.address.port}/data/2.5/onecall"

    /** The places asked for, oldest first. */
    val asked: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    init {
        http.createContext("/data/2.5/onecall") { exchange -> exchange.use { handle(it) } }
    }

    fun stop() = http.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val lat = query["lat"]?.toDoubleOrNull()
        val lon = query["lon"]?.toDoubleOrNull()
        if (exchange.requestMethod != "GET" || lat == null || lon == null) {
            return answer(exchange, 400, JSONObject().put("cod", "400").put("message", "wrong latitude or longitude"))
        }
        val (name, place) = places.entries.minByOrNull { (_, p) -> (p.lat - lat) * (p.lat - lat) + (p.lon - lon) * (p.lon - lon) }
            ?.toPair() ?: return answer(exchange, 404, JSONObject().put("cod", "404").put("message", "no weather data"))
        asked.add(name)
        answer(exchange, 200, oneCall(place))
    }

    private fun oneCall(place: Place): JSONObject {
        val now = System.currentTimeMillis() / 1000
        val sky = JSONArray().put(JSONObject().put("id", 800).put("main", place.description).put("description", place.description).put("icon", place.icon))
        val hourly = JSONArray()
        for (hour in 0 until 4) {
            hourly.put(JSONObject().put("dt", now + hour * 3600).put("temp", place.temp + hour).put("feels_like", place.temp + hour - 1)
                .put("pressure", 1012).put("humidity", place.humidity).put("wind_speed", place.windSpeed).put("pop", 0.1 * hour).put("weather", sky))
        }
        val daily = JSONArray()
        for (day in 0 until 3) {
            daily.put(JSONObject().put("dt", now + day * 86400).put("temp", JSONObject().put("max", place.temp + 3).put("min", place.temp - 3)).put("weather", sky))
        }
        return JSONObject().put("timezone", place.timezone)
            .put("current", JSONObject().put("dt", now).put("sunrise", now - 3600).put("sunset", now + 3600 * 8).put("temp", place.temp)
                .put("feels_like", place.temp - 1).put("pressure", 1012).put("humidity", place.humidity).put("wind_speed", place.windSpeed).put("weather", sky))
            .put("hourly", hourly).put("daily", daily)
    }

    private fun answer(exchange: HttpExchange, code: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** Starts a server on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): WeatherServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            return WeatherServer(http).also { http.start() }
        }
    }
}
