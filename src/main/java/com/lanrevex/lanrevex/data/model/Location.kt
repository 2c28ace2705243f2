/*
 * Holds a place as both a Gson-mapped record and a Room entity, tagged as saved, history or
 * search. The JSON key "name" fills subTitle, and the fields without annotations are mapped under
 * their own names.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Rows are keyed by coordinates alone, so entries of different types at one point share a key.
 */
@Entity(primaryKeys = ["latitude", "longitude"])
data class Location(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var subTitle: String = "",
    @SerializedName("address") var address: String = "",
    @SerializedName("latitude")var latitude:Double =0.0,
    @SerializedName("longitude") var longitude:Double =0.0,
    @SerializedName("countryCode") var countryCode: String = "",
    @SerializedName("country") var country: String = "",
    @SerializedName("city") var city: String = "",
    @SerializedName("state")var state:String = "",
    @SerializedName("maxSaveLimit") var maxSaveLimit:Int = 0,
    var zoomLevel:Float=0f,
    var type: Type=Type.SAVED,
    var timeStamp: Long = System.currentTimeMillis(),
    var timezoneId:String = ""
) : Serializable {
    enum class Type{
        SAVED,HISTORY,SEARCH
    }
}
