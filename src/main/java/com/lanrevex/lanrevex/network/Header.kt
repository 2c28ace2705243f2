/*
 * Header name constants for API requests; only AUTHORIZATION and CONTENT_TYPE are standard HTTP
 * header names.
 */
package com.lanrevex.lanrevex.network

object Header {

    const val DEVICE = "device"
    const val APP_VERSION = "appVersion"
    const val APP_NAME = "appName"
    const val AUTHORIZATION = "Authorization"
    const val COUNTRY = "country_code"
    const val REMOVE_AUTH = "remove_authorization"
    const val REMOVE_COUNTRY = "remove_country_code"
    const val CONTENT_TYPE = "Content-Type"

}
