/*
 * Turns a weather JSON response into CurrentWeatherObject values: one for the current conditions,
 * a list for the "hourly" array and a list for the "daily" array. Each parser fills new objects
 * field by field with text values. It keeps only the first entry of each "weather" array, as an
 * id/main/description/icon map. If any key is missing or a value fails to convert, it returns null
 * rather than a partial result. The three methods share no state and can be called in any order on
 * the same JSON object.
 */
package unnamed

import com.pelririx.logging.sdk.ALog
import org.json.JSONArray
import org.json.JSONObject

object WeatherParser {

    fun parseCurrent(json: JSONObject): CurrentWeatherObject? {
        val weather = CurrentWeatherObject()
        try {
            // Keeps the text after the first slash, so "Europe/Berlin" gives "Berlin"; with no
            // slash, indexOf returns -1 and the whole name is kept.
            weather.location = json.getString("timezone").substring(json.getString("timezone").indexOf("/") + 1)
            weather.dt = json.getJSONObject("current").getString("dt")
            weather.sunRise = json.getJSONObject("current").getString("sunrise")
            weather.sunSet = json.getJSONObject("current").getString("sunset")
            weather.temp = json.getJSONObject("current").getString("temp")
            weather.feelsLike = json.getJSONObject("current").getString("feels_like")
            weather.pressure = json.getJSONObject("current").getString("pressure")
            weather.humidity = json.getJSONObject("current").getString("humidity")
            weather.windSpeed = json.getJSONObject("current").getString("wind_speed")
            //pop
            val pop: JSONArray = json.getJSONArray("hourly")
            // Tracks the highest rain probability over hourly entries 0, 2, 4 and so on, skipping
            // odd indices; an empty array leaves it at 0.
            var popList = 0f
            var increment = 0
            while (increment < pop.length()) {
                if (popList < pop.getJSONObject(increment).getString("pop").toFloat()) {
                    popList = pop.getJSONObject(increment).getString("pop").toFloat()
                }
                increment += 2
            }
            // Scales the peak to a percentage rounded to whole digits, e.g. a peak of 0.37 becomes
            // "37".
            weather.pop = "" + String.format("%.0f", popList * 100)

            //weather
            val jsonArrayList: JSONArray = json.getJSONObject("current").getJSONArray("weather")
            val hashMapList = HashMap<String, String>()
            // Only the first weather condition is kept; an empty array throws here and the method
            // returns null.
            hashMapList["id"] = jsonArrayList.getJSONObject(0).getString("id")
            hashMapList["main"] = jsonArrayList.getJSONObject(0).getString("main")
            hashMapList["description"] = jsonArrayList.getJSONObject(0).getString("description")
            hashMapList["icon"] = jsonArrayList.getJSONObject(0).getString("icon")
            weather.weather = hashMapList
            return weather
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun parseHourly(json: JSONObject): ArrayList<CurrentWeatherObject>? {
        // Filled only inside the try; if any entry fails, the entries already added are dropped
        // and null is returned.
        val weatherList = arrayListOf<CurrentWeatherObject>()
        try {
            val hourly: JSONArray = json.getJSONArray("hourly")
            for (i in 0 until hourly.length()) {
                val hourlyweather = CurrentWeatherObject()
                hourlyweather.dt = hourly.getJSONObject(i).getString("dt")
                hourlyweather.temp = hourly.getJSONObject(i).getString("temp")
                hourlyweather.feelsLike = hourly.getJSONObject(i).getString("feels_like")
                hourlyweather.pressure = hourly.getJSONObject(i).getString("pressure")
                hourlyweather.humidity = hourly.getJSONObject(i).getString("humidity")
                hourlyweather.windSpeed = hourly.getJSONObject(i).getString("wind_speed")
                // Each hour's pop becomes its own rounded percentage, e.g. 0.05 becomes "5",
                // unlike the maximum taken in parseCurrent.
                hourlyweather.pop = "" + String.format("%.0f", (hourly.getJSONObject(i).getString("pop").toFloat() * 100F))

                val jsonArrayList: JSONArray = hourly.getJSONObject(i).getJSONArray("weather")
                val hashMapList = HashMap<String, String>()
                hashMapList["id"] = jsonArrayList.getJSONObject(0).getString("id")
                hashMapList["main"] = jsonArrayList.getJSONObject(0).getString("main")
                hashMapList["description"] = jsonArrayList.getJSONObject(0).getString("description")
                hashMapList["icon"] = jsonArrayList.getJSONObject(0).getString("icon")
                hourlyweather.weather = hashMapList
                weatherList.add(hourlyweather)
            }
            return weatherList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun parseDaily(json: JSONObject): ArrayList<CurrentWeatherObject>? {
        val weatherList = arrayListOf<CurrentWeatherObject>()
        try {
            val daily: JSONArray = json.getJSONArray("daily")

            for (i in 0 until daily.length()) {
                ALog.d("TESTINGT", "getDailyWeather: $i")
                val dailyweather = CurrentWeatherObject()
                dailyweather.dt = daily.getJSONObject(i).getString("dt")
                dailyweather.temp = daily.getJSONObject(i).getString("temp")

                val shopsList = ArrayList<Any>()
                // tempList holds the day's max at index 0 and min at index 1, both as text.
                shopsList.add(daily.getJSONObject(i).getJSONObject("temp").getString("max"))
                shopsList.add(daily.getJSONObject(i).getJSONObject("temp").getString("min"))
                dailyweather.tempList = shopsList

                val jsonArrayList: JSONArray = daily.getJSONObject(i).getJSONArray("weather")
                val hashMapList = HashMap<String, String>()
                hashMapList["id"] = jsonArrayList.getJSONObject(0).getString("id")
                hashMapList["main"] = jsonArrayList.getJSONObject(0).getString("main")
                hashMapList["description"] = jsonArrayList.getJSONObject(0).getString("description")
                hashMapList["icon"] = jsonArrayList.getJSONObject(0).getString("icon")
                dailyweather.weather = hashMapList
                weatherList.add(dailyweather)
            }
            return weatherList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
