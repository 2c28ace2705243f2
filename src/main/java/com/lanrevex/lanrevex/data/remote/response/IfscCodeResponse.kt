/*
 * Holds one JSON reply describing a bank branch, with Gson mapping each upper-case key onto a
 * property through SerializedName.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only bANK is a var, so it alone can be reassigned after parsing; IMPS, NEFT and RTGS are
 * booleans and every other key is a string.
 */
data class IfscCodeResponse(
    @SerializedName("ADDRESS")
    val aDDRESS: String,

    @SerializedName("BANK")
    var bANK: String,

    @SerializedName("BANKCODE")
    val bANKCODE: String,

    @SerializedName("BRANCH")
    val bRANCH: String,

    @SerializedName("CENTRE")
    val cENTRE: String,

    @SerializedName("CITY")
    val cITY: String,

    @SerializedName("CONTACT")
    val cONTACT: String,

    @SerializedName("DISTRICT")
    val dISTRICT: String,

    @SerializedName("IFSC")
    val iFSC: String,

    @SerializedName("IMPS")
    val iMPS: Boolean,

    @SerializedName("MICR")
    val mICR: String,

    @SerializedName("NEFT")
    val nEFT: Boolean,

    @SerializedName("RTGS")
    val rTGS: Boolean,

    @SerializedName("STATE")
    val sTATE: String
)
