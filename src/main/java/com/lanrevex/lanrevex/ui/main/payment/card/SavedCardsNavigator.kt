/*
 * Callbacks through which saved-card rows report add, delete and select taps.
 */
package com.lanrevex.lanrevex.ui.main.payment.card

import com.lanrevex.lanrevex.data.model.SavedCard

interface SavedCardsNavigator {

    fun onClickAddCard()

    fun onClickDeleteCard(item: SavedCard)

    fun onSelectCard(item: SavedCard)

}
