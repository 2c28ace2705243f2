/*
 * Callback the new-post screen uses to handle the add-attachment click.
 */
package com.lanrevex.lanrevex.ui.main.post.add

interface NewPostNavigator {
    fun onClickAddAttachment()
}
