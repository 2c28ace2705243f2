/*
 * Converts a typed preference value to and from JSON, building a fresh null-writing Gson from
 * GSONData on every call.
 */
package com.lanrevex.lanrevex.data.local

import com.f2prateek.rx.preferences2.Preference

class GsonAdapter<T>(private val typeClass: Class<T>) : Preference.Converter<T> {

    override fun deserialize(serialized: String): T {
        return GSONData.gson().fromJson(serialized, typeClass)

    }

    override fun serialize(value: T): String {
        return GSONData.gson().toJson(value, typeClass)
    }
}
