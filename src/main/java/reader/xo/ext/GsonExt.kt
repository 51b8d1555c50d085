package reader.xo.ext

import com.google.gson.Gson

val GSON by lazy {
    Gson()
}

/**
 * Parse errors become a failed Result; JSON whose root is not a list gives a null value.
 */
inline fun <reified T> Gson.fromJsonArray(json: String): Result<List<T>?> {
    return runCatching {
        fromJson<Any>(json, ParameterizedTypeImpl(T::class.java)) as? List<T>
    }
}
