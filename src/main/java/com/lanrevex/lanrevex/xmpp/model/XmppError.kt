/*
 * Named XMPP failure kinds: conflicts, malformed requests, connection and login states, missing
 * responses, auth failures, and OTHER.
 */
package com.lanrevex.lanrevex.xmpp.model

enum class XmppError {

    STANZA_CONFLICT,
    USER_CONFLICT,
    BAD_REQUEST,
    BAD_FORMAT,
    STREAM_NOT_CONNECTED,
    ALREADY_CONNECTED,
    ALREADY_LOGGED_IN,
    NOT_LOGGED_IN,
    NO_RESPONSE,
    UNAUTHORIZED,
    AUTH_FAILED,
    OTHER

}
