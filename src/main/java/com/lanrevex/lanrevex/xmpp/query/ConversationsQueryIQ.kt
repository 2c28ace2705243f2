/*
 * Wraps a ConversationsQueryExtension in an IQ whose child element is conversations in the
 * lanrevex conversations namespace, and appends the extension's XML as that element's content.
 */
package com.lanrevex.lanrevex.xmpp.query

import org.jivesoftware.smack.packet.IQ

class ConversationsQueryIQ(private val mConversationsQueryExtension: ConversationsQueryExtension) : IQ("conversations", "http://lanrevex.com/conversations:0") {

    val conversationsQueryExtension: ConversationsQueryExtension
        get() = mConversationsQueryExtension

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.element(mConversationsQueryExtension)
        return xml
    }
}
