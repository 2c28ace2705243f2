/*
 * Predicate that accepts an attachment when the given list contains an equal one.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import com.lanrevex.lanrevex.data.model.Attachment

class ContainsAttachment(private val list: List<Attachment>) : (Attachment) -> Boolean {
    override fun invoke(it: Attachment): Boolean {
        return list.contains(it)
    }

}
