/*
 * Holds the name parts of a resource id, filled by Resources lookups when the defaults run at
 * construction; an unknown id makes them throw Resources.NotFoundException.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.res.Resources

data class ResourceInfo(
    private val resources: Resources,
    private val resId: Int,
    val entryName: String = resources.getResourceEntryName(resId),
    val name: String = resources.getResourceName(resId),
    val packageName: String = resources.getResourcePackageName(resId),
    val typeName: String = resources.getResourceTypeName(resId)
)
