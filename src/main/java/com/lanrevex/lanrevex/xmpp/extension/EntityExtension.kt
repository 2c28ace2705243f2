package com.lanrevex.lanrevex.xmpp.extension

import com.lanrevex.lanrevex.xmpp.model.Entity
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * Serialises one Entity as an entity element with id and type attributes and two empty children.
 */
class EntityExtension(private val entity: Entity) : ExtensionElement {

    companion object {
        const val ELEMENT = "entity"
        const val ENTITY_ID = "id"
        const val ENTITY_TYPE = "type"
        const val ENTITY_POST = "post"
        const val ENTITY_SEARCH = "search"

        /**
         * These names match the unread_messages/count and last_activity/timestamp pairs in
         * ConversationExtension.
         */
        const val UNREAD_MESSAGE = "unread_messages"
        const val ATTRIBUTE_COUNT = "count"

        const val LAST_ACTIVITY = "last_activity"
        const val ATTRIBUTE_TIMESTAMP = "timestamp"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {

        val xml = XmlStringBuilder()

        // Attributes must precede rightAngleBracket, because anything after it becomes element
        // content.
        xml.attribute(ENTITY_ID, entity.entityId).attribute(ENTITY_TYPE, entity.entityType).rightAngleBracket()

        xml.halfOpenElement(UNREAD_MESSAGE)
            .attribute(ATTRIBUTE_COUNT, entity.unreadMessages)
            .closeEmptyElement()

        // lastActivity goes through toString, so its text form depends on that type.
        xml.halfOpenElement(LAST_ACTIVITY)
            .attribute(ATTRIBUTE_TIMESTAMP, entity.lastActivity.toString())
            .closeEmptyElement()

        xml.closeElement(ELEMENT)

        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return ""
    }
}
