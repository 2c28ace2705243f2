/*
 * View model for the connection info screen; it adds no members to BaseActivityViewModel and is
 * created by injection, one per activity scope.
 */
package com.lanrevex.lanrevex.ui.main.account.connections.info

import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class ConnectionInfoViewModel @Inject constructor() : BaseActivityViewModel()
