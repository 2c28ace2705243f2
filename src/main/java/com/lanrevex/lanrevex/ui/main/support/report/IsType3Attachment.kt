/*
 * Predicate that accepts only attachments whose type field equals 3.
 */
package com.lanrevex.lanrevex.ui.main.support.report

import com.lanrevex.lanrevex.data.model.Attachment

internal object IsType3Attachment : (Attachment) -> Boolean {
    override fun invoke(it: Attachment): Boolean {
        return (it.type == 3)
    }

}
