/*
 * Turns a blocked extension element into an empty BlockedExtension; parse reads no events or
 * attributes, so nothing inside the element affects the result.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.BlockedExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class BlockedExtensionProvider :
        ExtensionElementProvider<BlockedExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): BlockedExtension {
        Timber.v("parser %s", parser)
        return BlockedExtension()
    }

}
