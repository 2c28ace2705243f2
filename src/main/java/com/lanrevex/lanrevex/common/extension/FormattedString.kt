/*
 * Wraps one string or plurals resource id so that callers can format it by calling the object like
 * a function, with format arguments, a quantity, or both.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.res.Resources

class FormattedString(private val resources: Resources, private val resId: Int) {

    operator fun invoke(vararg values: Any): String {
        return resources.getString(resId, *values)
    }

    /**
     * With a quantity and no format arguments, the plural form is chosen but nothing is
     * substituted into it.
     */
    operator fun invoke(quantity: Int): String {
        return resources.getQuantityString(resId, quantity)
    }

    operator fun invoke(quantity: Int, vararg values: Any): String {
        return resources.getQuantityString(resId, quantity, *values)
    }

}
