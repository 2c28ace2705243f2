/*
 * Backs the user's own profile screen by holding an editable profile in `user` beside a baseline
 * copy in `oldUser`, and by changing fields such as profile type, business country and phone,
 * summary, saved places, portfolio attachments and profile picture. Results from picker and editor
 * screens arrive in handleResult, which routes each request code to a small update method that
 * changes `user` in place and then calls notify so observers redraw. Saving runs checkProfile,
 * compressAttachments, checkSizeAndUpload, uploadAttachments, saveProfile and finally
 * profileSaveSuccess, which resets the baseline and the stored user details. After most edits
 * isMenuEnabled is recomputed by comparing `user` with `oldUser` or with userManager.userDetails,
 * and uiEvents carries one-off requests such as errors, sheets and previews back to the screen.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.RequestOnError
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.deepCopy
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.getPhoneNumber
import com.lanrevex.lanrevex.common.extension.isExternalLocal
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.request
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.manager.DownloadComplete
import com.lanrevex.lanrevex.common.manager.DownloadManager
import com.lanrevex.lanrevex.common.manager.HzUploadManager
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.compresser.CompressionManager
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.BusinessProfile
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.data.model.PublicReview
import com.lanrevex.lanrevex.data.repository.UserRepository
import com.lanrevex.lanrevex.di.module.provide.GlideApp
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.convertAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.deleteItem
import com.lanrevex.lanrevex.ui.common.extensions.deleteLocalItem
import com.lanrevex.lanrevex.ui.common.extensions.getDeletedItems
import com.lanrevex.lanrevex.ui.common.extensions.getFilenameForDocument
import com.lanrevex.lanrevex.ui.common.extensions.getNewItems
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.extensions.getUploadedItems
import com.lanrevex.lanrevex.ui.common.extensions.isVisible
import com.lanrevex.lanrevex.ui.common.extensions.removeDeletedItems
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData
import com.hbb20.CountryCodePicker
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.io.FileUtils
import timber.log.Timber

/**
 * Activity-scoped. handleCreate must run before the other methods, because it creates the lateinit
 * downloadDocument and mCountryCodePicker that configure, setBusinessCountry and the phone checks
 * rely on.
 */
@ActivityScope
class MyProfileViewModel @Inject constructor(private val profileRepository : UserRepository,
                                             private val uploadManager: HzUploadManager,
                                             private val mobileNoValidator: MobileNoValidator,
                                             private val mGson: Gson,
                                             private val compressionManager: CompressionManager) : BaseActivityViewModel() {
    /**
     * Created in handleCreate with downloadObserver attached. configure hands it the portfolio,
     * and each completion it reports hides the progress dialog.
     */
    private lateinit var downloadDocument: DownloadManager
    /**
     * Set to true by the failure callback in uploadAttachments.
     */
    private var isUploadedFailed: Boolean = false
    /**
     * The picker is built from the context with no view of its own. It tracks the business country
     * and supplies the full phone number for validation, and configure, setBusinessCountry and
     * updateBusinessCountry change its selected country.
     */
    lateinit var mCountryCodePicker: CountryCodePicker
    /**
     * Baseline taken with deepCopy at load and after each save. Edits to summary, saved places and
     * account fields are also written here, so those edits never count as unsaved changes when
     * isMenuEnabled is computed.
     */
    private var oldUser: Profile? = null
    /**
     * The profile being edited. Methods mutate its fields directly and then call notify to re-emit
     * the same object.
     */
    val user = MutableLiveData<Profile>()
    val mPublicReviews = ListLiveData<PublicReview>()
    var totalReviews = MutableLiveData<Int>()
    var cumulativeRating = MutableLiveData<Double>(0.0)

    /**
     * Path or URL of the picture to display. configure sets it, downloadProfileImage sets it only
     * after Glide has loaded the bitmap, and request code 116 also sets it.
     */
    val profileImage = MutableLiveData<String>()
    /**
     * onClickAddAttachment only opens the sheet when this is exactly false, so the value set in
     * handleCreate matters.
     */
    val isAttachmentDeleteModeEnabled = MutableLiveData<Boolean>()
    /**
     * True when the screen has changes worth saving. Every write here sets it directly by value.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>()
    val uiEvents = EventLiveData<MyProfileEvent>()
    /**
     * Starts true and is cleared at the end of configure.
     */
    val profileLoading = MutableLiveData<Boolean>(true)
    /**
     * True while the rating request in getRating is running.
     */
    var ratingProgress = MutableLiveData<Boolean>()
    var ratingCount = MutableLiveData<Long>(0L)

    /**
     * Holds the last avatar returned for REQUEST_AVATAR before it is saved as the profile picture.
     */
    val attachment = MutableLiveData<Attachment>()

    /**
     * Completes the progress cycle for document downloads started from configure.
     */
    private val downloadObserver = object : DownloadComplete {
        override fun downloadComplete() {
            hideProgressDialog()
        }
    }

    /**
     * Order matters here: downloadDocument and mCountryCodePicker must exist before configure
     * runs, because configure uses both.
     */
    override fun handleCreate() {
        super.handleCreate()
        downloadDocument = DownloadManager(mContext)
        downloadDocument.addItemObserver(downloadObserver);
        mCountryCodePicker = CountryCodePicker(mContext)
        // If this stayed null, the `== false` check in onClickAddAttachment would fail and adding
        // attachments would be blocked.
        isAttachmentDeleteModeEnabled.value = false
        // Nothing loads when no stored user details exist. Ratings are only requested for a
        // profile whose status is 1.
        userManager.userDetails?.let { profile ->
            configure(profile)
            if (profile.status == 1) {
                getRating()
            }
        }
        // Shares this view model's disposables with the upload manager, so upload work is disposed
        // with everything else.
        uploadManager.compositeDisposable = compositeDisposable
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled. OK results are routed by request code to the
     * update methods, while a cancel only restores the summary or saved places.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var temp: List<Attachment>? = null
            when (requestCode) {
                Constant.AttachmentCodes.REQUEST_PROFILE_GALLERY -> {
                    data?.let {
                        // Only the first selected photo becomes the profile picture, and an empty
                        // selection does nothing.
                        temp = it.getStringArrayListExtra("SELECTED_PHOTOS")?.createAttachmentList(2)
                        temp?.let { items ->
                            if (items.isNotEmpty()) {
                                saveProfilePicture(items[0])
                            }
                        }

                    }
                }
                Constant.AttachmentCodes.REQUEST_PROFILE_CAMERA -> {
                    data?.extras?.let {
                        // The camera screen returns a JSON array under "attachments". Every item
                        // in it is given mediaCategory 2, and only the first item is saved as the
                        // picture.
                        val camImages: ArrayList<Attachment> = mGson.fromJson<ArrayList<Attachment>>(
                                it.getString("attachments"), object : TypeToken<ArrayList<Attachment>>() {}.type
                        )
                        camImages.forEach {
                            it.mediaCategory = 2
                        }
                        camImages.let {
                            if (it.isNotEmpty()) {
                                saveProfilePicture(it[0])
                            }
                        }

                    }
                }
                // Camera captures are put at the front of the portfolio by addAttachments.
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA -> {
                    data?.let {
                        data.extras?.let {
                            val mediaAttachments: ArrayList<Attachment> = mGson.fromJson<ArrayList<Attachment>>(
                                    it.getString("attachments"), object : TypeToken<ArrayList<Attachment>>() {}.type
                            )
                            mediaAttachments.forEach {
                                it.mediaCategory = 2
                            }
                            addAttachments(mediaAttachments)
                        }
                    }

                }
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                    data?.let {
                        temp = it.getStringArrayListExtra("SELECTED_PHOTOS")?.createAttachmentList(2)
                        addAttachments(temp as ArrayList<Attachment>)
                    }
                }
                // If copying any document throws, an error is posted and the return leaves
                // handleResult. In that case none of the picked documents is added, including
                // those that had already been copied.
                Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                    data?.let {
                        temp = it.getStringArrayListExtra("SELECTED_DOCS")?.createAttachmentList(2)
                        temp?.let { attachments ->
                            // copy each picked document into the app's document folder
                            attachments.forEach { attachment ->
                                val fileName = getFilenameForDocument(File(CustomFileManager.DOCUMENT_PATH), attachment.media)
                                try {
                                    FileUtils.copyFile(File(attachment.media), File(fileName))
                                } catch (e: IOException) {
                                    uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(e))
                                    return
                                }
                                // From this point the attachment points at the copy in
                                // DOCUMENT_PATH instead of the picked file.
                                attachment.media = fileName
                                attachment.mediaName = fileName.getFileNameFromURL()
                            }
                        }
                        addAttachments(temp as ArrayList<Attachment>)
                    }
                }
                // The preview screen returns the list with visibility flags. updateAttachments
                // applies the hidden ones to the portfolio.
                Constant.AttachmentCodes.REQUEST_PREVIEW -> {
                    data?.let {
                        it.extras?.let {
                            val mediaAttachments = object : TypeToken<ArrayList<Attachment>>() {}.type
                            val attachments: ArrayList<Attachment> = Gson().fromJson<ArrayList<Attachment>>(it.getString("attachments"), mediaAttachments)

                            updateAttachments(attachments)
                        }
                    }

                }
                // Request code 111 adds the returned location as the first saved place.
                111 -> {
                    data?.let {
                        it.extras?.let {
                            addLocation(it.get("location") as Location)
                        }
                    }
                }
                // Request code 112 replaces the saved place that has the same id or, when
                // delete_address is true, removes it.
                112 -> {
                    data?.let {
                        it.extras?.let {
                            updateLocation(it.getSerializable("location") as Location, it.getBoolean("delete_address"))
                        }
                    }
                }
                // Request code 113 takes the returned location as the business address.
                113 -> {
                    data?.let {
                        it.extras?.let {
                            updateBusinessLocation(it.getSerializable("location") as Location)

                        }
                    }
                }
                // Request code 114 stores the returned summary, and a missing extra becomes an
                // empty summary.
                114 -> {
                    data?.let {
                        it.extras?.let {
                            updateSummery(it.getString("summary") ?: "")
                        }
                    }
                }
                // The country arrives as JSON. When it is absent or parses to null, nothing
                // changes.
                11211 -> {
                    data?.let {
                        val getCountry = mGson.fromJson(it.extras?.getString("country"), Country::class.java)
                        getCountry?.let {
                            updateBusinessCountry(it)
                        }

                    }
                }
                // Copies name, email and mobile number from the stored details into both `user`
                // and `oldUser`, so these edits do not enable the save menu.
                115 -> {
                    userManager.userDetails?.let {
                        user.value?.fullname = it.fullname
                        user.value?.email = it.email
                        user.value?.mobileNumber = it.mobileNumber
                        oldUser?.fullname = user.value?.fullname ?: ""
                        oldUser?.email = user.value?.email ?: ""
                        oldUser?.mobileNumber = user.value?.mobileNumber
                        user.notify()
                    }

                }
                116 -> {
                    // The let returns the same object, so the stored details are reassigned
                    // unchanged while the picture path is copied into profileImage, `user` and
                    // `oldUser`. When no details are stored, nothing is copied.
                    userManager.userDetails = userManager.userDetails?.let {
                        profileImage.value = it.profilePic?.media
                        user.value?.profilePic?.media = profileImage.value ?: ""
                        oldUser?.profilePic?.media = user.value?.profilePic?.media ?: ""
                        it
                    }

                }
                Constant.AttachmentCodes.REQUEST_AVATAR -> {
                    data?.let {
                        it.extras?.let {
                            attachment.value = it.get("avatar_attachment") as Attachment
                            // Saves the picked avatar right away as the profile picture.
                            saveProfilePicture(attachment.value ?: Attachment())
                        }
                    }
                }

            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel, the summary (114) or the saved places (113) are restored from the stored
            // details to undo edits made before leaving.
            if (requestCode == 114) {
                user.value?.summary = userManager.userDetails?.summary
                user.notify()
            } else if (requestCode == 113) {
                user.value?.savedPlaces = userManager.userDetails?.savedPlaces
                user.notify()
            }
        }
    }

    /**
     * checkedId is the id of the checked radio button. Picking the type that is already set
     * changes nothing, except that HIDE_VIEW is still posted for personal.
     */
    internal fun onProfileTypeChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rb_personal -> {
                uiEvents.post(MyProfileEvent.HIDE_VIEW)
                if (user.value?.profileTypeEnum != "Personal") {
                    user.value?.profileTypeEnum = "Personal"
                    user.notify()
                    // Switching to personal compares only portfolio and type with the baseline.
                    // Switching to business, below, compares the whole profile.
                    isMenuEnabled.value = oldUser?.portfolio != user.value?.portfolio || oldUser?.profileTypeEnum != user.value?.profileTypeEnum
                }
            }
            R.id.rb_business -> {
                if (user.value?.profileTypeEnum != "Business") {
                    user.value?.profileTypeEnum = "Business"
                    // A business profile needs a country for phone entry, so one is supplied
                    // before the comparison.
                    setBusinessCountry()
                    isMenuEnabled.value = oldUser != user.value
                    user.notify()
                }
            }
        }
    }


    /**
     * Runs only when the stored details have a country. When the current business profile is
     * missing, or its country's dialCode is "", a new BusinessProfile with the user's own country
     * replaces it and the picker follows that country. Otherwise the existing business profile is
     * kept and the picker is set to its country code. For example, with businessProfile null and a
     * stored country code of "IN", the result is a new business profile for that country and the
     * picker set to "IN".
     */
    private fun  setBusinessCountry() {
        // Stays true only when the existing business profile is kept.
        var profile = true
        userManager.userDetails?.let {
            it.country?.let { country ->
                if (!(user.value?.businessProfile != null && user.value?.businessProfile?.country?.dialCode !=
                        "")) {
                    var businessProfile = BusinessProfile()
                    businessProfile.country = country
                    mCountryCodePicker.setCountryForNameCode(country.code)
                    user.value?.businessProfile = businessProfile
                    profile = false
                }
                if (profile) {
                    mCountryCodePicker.setCountryForNameCode(if (user.value?.businessProfile != null) user.value?.businessProfile?.country?.code else "")

                }
            }
        }
    }

    /**
     * phone itself only goes through mobileNoValidator. The final answer comes from the picker's
     * own current number via isValidFullNumber, and any exception gives false.
     */
    internal fun validPhone(phone: String): Boolean {
        var isValid = false
        try {
            if (!mobileNoValidator.invalid(phone)) {
                isValid = mCountryCodePicker.isValidFullNumber
            }
        } catch (e: Exception) {

        }
        return isValid
    }

    /**
     * First copies the picker's digits into businessProfile.phoneNumber, using 0 when empty. A
     * number that fails toLong is ignored and leaves the old value. After that, a phone string
     * that differs from the stored phoneNumberString decides the menu through
     * validateOnBusinessChangeMenuButton; otherwise the menu reflects a type change or any other
     * difference from the stored details.
     */
    fun validateMenu(phoneNumber: String) {
        try {
            if (mCountryCodePicker.getPhoneNumber().isNotEmpty()) {
                user.value?.businessProfile?.phoneNumber = mCountryCodePicker.getPhoneNumber().toLong()

            } else {
                user.value?.businessProfile?.phoneNumber = 0
            }
        } catch (e: Exception) {

        }

        val isProfileTypeChanged = userManager.userDetails?.profileTypeEnum != user.value?.profileTypeEnum
        val isPhoneNumberChanged =
                (userManager.userDetails?.businessProfile?.phoneNumberString ?: "") != phoneNumber
        // For example, with a stored "" and a typed "98765", the phone counts as changed, so the
        // menu depends on whether the number is valid. With a stored "" and a typed "", the full
        // comparison is used instead.
        if (isPhoneNumberChanged) {
            validateOnBusinessChangeMenuButton(phoneNumber)
        } else {
            isMenuEnabled.value = isProfileTypeChanged ||
                    isPhoneNumberChanged || userManager.userDetails != user.value
        }
    }

    private fun validateOnBusinessChangeMenuButton(phoneNumber: String) {
        // Clearing the number is accepted as a savable change without validation.
        if (phoneNumber.isEmpty()) {
            isMenuEnabled.value = true
        } else {
            isMenuEnabled.value = validPhone(phoneNumber)
        }
    }

    /**
     * profileImage is only updated once Glide has the bitmap, so a URL that fails to load leaves
     * the old picture shown. Every outcome hides the progress dialog that saveProfilePicture
     * showed.
     */
    internal fun downloadProfileImage(url: String) {
        GlideApp.with(mContext)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        hideProgressDialog()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        hideProgressDialog()
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        hideProgressDialog()
                        profileImage.value = url
                    }
                })
    }

    /**
     * Called with the server's portfolio after a save. It ends delete mode, replaces the local
     * portfolio, takes a fresh baseline, stores a separate copy as the user details and disables
     * the menu.
     */
    internal fun profileSaveSuccess(updatedPortfolio: List<Attachment>) {
        setAttachmentDeleteMode(false)
        user.value?.portfolio?.let {
            it.removeDeletedItems()
        }
        user.value?.portfolio = updatedPortfolio.convertAttachmentList().toMutableList()
        // The baseline is copied before the personal reset. For a personal profile, `user` loses
        // its business profile, while `oldUser` keeps one with address, coordinates and phone
        // cleared.
        oldUser = user.value?.deepCopy()
        if (user.value?.profileTypeEnum == "Personal") {
            user.value?.businessProfile = null
            oldUser?.businessProfile?.address = ""
            oldUser?.businessProfile?.latitude = 0.0
            oldUser?.businessProfile?.longitude = 0.0
            oldUser?.businessProfile?.phoneNumber = 0
        }
        user.notify()
        userManager.userDetails = user.value?.deepCopy()
        isMenuEnabled.value = false
    }

    /**
     * Switching the business country also clears the phone number to 0 and always enables the
     * menu.
     */
    private fun updateBusinessCountry(userCountry: Country) {
        mCountryCodePicker.setCountryForNameCode(userCountry.code)
        user.value?.businessProfile?.country = userCountry
        user.value?.businessProfile?.phoneNumber = 0
        user.value?.businessProfile?.country?.dialCode=userCountry.dialCode
        isMenuEnabled.value = true
        user.notify()
    }

    /**
     * Written to both `user` and `oldUser`, so a summary change alone never enables the save menu.
     */
    private fun updateSummery(summery: String) {
        user.value?.summary = summery
        oldUser?.summary = user.value?.summary
        user.notify()
    }

    /**
     * Loads a profile into the screen state. It normalises the portfolio, with null becoming an
     * empty list, starts downloads of its documents, publishes the picture and profile, takes the
     * baseline and then ends the loading state.
     */
    private fun configure(profile: Profile) {
        if (profile.profileTypeEnum == "Business") {
            // Only business profiles set the picker here. setBusinessCountry later covers the
            // other cases.
            mCountryCodePicker.setCountryForNameCode(profile.businessProfile?.country?.code)
        }
        profile.portfolio = profile.portfolio?.convertAttachmentList()?.toMutableList()
                ?: ArrayList<Attachment>()
        downloadDocument.downloadDocument(profile.portfolio ?: ArrayList<Attachment>())
        profileImage.value = profile.profilePic?.media
        this.user.value = profile
        oldUser = user.value?.deepCopy()

        // without a usable business country, the saved copy gets the user's own country
        userManager.userDetails?.country?.let { country ->
            if (!(user.value?.businessProfile != null && user.value?.businessProfile?.country?.dialCode !=
                            "")) {
                var businessProfile = BusinessProfile()
                businessProfile.country = country
                oldUser?.businessProfile = businessProfile
            }
        }
        // Runs after the baseline is taken, so any business profile created here differs from
        // `oldUser` only in what it adds.
        setBusinessCountry()
        userManager.userDetails = user.value?.deepCopy()
        hideProgressDialog()
        profileLoading.value = false
    }

    /**
     * New items go to the front in their given order. For example, a portfolio [A, B] plus [C, D]
     * becomes [C, D, A, B]. If the portfolio is null, a new list is created and assigned.
     */
    private fun addAttachments(attachment: ArrayList<Attachment>) {
        var temp: MutableList<Attachment> = user.value?.portfolio ?: ArrayList()
        temp.addAll(0, attachment)
        user.value?.portfolio = temp
        user.notify()
        // The menu state is recomputed 200 ms later on the calling thread's looper, by comparing
        // with the stored details.
        Handler().postDelayed({
            isMenuEnabled.value = userManager.userDetails != user.value
        }, 200)

    }

    /**
     * `oldUser` is given the same list object as `user`, so an added place never shows up as an
     * unsaved difference.
     */
    private fun addLocation(location: Location) {
        user.value?.savedPlaces?.add(0, location)
        oldUser?.savedPlaces = user.value?.savedPlaces
        user.notify()

    }

    /**
     * Takes address and coordinates from the picked location, resets saved places from the stored
     * details, copies the address into the baseline and always enables the menu.
     */
    private fun updateBusinessLocation(location: Location) {
        user.value?.businessProfile?.address = location.address
        user.value?.businessProfile?.latitude = location.latitude
        user.value?.businessProfile?.longitude = location.longitude
        user.value?.savedPlaces = userManager.userDetails?.savedPlaces
        oldUser?.businessProfile?.address = user.value?.businessProfile?.address?.deepCopy()
        user.notify()
        isMenuEnabled.value = true
    }

    /**
     * The place is matched by id. For example, with saved places [P1, P2, P3] and a result for P2,
     * P2 is replaced in position 1 or, with delete true, removed to leave [P1, P3]. The baseline
     * then shares the list.
     */
    private fun updateLocation(location: Location, delete: Boolean) {
        val get = user.value?.savedPlaces?.firstOrNull { it.id == location.id }
        val oldIndex = user.value?.savedPlaces?.indexOf(get) as Int
        if (delete) {
            user.value?.savedPlaces?.removeAt(oldIndex)
        } else {
            user.value?.savedPlaces?.set(oldIndex, location)
        }
        oldUser?.savedPlaces = user.value?.savedPlaces
        user.notify()
    }

    /**
     * Only items that exist in the portfolio and came back hidden are handled. If media passes
     * isExternalLocal, the item stays with its visibility copied; otherwise deleteLocalItem
     * handles it. Items not found, or still visible, are left as they are.
     */
    private fun updateAttachments(attachments: ArrayList<Attachment>) {
        val temp: MutableList<Attachment> = user.value?.portfolio ?: ArrayList()
        attachments.forEach { newAttachment ->
            val oldAttachment = temp.firstOrNull { it.id == newAttachment.id }
            if (oldAttachment != null && !(newAttachment.isVisible)) {
                if (oldAttachment.media.isExternalLocal()) {
                    oldAttachment.isVisible = newAttachment.isVisible
                    val index = temp.indexOf(oldAttachment)
                    if (index != -1) {
                        temp[index] = oldAttachment
                    }
                } else {
                    temp.deleteLocalItem(oldAttachment)
                }
            }
        }
        user.value?.portfolio = temp
        user.notify()
        Handler().postDelayed({
            // The menu compares the portfolio with the baseline's, 200 ms later.
            isMenuEnabled.value = oldUser?.portfolio != temp
        }, 200)
    }


    /**
     * Keeps new items while the running total stays within 50000000 in Attachment.size units,
     * starting from the size already uploaded. For example, from 45,000,000 with new items of 3M,
     * 4M and 1M, the 3M item is kept (48M), the 4M item is dropped (52M would exceed the limit)
     * and the 1M item is kept (49M).
     */
    private fun checkSizeAndUpload(temp: MutableList<Attachment>, listSize: Long) {
        var countSize = listSize
        temp.apply {
            var isSizeExceeding = false
            // The loop runs over a snapshot because items are removed from temp inside it, and
            // removeAll also drops any equal duplicates.
            for (attachment in this.toList()) {
                if (((countSize + attachment.size) > 50000000L)) {
                    this.removeAll { it == attachment }
                    isSizeExceeding = true
                } else {
                    countSize += attachment.size
                }
            }
            if (isSizeExceeding) {
                Timber.d("Attachment Size Exceeds MAX SIZE")
                val size = this.size
                uiEvents.post(
                        MyProfileEvent.SHOW_INFO,
                        mContext.getString(R.string.H001112)
                )
                // If every new item was dropped, the profile is saved without uploads. Otherwise
                // the remaining items are uploaded and then saved.
                if (size == 0) {
                    saveProfile()
                } else {
                    uploadAttachments(this)
                }

            } else {
                uploadAttachments(this)
            }
        }
    }

    /**
     * Entry point for saving. With new portfolio items, the sizes of already uploaded items are
     * summed as the starting total and the new items go through compression. With none, the
     * profile is saved directly behind the loader.
     */
    internal fun checkProfile() {
        val newItems = user.value?.portfolio?.getNewItems()
        if (!newItems.isNullOrEmpty()) {
            var listSize: Long = 0
            user.value?.portfolio?.getUploadedItems()?.apply {
                forEach {
                    listSize += it.size
                }
            }
            compressAttachments(newItems, listSize)
        } else {
            showLoader()
            saveProfile()
        }

    }

    /**
     * Flags every portfolio item with the mode so the list can show delete controls, then
     * publishes the mode.
     */
    internal fun setAttachmentDeleteMode(enable: Boolean) {
        user.value?.let { profile ->
            profile.portfolio?.forEach { it.isInDeleteMode = enable }
            user.notify()
        }
        isAttachmentDeleteModeEnabled.value = enable
    }



    /**
     * Action ids 0 to 2 are camera, gallery and document. The camera entry is disabled when the
     * application reports cameraDisable.
     */
    internal fun getAttachmentActionSheet(): List<Action> {
        val actions: MutableList<Action> = ArrayList()
        actions.add(
                Action(
                        0,
                        mContext.getString(R.string.H004783),
                        R.drawable.ic_camera_gray_20dp, !Lanrevex.applicationContext().cameraDisable
                )
        )
        actions.add(
                Action(
                        1,
                        mContext.getString(R.string.H001275),
                        R.drawable.ic_gallery_gray_20dp
                )
        )
        actions.add(
                Action(
                        2,
                        mContext.getString(R.string.H000613),
                        R.drawable.ic_document_gray_20dp
                )
        )
        return actions
    }

    /**
     * Action ids 3 to 5 serve the profile picture, with the same camera rule as the attachment
     * sheet.
     */
    internal fun getProfilePictureActionSheet(): List<Action> {
        val actions: MutableList<Action> = ArrayList()
        actions.add(
                Action(
                        3,
                        mContext.getString(R.string.H001163),
                        R.drawable.ic_camera_gray_20dp, !Lanrevex.applicationContext().cameraDisable
                )
        )
        actions.add(
                Action(
                        4,
                        mContext.getString(R.string.H002216),
                        R.drawable.ic_gallery_gray_20dp
                )
        )
        actions.add(
                Action(
                        5,
                        mContext.getString(R.string.H001294),
                        R.drawable.ic_avatar_24dp
                )
        )
        return actions
    }

    @SuppressLint("CheckResult")
    private fun compressAttachments(list: List<Attachment>, listSize: Long) {
        compressionManager.compressAttachments(list)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .toList()
                .subscribe({
                    checkSizeAndUpload(it, listSize)
                }, {
                    hideProgressDialog()
                    uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(it))
                }
                ).disposeWith(compositeDisposable)
    }

    /**
     * On success the uploaded attachments are passed on to saveProfile. On failure the dialog is
     * hidden and a fixed error message is posted.
     */
    private fun uploadAttachments(list: List<Attachment>) {
        uploadManager.startUpload(list, {
            saveProfile(it)
        }, {
            isUploadedFailed = true
            hideProgressDialog()
            uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.getString(R.string.H004862))
        })
    }

    /**
     * Needs a non-null `user`. It sends the profile together with any uploaded attachments and the
     * items marked deleted. The second callback hides the progress dialog, the third passes
     * updatedPortfolio to profileSaveSuccess, and the fourth posts errors.
     */
    private fun saveProfile(attachments: List<Attachment>? = null) {
        val deletedItems = user.value?.portfolio?.getDeletedItems()
        profileRepository.updateProfile(user.value!!, attachments, deletedItems)
                .request({
                }, {
                    hideProgressDialog()
                }, {
                    profileSaveSuccess(it.updatedPortfolio)
                }, {
                    uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(it))
                }).disposeWith(compositeDisposable)
    }

    private fun saveProfilePicture(attachment: Attachment) {
        // The previous picture is only sent when its media is non-empty and passes
        // isExternalLocal; otherwise null is sent.
        profileRepository.updateProfilePicture(attachment,
                user.value?.profilePic?.takeIf { oldPic -> oldPic.media.isNotEmpty() && oldPic.media.isExternalLocal() })
                .request({
                    showLoader()
                }, {
                }, { response ->
                    val profilePic = response.updatedProfilePicture
                    user.value?.profilePic = profilePic
                    userManager.userDetails?.let {
                        it.profilePic = profilePic
                        userManager.userDetails = it
                    }
                    downloadProfileImage(profilePic.media)
                }, {
                    hideProgressDialog()
                    uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(it))
                }).disposeWith(compositeDisposable)

    }

    /**
     * Marks the item through deleteItem. After 200 ms, delete mode stays on only while visible
     * items remain, and the menu compares the profile with the baseline.
     */
    private fun removeAttachment(attachment: Attachment) {
        user.value?.portfolio?.deleteItem(attachment)
        user.notify()
        Handler().postDelayed({
            isAttachmentDeleteModeEnabled.value = user.value?.portfolio?.isVisible()
            isMenuEnabled.value = oldUser != user.value
        }, 200)

    }

    /**
     * item must be an Attachment. In delete mode a tap removes it; otherwise the preview gets the
     * undeleted items as JSON and the position of this item among them.
     */
    internal fun onAttachmentSelect(item: Any) {
        (item as Attachment).let {
            if (it.isInDeleteMode) {
                removeAttachment(it)
            } else {
                var bundle = Bundle().apply {
                    putString("attachments", mGson.toJson(user.value?.portfolio?.getUnDeletedItems()))
                    putInt("selectedPosition", user.value?.portfolio?.getUnDeletedItems()?.indexOf(it) ?: 0)
                }
                uiEvents.post(MyProfileEvent.SHOW_MEDIA_PREVIEW, bundle)
            }
        }

    }

    /**
     * Does nothing in delete mode. With exactly 8 undeleted items the limit dialog is shown; with
     * fewer items, or a null portfolio, the add sheet opens.
     */
    internal fun onClickAddAttachment() {
        if (isAttachmentDeleteModeEnabled.value == false) {
            user.value?.portfolio?.getUnDeletedItems()?.let {
                if (it.size == 8) {
                    uiEvents.post(MyProfileEvent.SHOW_ATTACHMENT_LIMIT_DIALOG)
                } else {
                    uiEvents.post(MyProfileEvent.SHOW_ADD_ATTACHMENT_SHEET)
                }
            } ?: run {
                uiEvents.post(MyProfileEvent.SHOW_ADD_ATTACHMENT_SHEET)
            }
        }

    }

    /**
     * Remaining slots out of 8. For example, 5 undeleted items leave 3, and a null portfolio
     * leaves 8.
     */
    internal fun getMaxCount(): Int {
        return user.value?.portfolio?.getUnDeletedItems()?.let { 8 - it.size } ?: 8
    }

    /**
     * ratingProgress is true while the request runs. Errors from either the consumer or the
     * request are posted as SHOW_ERROR.
     */
    private fun getRating() {
        // This asks for the first 5 reviews, newest first; RatingConsumer fills the reviews and
        // the totals.
        profileRepository.getRatingList(0, 5, "", "createdAt,desc", "")
                .applyIoScheduler()
                .doOnSubscribe { ratingProgress.value = true }
                .doOnTerminate { ratingProgress.value = false }
                .subscribe(RatingConsumer({ uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(it)) }, this),
                        RequestOnError { uiEvents.post(MyProfileEvent.SHOW_ERROR, mContext.localizedError(it)) })
                .disposeWith(compositeDisposable)
    }

    /**
     * True when there is no picture, or its media is null or empty.
     */
    internal val isProfileImageEmpty: Boolean
        get() = user.value?.profilePic?.media.isNullOrEmpty()

    /**
     * One-off requests sent to the screen through uiEvents, some of them carrying a message or a
     * Bundle.
     */
    enum class MyProfileEvent {
        SHOW_MEDIA_PREVIEW, SHOW_ADD_ATTACHMENT_SHEET, SHOW_ATTACHMENT_LIMIT_DIALOG,
        SHOW_ERROR, SHOW_SUCCESS, SHOW_INFO, SHOW_ERROR_AND_GO_BACK, HIDE_VIEW
    }



}
