/*
 * Attaches an access token string to a stanza as the value attribute of an empty token element,
 * and returns the same string from getAccessToken.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class TokenExtension(private val accessToken: String): ExtensionElement {

    companion object {
        const val NAMESPACE = "access:token"
        const val ELEMENT = "token"
        const val ACCESS_TOKEN_ATTRIBUTE = "value"
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // The token is written into the stanza as given, so "abc" yields a self-closing token
        // element in NAMESPACE with value='abc'.
        val builder = XmlStringBuilder(this)
        builder.attribute(ACCESS_TOKEN_ATTRIBUTE, accessToken)
        builder.closeEmptyElement()
        return builder
    }

    fun getAccessToken(): String? {
        return accessToken
    }

}
