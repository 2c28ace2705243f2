package com.lanrevex.lanrevex.xmpp.query

import org.jivesoftware.smack.packet.IQ

/**
 * Sends the extension's list element as the IQ's own child, with one item per message id.
 */
class DeleteMessageQueryIQ(private val mDeleteMessageQueryExtension: DeleteMessageQueryExtension) :
    IQ(DeleteMessageQueryExtension.ELEMENT, DeleteMessageQueryExtension.NAMESPACE) {

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.rightAngleBracket()
        mDeleteMessageQueryExtension.deletedMessageItems.forEach { item ->
            xml.halfOpenElement("item")
            xml.attribute("message_id", item)
            xml.closeEmptyElement()
        }
        return xml
    }
}
