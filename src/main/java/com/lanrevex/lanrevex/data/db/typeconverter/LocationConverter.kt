/*
 * Room converters for Location: the object is stored as Gson JSON text with the empty string
 * standing for null, and its nested Type enum is stored as its constant name.
 */
package com.lanrevex.lanrevex.data.db.typeconverter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.lanrevex.lanrevex.data.model.Location

class LocationConverter {

    @TypeConverter
    fun jsonToLocation(location: String): Location? {
        return if (location.isEmpty()) null else Gson().fromJson(location, Location::class.java)
    }

    @TypeConverter
    fun locationToJson(location: Location?): String {
        return if (location==null) "" else Gson().toJson(location)
    }

    @TypeConverter
    fun stringToType(type: String): Location.Type? {
        // Empty text reads as HISTORY, and unknown names make valueOf throw.
        return if (type.isEmpty()) Location.Type.HISTORY else Location.Type.valueOf(type)
    }

    @TypeConverter
    fun statusTypeToString(type:Location.Type):String{
        return type.name
    }
}
