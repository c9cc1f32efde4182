/*
 * Keeps one shared Moshi instance with KotlinJsonAdapterFactory, so Kotlin classes are mapped by
 * reflection. Reified inline helpers use it to parse and write JSON.
 */
package net.pelvaro.lich365.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

object MoshiAdapter {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    inline fun <reified T> fromJson(json: String, defaultValue: T?): T? {
        return try {
            // Any exception, such as malformed JSON or a missing non-null field, gives
            // defaultValue. A literal JSON null still gives null.
            moshi.adapter(T::class.java).fromJson(json)
        } catch (e: Exception) {
            defaultValue
        }
    }

    inline fun <reified T> parseList(jsonString: String, defaultValue: List<T>?): List<T>? {
        return try {
            // Builds the List<T> type so Moshi reads a JSON array and decodes each element as T.
            val type: Type = Types.newParameterizedType(List::class.java, T::class.java)
            moshi.adapter<List<T>>(type).fromJson(jsonString)
        } catch (e: Exception) {
            defaultValue
        }
    }

    inline fun <reified T> toJson(objectData: T?): String {
        // There is no try here, so serialization errors reach the caller.
        return moshi.adapter(T::class.java).toJson(objectData)
    }
}
