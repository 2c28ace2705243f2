package com.lanrevex.lanrevex.ui.main.post.add

/**
 * A whitespace-only title fails. Budget, dates and attachments are optional.
 */
fun PostForm.isValid(): Boolean {
    return title.trim().isNotEmpty() && categories.isNotEmpty() && location != null
}
