/*
 * Builds an empty UnBlockedExtension for an unblocked extension element; parse neither advances
 * the parser nor reads any attribute, so the element's content never changes the result.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.xmpp.extension.message.UnBlockedExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class UnBlockedExtensionProvider :
        ExtensionElementProvider<UnBlockedExtension>() {
    override fun parse(parser: XmlPullParser?, initialDepth: Int): UnBlockedExtension {
        Timber.v("parser %s", parser)
        return UnBlockedExtension()
    }

}
