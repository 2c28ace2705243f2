/*
 * Callback through which the invitation switch reports its checked state.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.poster

import android.widget.CompoundButton

interface PosterInvitationNavigator {
    fun onPosterInviteTrigger(buttonView: CompoundButton, check: Boolean)
}
