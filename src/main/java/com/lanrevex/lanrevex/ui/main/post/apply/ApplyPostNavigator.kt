/*
 * The user actions that the apply-post screen passes on for handling.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

interface ApplyPostNavigator {

    fun respondToInvitation()

    fun ignoreInvitation()

    fun onAttachmentPreview()

    fun onClickProfile()

    fun onPostDetails()
}
