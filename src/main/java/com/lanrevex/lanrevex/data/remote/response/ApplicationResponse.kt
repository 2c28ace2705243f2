/*
 * Gson maps the applications list, its count and a title; the list defaults to empty when the
 * constructor is called without one.
 */
package com.lanrevex.lanrevex.data.remote.response

import com.google.gson.annotations.SerializedName
import com.lanrevex.lanrevex.data.model.Application

data class ApplicationResponse(
    @SerializedName("applications") var application:List<Application> = emptyList(),
    @SerializedName("countApplications") val countApplications:Int,
    @SerializedName("title") var title:String
)
