/*
 * Declares rewards-screen actions: starting an invite and opening terms and conditions.
 */
package com.lanrevex.lanrevex.ui.main.reward

interface MyRewardsNavigator {
    fun startInvite()

    fun onClickTermsAndCondition()
}
