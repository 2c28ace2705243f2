package com.lanrevex.lanrevex.xmpp.query.result

import com.lanrevex.lanrevex.xmpp.customiq.BlockStatusIQ
import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

/**
 * Reads a block status result: <query><block_status value='true|false'/></query>. True means the
 * peer the query was sent to has blocked the current user; a missing value reads as false.
 */
class BlockStatusResultIQProvider : IQProvider<BlockStatusIQ>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): BlockStatusIQ {
        Timber.v("parser %s", parser)
        var blockStatus = false
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.name == "block_status") {
                        blockStatus = parser.getAttributeValue(null, "value").toBoolean()
                    }
                } else if (eventType == XmlPullParser.END_TAG && parser.depth == initialDepth) {
                    break
                }
                eventType = parser.next()
            } while (true)
        }
        return BlockStatusIQ(blockStatus)
    }
}
