/*
 * Builds a privacy query IQ whose query child carries only its namespace and no content.
 */
package com.lanrevex.lanrevex.xmpp.query

import org.jivesoftware.smack.packet.IQ

class BlockStatusQueryIQ : IQ("query", "http://lanrevex.com/privacy:0") {
    override fun getIQChildElementBuilder(xml: IQ.IQChildElementXmlStringBuilder): IQ.IQChildElementXmlStringBuilder {
        xml.rightAngleBracket()
        return xml
    }
}
