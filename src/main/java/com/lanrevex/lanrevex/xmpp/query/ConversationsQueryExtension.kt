/*
 * Turns a ConversationsQueryModel into the body of the conversations IQ. ConversationsQueryIQ
 * embeds this extension, and toXML writes a leading right angle bracket that closes the IQ's
 * already opened child tag. It then writes either a single conversation lookup or a filtered list
 * query. buildQuery builds that list query from the model's post, search, state, paging, unread
 * and sort fields, in that fixed order.
 */
package com.lanrevex.lanrevex.xmpp.query

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ConversationsQueryExtension(val conversationsQueryModel: ConversationsQueryModel) : ExtensionElement {

    /**
     * Values meant for ConversationsSort.sortBy and ConversationsSort.orderBy, which become the by
     * and order attributes of the sort element.
     */
    companion object {
        const val SORT_BY_DATE = "date"
        const val SORT_BY_DISTANCE = "distance"
        const val SORT_BY_RATING = "rating"
        const val SORT_BY_TASK_COMPLETED = "tasks_completed"
        const val SORT_BY_START_DATE = "start_date"

        const val SORT_ORDER_DESC = "desc"
        const val SORT_ORDER_ASC = "asc"
    }
    override fun getNamespace(): String? {
        return ""
    }

    override fun getElementName(): String? {
        return ""
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val charSequence = XmlStringBuilder()
        // The builder starts empty, so this emits a lone '>' that closes the enclosing
        // conversations tag already opened by the IQ.
        charSequence.rightAngleBracket()
        // A non-empty conversationId takes priority: only <conversation id='...'/> is written, and
        // every filter, paging and sort field is ignored. Null or empty falls through to the list
        // query.
        if(conversationsQueryModel.conversationId.isNullOrEmpty()) {
            buildQuery(charSequence)
        } else {
            charSequence.halfOpenElement("conversation")
            charSequence.attribute("id", conversationsQueryModel.conversationId!!)
            charSequence.closeEmptyElement()
        }
        return charSequence
    }

    private fun buildQuery(xmlStringBuilder: XmlStringBuilder) {
        if(conversationsQueryModel.post != null) {
            xmlStringBuilder.halfOpenElement("post")
            xmlStringBuilder.attribute("id", conversationsQueryModel.post!!)
            xmlStringBuilder.closeEmptyElement()
        }

        if(conversationsQueryModel.search != null) {
            xmlStringBuilder.halfOpenElement("search")
            xmlStringBuilder.attribute("id", conversationsQueryModel.search!!)
            xmlStringBuilder.closeEmptyElement()
        }

        // Each state flag set to true adds an empty child. With ConversationsStates defaults all
        // five appear, giving <state><active/><blocked/><muted/><closed/><hidden/></state>; with
        // all flags false the state element is still written, just with no children.
        xmlStringBuilder.openElement("state")

        if(conversationsQueryModel.state.active) {
            xmlStringBuilder.halfOpenElement("active")
            xmlStringBuilder.closeEmptyElement()
        }
        if(conversationsQueryModel.state.blocked) {
            xmlStringBuilder.halfOpenElement("blocked")
            xmlStringBuilder.closeEmptyElement()
        }
        if(conversationsQueryModel.state.muted) {
            xmlStringBuilder.halfOpenElement("muted")
            xmlStringBuilder.closeEmptyElement()

        }
        if(conversationsQueryModel.state.closed) {
            xmlStringBuilder.halfOpenElement("closed")
            xmlStringBuilder.closeEmptyElement()

        }
        if(conversationsQueryModel.state.hidden) {
            xmlStringBuilder.halfOpenElement("hidden")
            xmlStringBuilder.closeEmptyElement()
        }

        xmlStringBuilder.closeElement("state")

        // Paging is always written; with model defaults it is <limit limit='500' offset='0'/>.
        xmlStringBuilder.halfOpenElement("limit")
        xmlStringBuilder.attribute("limit", conversationsQueryModel.limit.toString())
        xmlStringBuilder.attribute("offset", conversationsQueryModel.offset.toString())
        xmlStringBuilder.closeEmptyElement()

        if(conversationsQueryModel.unReadOnly) {
            xmlStringBuilder.halfOpenElement("unread_only")
            xmlStringBuilder.closeEmptyElement()
        }

        val sort = conversationsQueryModel.sort

        // The sort element is written only when the model holds a ConversationsSort.
        if(sort != null) {
            xmlStringBuilder.halfOpenElement("sort")
            xmlStringBuilder.attribute("by", sort.sortBy)
            xmlStringBuilder.attribute("order", sort.orderBy)
            xmlStringBuilder.closeEmptyElement()
        }
    }
}
