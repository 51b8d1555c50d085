/*
 * Provides one lazily created shared Gson, and a reified helper that parses a JSON array into a
 * typed list and captures any failure in a Result.
 */
package reader.xo.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val GSON by lazy {
    Gson()
}

inline fun <reified T> Gson.fromJsonArray(json: String): Result<List<T>?> {
    return runCatching {
        fromJson<Any>(json, TypeToken.getParameterized(List::class.java, T::class.java).type) as? List<T>
    }
}
