/*
 * A callback that receives the tapped avatar together with its list position.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar

import com.lanrevex.lanrevex.data.remote.response.Avatar

interface AvatarNavigator {

    fun onClickItem(position: Int, avatar: Avatar)
}
