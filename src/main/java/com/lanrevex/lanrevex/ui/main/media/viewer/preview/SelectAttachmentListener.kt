/*
 * Callback through which a chosen Attachment is handed to the hosting screen.
 */
package com.lanrevex.lanrevex.ui.main.media.viewer.preview

import com.lanrevex.lanrevex.data.model.Attachment

interface SelectAttachmentListener {
    fun onAttachmentSelect(attachment: Attachment)
}
