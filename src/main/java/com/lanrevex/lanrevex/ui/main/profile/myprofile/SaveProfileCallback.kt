/*
 * A no-op () -> Unit; invoking it does nothing.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

internal object SaveProfileCallback : () -> Unit {
    override fun invoke() {
        /*Do Nothing*/
    }
}
