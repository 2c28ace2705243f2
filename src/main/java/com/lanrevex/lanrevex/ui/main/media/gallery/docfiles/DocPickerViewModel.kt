/*
 * Holds the maximum attachment count for the picker; init reads it from the launching intent's
 * extras, and it stays 0 when the extras or the key are missing.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.docfiles

import android.os.Bundle
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class DocPickerViewModel @Inject constructor() : BaseActivityViewModel() {

    var maxAttachmentCount = 0

    fun init(data: Bundle?) {
        data?.let {
            maxAttachmentCount = it.getInt(DocPickerActivity.EXTRA_MAX_SELECTION, 0)
        }
    }


}
