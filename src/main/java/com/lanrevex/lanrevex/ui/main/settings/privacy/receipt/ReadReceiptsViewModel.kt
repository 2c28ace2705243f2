/*
 * Holds the editable read-receipt value and a snapshot of its stored value, and compares them to
 * enable saving. On a successful save it writes the settings back to shared preferences.
 * handleCreate must run before validateMenu is triggered, since it sets the snapshot.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.receipt

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.data.model.ReadReceipts
import com.lanrevex.lanrevex.data.model.Settings
import com.lanrevex.lanrevex.data.remote.request.SettingsRequest
import com.lanrevex.lanrevex.data.repository.SettingsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import javax.inject.Inject

@ActivityScope
class ReadReceiptsViewModel @Inject constructor(internal val sharedPreferenceHelper: SharedPreferenceHelper,
                                                private val settingsRepository: SettingsRepository
) : BaseActivityViewModel() {

    enum class ReadReceiptsEvent {
        SHOW_ERROR,
        FINISH
    }

    /**
     * Assigned in handleCreate before addSource, so validateMenu never reads it uninitialised.
     */
    private lateinit var readReceiptCopy: ReadReceipts

    /**
     * Holds 1 or 0 from setReadReceipt and stays null until handleCreate.
     */
    var disableReceipt: MutableLiveData<Int> = MutableLiveData()

    val uiEvents = EventLiveData<ReadReceiptsEvent>()

    val isMenuEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply { value = false }

    /**
     * Read once at construction. updateSettings changes this same object and writes it back.
     */
    val settings: Settings = sharedPreferenceHelper.settings.get()

    private fun validateMenu() {
        // Example: stored 0 and toggled to 1 gives true; toggled back to 0 gives false.
        isMenuEnabled.value = readReceiptCopy != ReadReceipts(disableReceipt.value ?: 0);
    }

    override fun handleCreate() {
        super.handleCreate()

        val model = sharedPreferenceHelper.settings.get().readReceipts
        disableReceipt.value = model.disableReceipts
        readReceiptCopy = model

        try {
            // Any exception from addSource is ignored, for example when a repeated handleCreate
            // adds disableReceipt again with a new observer.
            isMenuEnabled.addSource(disableReceipt) { validateMenu() }
        } catch (ex: Exception){}

    }

    internal fun setReadReceipt(status: Boolean) {
        disableReceipt.value = if (status) 1 else 0;
    }

    fun updateSettings(request: SettingsRequest) {
        settingsRepository.updateSettings(request)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    // A success with a null response persists nothing and posts no event.
                    if (it.isSuccess)
                        it.response?.let {
                            settings.readReceipts = ReadReceipts(
                                    disableReceipt.value ?: 0)
                            sharedPreferenceHelper.settings.set(settings)
                            uiEvents.post(ReadReceiptsEvent.FINISH)
                        }
                    else
                        uiEvents.post(ReadReceiptsEvent.SHOW_ERROR, context.localizedError(HzException
                        (it.status!!, Gson().toJson(it.response, Any::class.java))))
                }, { uiEvents.post(ReadReceiptsEvent.SHOW_ERROR, context.localizedError(it)) } )
                .disposeWith(compositeDisposable)
    }
}
