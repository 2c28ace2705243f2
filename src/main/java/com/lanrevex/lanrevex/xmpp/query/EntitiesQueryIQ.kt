package com.lanrevex.lanrevex.xmpp.query

import com.lanrevex.lanrevex.xmpp.customiq.EntitiesIQ
import org.jivesoftware.smack.packet.IQ

/**
 * Asks for the unread count and last activity of each post or search: entityType is "post" or
 * "search". The reply is an EntitiesIQ.
 */
class EntitiesQueryIQ(private val entityType: String) : IQ(EntitiesIQ.ELEMENT, EntitiesIQ.NAMESPACE) {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.attribute("type", entityType)
        xml.rightAngleBracket()
        return xml
    }
}
