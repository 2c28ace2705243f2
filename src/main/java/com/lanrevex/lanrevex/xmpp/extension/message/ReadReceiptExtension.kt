/*
 * Carries one boolean as an empty extension element about read receipts; the attribute it writes
 * is the inverse of the flag passed to the constructor.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ReadReceiptExtension(private val disableReceipts: Boolean): ExtensionElement {

    companion object {
        const val NAMESPACE = "message:readStatus"
        const val ELEMENT = "readReceipt"
        const val READ_RECEIPT_ATTRIBUTE = "value"
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val builder = XmlStringBuilder(this)
        // The mapping is inverted: disableReceipts true writes value "false", and false writes
        // value "true".
        builder.attribute(READ_RECEIPT_ATTRIBUTE, if(disableReceipts) "false" else "true")
        builder.closeEmptyElement()
        return builder
    }

    /**
     * Returns the constructor flag unchanged, so true here goes with a serialized value of
     * "false".
     */
    val readStatus: Boolean
        get() = disableReceipts
}
