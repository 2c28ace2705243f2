package com.lanrevex.lanrevex.ui.main.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class AccountViewModel @Inject constructor() : BaseActivityViewModel() {

    private val _userStatus = MutableLiveData<Int>()

    /**
     * The signed-in user's status; the layout disables connections and history when it is 6.
     */
    val userStatus: LiveData<Int> = _userStatus

    override fun handleReady() {
        super.handleReady()
        _userStatus.value = userManager.userDetails?.status
    }
}
