/*
 * Lets callers write mapper[resId] to turn a resource id into a T through the supplied function.
 */
package com.lanrevex.lanrevex.common.extension

import androidx.annotation.AnyRes

class ResourceMapper<T>(private val mapRes: (Int) -> T) {
    operator fun get(@AnyRes resId: Int): T {
        return mapRes(resId)
    }
}
