/*
 * Wraps a ConversationsExtension in a Smack IQ with a conversations element in a custom namespace.
 * When the stanza is serialized, the extension's XML is written as the IQ's child content, and the
 * getter exposes the same extension.
 */
package com.lanrevex.lanrevex.xmpp.customiq

import com.lanrevex.lanrevex.xmpp.extension.ConversationsExtension
import org.jivesoftware.smack.packet.IQ

class ConversationsIQ(private val mConversationsExtension: ConversationsExtension) :
    IQ(ELEMENT, NAMESPACE) {

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.element(mConversationsExtension)
        return xml
    }

    val conversationsExtension: ConversationsExtension
        get() = mConversationsExtension

    companion object {
        const val ELEMENT = "conversations"
        const val NAMESPACE = "http://lanrevex.com/conversations:0"
    }
}
