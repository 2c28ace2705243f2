/*
 * Declares a Smack IQ for a query element in a custom privacy namespace; its child builder returns
 * the builder unchanged, adding no content.
 */
package com.lanrevex.lanrevex.xmpp.customiq

import org.jivesoftware.smack.packet.IQ

class BlockStatusIQ(val blockStatus: Boolean) :
    IQ(ELEMENT, NAMESPACE) {

    override fun getIQChildElementBuilder(
        xml: IQChildElementXmlStringBuilder
    ): IQChildElementXmlStringBuilder {

        return xml
    }

    companion object {
        const val ELEMENT = "query"
        const val NAMESPACE = "http://lanrevex.com/privacy:0"
    }
}
