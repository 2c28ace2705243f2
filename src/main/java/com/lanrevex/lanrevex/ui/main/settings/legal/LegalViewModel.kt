/*
 * Activity-scoped view model for the legal screen that adds nothing to BaseActivityViewModel.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal

import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class LegalViewModel @Inject constructor() : BaseActivityViewModel()
