/*
 * Backs an address editing screen: the view binds to the name, id, location and enable LiveData,
 * and isValidAddress is recomputed whenever the name or the location changes. handleIntent picks
 * edit mode, which loads the passed Location, or new-address mode, and handleResult swaps in a
 * location returned from another screen. saveAddress, updateAddress and deleteAddress build one
 * Location from the current fields and send it through UserRepository on the IO scheduler with a
 * loader shown. A matching consumer then posts SHOW_SUCCESS or SHOW_ERROR on uiEvents.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.trimAll
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class AddressViewModel  @Inject constructor(private val profileRepository: UserRepository) : BaseActivityViewModel() {

    lateinit var addressName: MutableLiveData<String>
    lateinit var addressId: MutableLiveData<String>
    lateinit var addressLocation: MutableLiveData<Location>
    lateinit var enable: MutableLiveData<Boolean>
    /**
     * Snapshots of the address and subtitle loaded in edit mode, which validateAddress compares
     * against; they stay empty for a new address.
     */
    private lateinit var addressCopy: String
    private lateinit var addressNameCopy: String

    var isEditAddress = false
    var isNewAddress = false
    val isValidAddress = MediatorLiveData<Boolean>()

    internal val _uiEvents =  EventLiveData<AddressEvent>()
    val uiEvents: LiveData<Event<AddressEvent>> = _uiEvents.asLiveData()

    init {
        addressName = MutableLiveData()
        addressLocation = MutableLiveData()
        addressId = MutableLiveData()
        enable = MutableLiveData()
        addressCopy = ""
        addressNameCopy = ""
    }

    enum class AddressEvent {
        SHOW_ERROR,
        SHOW_SUCCESS
    }

    /**
     * Starts from the picked Location, or a blank one if none is set, and writes subTitle and id
     * onto that same object, so the instance held by addressLocation changes too; a missing name
     * or id becomes an empty string.
     */
    private val address: Location
        get() {
            val address = addressLocation.value ?: Location()
            address.subTitle = addressName.value ?: ""
            address.id = addressId.value ?: ""

            Timber.v("Sent address %s ", address.toString())
            return address
        }

    /**
     * Takes the snapshots before any edit, so validation reports false until the address or the
     * name differs from what was loaded.
     */
    private fun setEditMode(address: Location?) {
        this.addressLocation.value = address
        addressLocation.value?.let { this.addressCopy = it.address }
        this.addressName.value = address?.subTitle
        this.addressNameCopy = addressName.value ?: ""
        this.addressId.value = address?.id

        Timber.v("Received address %s1 ", address.toString())
    }

    override fun handleCreate() {
        super.handleCreate()
        try {
            isValidAddress.addSource(addressName) { validateAddress() }
            isValidAddress.addSource(addressLocation) { validateAddress() }
        } catch (e: Exception) {
        }

    }

    /**
     * True only when the name is non-blank after trimAll, a location is set, and the location's
     * address or the name differs from its snapshot. Example: editing "Home" without changes gives
     * false, renaming it to "Home 2" gives true, and a name of only spaces gives false.
     */
    private fun validateAddress(){
        var validate = false
        if (addressName.value?.trimAll()?.isNotEmpty() == true){
            if (addressCopy != addressLocation.value?.address || addressNameCopy != addressName.value)
                if (addressLocation.value != null && addressLocation.value.toString().isNotEmpty()) {
                    validate = true
                }
        }

        isValidAddress.value = validate
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            val edit = extras.getBoolean("edit_mode")
            // A missing "edit_mode" flag reads as false and opens new-address mode with editing
            // enabled; with no extras at all, neither flag is set and enable keeps no value.
            if (edit) {
                setEditMode(extras.get("location") as Location)
                isNewAddress=false
                isEditAddress=true
                enable.value=false
            } else {
                isNewAddress=true
                isEditAddress=false
                enable.value=true
            }
        }
    }


    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Only a RESULT_OK result with request code 102 and data replaces the location, which
        // re-runs validation through isValidAddress.
        if (resultCode == Activity.RESULT_OK && requestCode == 102 && data != null) {
            val extras = data.extras
            if (extras != null) {
                addressLocation.value = (extras.get("location") as Location)
            }
        }
    }

    /**
     * Repository errors and unsuccessful responses both end in SHOW_ERROR with a localized
     * message; the subscription is tracked in compositeDisposable.
     */
    internal fun saveAddress() {
        val address = address
        val disposable = profileRepository.addAddress(address)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(SaveAddressConsumer(
                { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) },
                this, address
            ), { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) })
        disposable.disposeWith(compositeDisposable)
    }


    /**
     * Same flow as saveAddress, but the fields go to updateAddress and the response to
     * UpdateAddressConsumer.
     */
    internal fun updateAddress() {
        val address = address
        val disposable = profileRepository.updateAddress(address)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(UpdateAddressConsumer(
                { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) },
                this, address
            ), { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) })
        disposable.disposeWith(compositeDisposable)
    }

    internal fun deleteAddress() {
        val address = address
        // Only the id is sent, while the full Location is kept so the consumer can post it back.
        val disposable = profileRepository.deleteAddress(address.id)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(DeleteAddressConsumer(
                { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) },
                this, address
            ), { _uiEvents.post(AddressEvent.SHOW_ERROR, mContext.localizedError(it)) })
        disposable.disposeWith(compositeDisposable)
    }
}
