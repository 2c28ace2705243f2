/*
 * Callbacks from the invite-taskers rows and screen: changing selection mode, clicking or
 * long-clicking a tasker, and inviting one tasker.
 */
package com.lanrevex.lanrevex.ui.main.invite.taskers

import com.lanrevex.lanrevex.data.remote.response.InviteTaskerResponseList

interface InviteTaskersNavigator {

    fun onChangeSelectionMode(isSelectionModeEnabled: Boolean)

    fun onClickItem(inviteTasker: InviteTaskerResponseList.Tasker)

    fun onLongClickItem(inviteTasker: InviteTaskerResponseList.Tasker): Boolean

    fun inviteTasker(inviteTasker: InviteTaskerResponseList.Tasker)

}
