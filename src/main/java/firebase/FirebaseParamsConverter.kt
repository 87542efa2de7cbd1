package firebase

import android.os.Bundle

/** Turns event params into a Firebase bundle: numbers and booleans keep their type, the rest goes as text. */
object FirebaseParamsConverter {
    fun convert(params: Map<String, Any>): Bundle = Bundle().apply {
        params.forEach { (key, value) ->
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
}
