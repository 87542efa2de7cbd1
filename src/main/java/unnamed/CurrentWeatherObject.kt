/*
 * Holds one current-weather reading as plain strings, plus a temperature list and a weather map;
 * every field defaults to empty, and all but visibility can be reassigned after construction.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CurrentWeatherObject(
    var dt: String = "",
    var sunRise: String = "",
    var sunSet: String = "",
    var temp: String = "",
    var feelsLike: String = "",
    var pressure: String = "",
    var humidity: String = "",
    val visibility: String = "",
    var windSpeed: String = "",
    var pop: String = "",
    var tempList: ArrayList<Any> = ArrayList(),
    var location: String = "",
    var weather: Map<String, Any> = emptyMap()
)
