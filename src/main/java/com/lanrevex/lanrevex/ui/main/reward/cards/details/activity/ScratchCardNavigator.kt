package com.lanrevex.lanrevex.ui.main.reward.cards.details.activity

/**
 * Navigation callbacks of the scratch card screen.
 */
interface ScratchCardNavigator {

  /**
   * called when the screen should be closed
   */
  fun onClickClose()

  /**
   * starts the invite flow
   */
  fun startInvite()
}
