/*
 * A no-op () -> Unit; invoking it does nothing.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

internal object SaveProfilePictureCallback : () -> Unit {
    override fun invoke() {
        /*Do Nothing*/
    }
}
