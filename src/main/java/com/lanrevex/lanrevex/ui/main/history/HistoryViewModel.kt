/*
 * This is an activity-scoped view model that adds nothing to BaseActivityViewModel and exists so
 * HistoryActivity has one to bind.
 */
package com.lanrevex.lanrevex.ui.main.history

import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class HistoryViewModel
@Inject constructor() : BaseActivityViewModel()
