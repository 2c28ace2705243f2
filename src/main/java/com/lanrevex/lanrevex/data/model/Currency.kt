/*
 * Currency record that Room stores with currencyId as its primary key and that Gson reads and
 * writes under the same JSON key names.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
data class Currency(
    @PrimaryKey
    @SerializedName("currencyId")
    val currencyId: Int,
    @SerializedName("currencyFlag")
    val currencyFlag : String,
    @SerializedName("currencyCode")
    val currencyCode : String
) : Serializable {
    fun getImageString(): String{
        return "file:///android_asset/country/flags/$currencyFlag.png"
    }
}
