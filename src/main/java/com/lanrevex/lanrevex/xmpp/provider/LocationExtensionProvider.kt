/*
 * Parses a location extension element into a Location wrapped in LocationExtension. A location
 * start tag creates a working Location with its id. The zoomLevel, latitude and longitude child
 * tags fill numeric fields from their attributes, and the matching location end tag makes it the
 * result. The loop ends at the closing tag at initialDepth.
 */
package com.lanrevex.lanrevex.xmpp.provider

import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.xmpp.extension.message.LocationExtension
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber

class LocationExtensionProvider :
        ExtensionElementProvider<LocationExtension>() {

    override fun parse(parser: XmlPullParser?, initialDepth: Int): LocationExtension {
        Timber.v("parser %s", parser)
        // Returned with Location defaults when no location element closes, including when the
        // parser is null.
        var location = Location()
        // Working Location, null until a location start tag appears, so child tags before it are
        // ignored.
        var locationData: Location? = null
        if (parser != null) {
            var eventType = parser.eventType
            do {
                if (eventType == XmlPullParser.START_TAG) {
                    val namespace = parser.name
                    if (namespace == "location") {
                        val id = parser.getAttributeValue(null, "id")
                        locationData = Location()
                        locationData.id = id
                    } else if (locationData != null) {
                        when (namespace) {
                            "zoomLevel" -> {
                                // Each number uses an OrNull conversion, so a missing or malformed
                                // value such as "abc" leaves the field as it was instead of
                                // throwing.
                                val zoomValue = parser.getAttributeValue(null, "zoom")?.toFloatOrNull()
                                if (zoomValue != null) {
                                    locationData.zoomLevel = zoomValue
                                }
                            }
                            "latitude" -> {
                                val latitude = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
                                if (latitude != null) {
                                    locationData.latitude = latitude
                                }
                            }
                            "longitude" -> {
                                // Longitude is read from the lang attribute of the longitude tag.
                                val longitude = parser.getAttributeValue(null, "lang")?.toDoubleOrNull()
                                if (longitude != null) {
                                    locationData.longitude = longitude
                                }
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    val name = parser.name
                    if (name.equals("location", ignoreCase = true) && locationData != null) {
                        // A later location element that closes replaces this result, so the last
                        // one to close wins.
                        location = locationData
                    }
                    if (parser.depth == initialDepth) {
                        break
                    }
                }
                eventType = parser.next()
            } while (true)
        }
        return LocationExtension(location)
    }

}
