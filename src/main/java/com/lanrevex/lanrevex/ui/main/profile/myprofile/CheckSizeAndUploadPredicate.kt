/*
 * Predicate that matches any attachment whose id equals the wrapped attachment's id.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import com.lanrevex.lanrevex.data.model.Attachment

internal class CheckSizeAndUploadPredicate(private val attachment: Attachment) : (Attachment) -> Boolean {
    override fun invoke(a: Attachment): Boolean {
        return a.id == attachment.id
    }
}
