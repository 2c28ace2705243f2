/*
 * Turns an entities result into an EntitiesIQ by walking the pull parser from the result element
 * to its end tag: each entity start tag opens an Entity, its count and timestamp children fill it,
 * and its end tag adds it to the list.
 */
package com.lanrevex.lanrevex.xmpp.query.result

import com.lanrevex.lanrevex.xmpp.customiq.EntitiesIQ
import com.lanrevex.lanrevex.xmpp.extension.EntitiesExtension
import com.lanrevex.lanrevex.xmpp.extension.EntityExtension
import com.lanrevex.lanrevex.xmpp.model.Entities
import com.lanrevex.lanrevex.xmpp.model.Entity
import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

/**
 * Reads an entities result: one Entity per entity element (id and type attributes, unread_messages
 * count and last_activity timestamp children), as EntityExtension writes it.
 */
class EntitiesResultIQProvider : IQProvider<EntitiesIQ>() {
    /**
     * A null parser gives an empty result; otherwise the loop starts at the current event and
     * stops on the end tag at initialDepth, leaving the parser there.
     */
    override fun parse(parser: XmlPullParser?, initialDepth: Int): EntitiesIQ {
        Timber.v("parser %s", parser)
        val entities = arrayListOf<Entity>()
        var entity: Entity? = null
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val name = parser.name
                    if (name == EntityExtension.ELEMENT) {
                        entity = Entity()
                        entity.entityId = parser.getAttributeValue(null, EntityExtension.ENTITY_ID) ?: ""
                        // Only an exact, case-sensitive match with ENTITY_SEARCH gives SEARCH; a
                        // missing or other type gives POST.
                        entity.entityType = if (parser.getAttributeValue(null, EntityExtension.ENTITY_TYPE) == EntityExtension.ENTITY_SEARCH)
                            Entity.EntityType.SEARCH
                        else
                            Entity.EntityType.POST
                    } else if (entity != null) {
                        // Children seen while no entity is open are skipped, as are unknown names
                        // inside one.
                        when (name) {
                            // A missing or non-numeric attribute reads as 0: "7" gives 7, "seven"
                            // gives 0; the timestamp below is read the same way as a Long.
                            EntityExtension.UNREAD_MESSAGE ->
                                entity.unreadMessages = parser.getAttributeValue(null, EntityExtension.ATTRIBUTE_COUNT)?.toIntOrNull() ?: 0
                            EntityExtension.LAST_ACTIVITY ->
                                entity.lastActivity = parser.getAttributeValue(null, EntityExtension.ATTRIBUTE_TIMESTAMP)?.toLongOrNull() ?: 0
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // An entity is taken on its end tag.
                    if (parser.name == EntityExtension.ELEMENT && entity != null) {
                        entities.add(entity)
                        entity = null
                    }
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        // Entities keep document order; with no entity elements the list is empty.
        return EntitiesIQ(EntitiesExtension(Entities(entities)))
    }
}
