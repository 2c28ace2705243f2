/*
 * Finds the first address component whose types contain the given type and returns its long or
 * short name, or an empty string if none match.
 */
package com.lanrevex.lanrevex.data.model

fun List<AddressComponent>.getLongName(type:String):String{
    return this.firstOrNull { it.types.contains(type) }?.longName?:""
}
fun List<AddressComponent>.getShortName(type:String):String{
    return this.firstOrNull { it.types.contains(type) }?.shortName?:""
}
