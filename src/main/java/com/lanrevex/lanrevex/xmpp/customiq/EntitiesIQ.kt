/*
 * Wraps an EntitiesExtension in a Smack IQ whose element is entities, sharing its namespace with
 * ConversationsIQ. When serialized, the extension is written as the IQ's child, and the getter
 * returns it unchanged.
 */
package com.lanrevex.lanrevex.xmpp.customiq

import com.lanrevex.lanrevex.xmpp.extension.EntitiesExtension
import org.jivesoftware.smack.packet.IQ

class EntitiesIQ(private val mEntitiesExtension: EntitiesExtension) :
    IQ(ELEMENT, NAMESPACE) {

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.element(mEntitiesExtension)
        return xml
    }

    val entitiesExtension: EntitiesExtension
        get() = mEntitiesExtension

    companion object {
        const val ELEMENT = "entities"
        const val NAMESPACE = "http://lanrevex.com/conversations:0"
    }
}
