/*
 * Serializes a Location into a namespaced location element. The root carries the id, and the
 * latitude, longitude and zoomLevel children each hold one value as an attribute.
 */
package com.lanrevex.lanrevex.xmpp.extension.message

import com.lanrevex.lanrevex.data.model.Location
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class LocationExtension(val location: Location) : ExtensionElement {

    companion object {
        const val NAMESPACE = "message:location"
        const val ELEMENT = "location"

        const val LOCATION_ID = "id"

        const val ELEMENT_LATITUDE = "latitude"
        const val LATITUDE_ATTRIBUTE = "lat"
        const val ELEMENT_LONGITUDE = "longitude"
        const val LONGITUDE_ATTRIBUTE = "lang"
        const val ELEMENT_ZOOM = "zoomLevel"
        const val ZOOM_ATTRIBUTE = "zoom"
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // The builder opens the root with this class's element name and namespace, so the id
        // attribute must be added before rightAngleBracket ends the start tag.
        val xml = XmlStringBuilder(this)
        xml.attribute(LOCATION_ID, location.id)
            .rightAngleBracket()

        // Each value is converted with toString before it is written as the attribute text.
        xml.halfOpenElement(ELEMENT_LATITUDE).attribute(LATITUDE_ATTRIBUTE, location.latitude.toString())
            .closeEmptyElement()

        xml.halfOpenElement(ELEMENT_LONGITUDE).attribute(LONGITUDE_ATTRIBUTE, location.longitude.toString())
            .closeEmptyElement()

        xml.halfOpenElement(ELEMENT_ZOOM).attribute(ZOOM_ATTRIBUTE, location.zoomLevel.toString())
            .closeEmptyElement()

        xml.closeElement(ELEMENT)

        return xml
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

}
