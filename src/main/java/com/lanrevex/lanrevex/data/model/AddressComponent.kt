/*
 * Holds one address part in long and short form, tagged with types.
 */
package com.lanrevex.lanrevex.data.model

data class AddressComponent(val longName: String, val shortName: String, val types: List<String>)
