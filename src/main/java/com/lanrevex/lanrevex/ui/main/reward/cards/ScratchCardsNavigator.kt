/*
 * Declares scratch-card screen actions: starting an invite and requesting cash.
 */
package com.lanrevex.lanrevex.ui.main.reward.cards

interface ScratchCardsNavigator {
    fun startInvite()

    fun requestCash()
}
