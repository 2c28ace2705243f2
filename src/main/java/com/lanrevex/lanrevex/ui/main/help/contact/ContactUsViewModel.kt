/*
 * Keeps the contact screen's state: an observable alert count loaded from the alerts repository's
 * database source, and a ticket-created flag that is returned to the caller on back.
 */
package com.lanrevex.lanrevex.ui.main.help.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.repository.AlertsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import javax.inject.Inject

@ActivityScope
class ContactUsViewModel @Inject constructor(
    private val alertsRepository: AlertsRepository
) : BaseActivityViewModel() {

  /**
   * Because it is lateinit, reading it before handleCreate throws
   * UninitializedPropertyAccessException.
   */
  lateinit  var alertCount: LiveData<AlertCountResponse?>
  val ticketCreated = MutableLiveData<Boolean>().apply { value = false }


    override fun handleCreate() {
        super.handleCreate()
        alertCount = alertsRepository.getAlertCountFromDbObserve()

    }


}
