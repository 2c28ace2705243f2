/*
 * Backs the screen for creating or editing a post by keeping a mutable PostForm inside a LiveData,
 * validating its fields and sending one-shot PostEvents to the view through uiEvents. An intent
 * carrying "post_item" switches to edit mode: the post fills the form, and a normalized deep copy
 * is kept as the baseline that decides whether anything changed. Otherwise currencies come from
 * the user's country and the location is prefilled from the device position. Picker results arrive
 * in handleResult, and onClickMenu hands the finished post to the repository for scheduling.
 * Dialog lists must be filled in handleCreate before handleIntent maps stored ids onto them.
 */
package com.lanrevex.lanrevex.ui.main.post.add

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.common.extension.deepCopy
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getFileNameFromURL
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.trimExtraSpace
import com.lanrevex.lanrevex.common.extension.trimTrailingZero
import com.lanrevex.lanrevex.common.manager.CustomFileManager
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.repository.PlacesRepository
import com.lanrevex.lanrevex.data.repository.PostsRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.location.CurrentLocation
import com.lanrevex.lanrevex.location.UserLocationHandler
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.extensions.convertAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.createAttachmentList
import com.lanrevex.lanrevex.ui.common.extensions.deleteItem
import com.lanrevex.lanrevex.ui.common.extensions.getFilenameForDocument
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.extensions.isVisible
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import io.reactivex.functions.Consumer
import org.apache.commons.io.FileUtils
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Most methods mutate the PostForm in place, and only the calls to form.notify() re-emit it, which
 * in turn re-runs the menu-enabled check.
 */
@ActivityScope
class NewPostViewModel @Inject constructor(
        private val postsRepository: PostsRepository,
        private val mPlacesRepository: PlacesRepository,
        private val mCurrentLocation: CurrentLocation
) : BaseActivityViewModel() {

    /**
     * Recomputed from each form emission inside handleCreate.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<PostEvents>()
    /**
     * Holds one PostForm for the whole screen, and it is edited in place rather than replaced.
     */
    var form = PALiveData<PostForm>().apply { value = PostForm() }
    var isAttachmentDeleteModeEnabled = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Set only in handleIntent, when the intent holds a post; it then changes the menu rule, the
     * location click and createPost.
     */
    var isEditPost = false
        private set
    /**
     * A deep copy of the edited post with its budget normalized, used as the reference for
     * isDataChanged.
     */
    private var oldPost: Post? = null
    /**
     * Each list holds (id, label) pairs in id order, so a dialog position N maps to the id N+1.
     */
    private val paymentMethods = ArrayList<Pair<Int, String>>()
    private val jobTerms = ArrayList<Pair<Int, String>>()
    private val paymentRates = ArrayList<Pair<Int, String>>()
    private val currencies = ArrayList<Currency>()
    val shouldShowCurrencyArrow = MutableLiveData<Boolean>().apply { value = false }

    /**
     * -1 means nothing is chosen. Any other value indexes paymentMethods, and the setter copies
     * both the id and the label into the form without notifying.
     */
    var selectedPaymentMethod: Int = -1
        set(index: Int) {
            field = index
            if (index != -1) {
                form.value?.paymentMethodId = paymentMethods[index].first
                form.value?.paymentMethod = paymentMethods[index].second
            }
        }

    /**
     * Works like selectedPaymentMethod, but over jobTerms.
     */
    var selectedJobTerm: Int = -1
        set(index: Int) {
            field = index
            if (index != -1) {
                form.value?.jobTermId = jobTerms[index].first
                form.value?.jobTerm = jobTerms[index].second
            }
        }

    /**
     * Works like selectedPaymentMethod, but over paymentRates.
     */
    var selectedPaymentRate: Int = -1
        set(index: Int) {
            field = index
            if (index != -1) {
                form.value?.paymentRateId = paymentRates[index].first
                form.value?.paymentRate = paymentRates[index].second
            }
        }


    /**
     * Indexes currencies. When the index has no entry, for example -1 from indexOf, the exception
     * is swallowed: the field keeps the index, and the form keeps its earlier currency and is not
     * notified.
     */
    var selectedCurrency: Int = 0
        set(index: Int) {
            field = index
            try {
                form.value?.let {
                    it.currency = currencies[index]
                    it.currencyId = currencies[selectedCurrency].currencyId
                }
                form.notify()
            } catch (ignored: Exception) {
            }
        }

    /**
     * New attachments go to the front, so existing [a, b] plus new [c, d] becomes [c, d, a, b].
     */
    private fun addAttachments(attachment: ArrayList<Attachment>) {
        val readyAttachment = form.value?.attachments ?: ArrayList()
        readyAttachment.addAll(0, attachment)
        form.value?.attachments = readyAttachment
        form.notify()
    }

    /**
     * Builds the post from the form. It uses the selected currency only when the index is in
     * range, because getOrNull skips -1.
     */
    private fun createPost() {
        val post = form.value?.getData() ?: return
        currencies.getOrNull(selectedCurrency)?.let { post.currency = it }

        post.postDescription = post.postDescription

        // In edit mode the post is scheduled as an update, and otherwise as a new post. Either way
        // the view is told at once that it was scheduled.
        if (isEditPost) {
            postsRepository.scheduleUpdatePost(post)
        } else {
            postsRepository.scheduleCreatePost(post)
        }

        uiEvents.post(PostEvents.POST_SCHEDULED)
    }

    /**
     * Appends to the lists on each call, so it has to run once per instance; handleCreate calls
     * it.
     */
    private fun initDialogValues() {
        paymentMethods.add(Pair(1, mContext.getString(R.string.H000434)))
        paymentMethods.add(Pair(2, mContext.getString(R.string.H002624)))
        paymentMethods.add(Pair(3, mContext.getString(R.string.H003521)))

        jobTerms.add(Pair(1, mContext.getString(R.string.H000434)))
        jobTerms.add(Pair(2, mContext.getString(R.string.H000181)))
        jobTerms.add(Pair(3, mContext.getString(R.string.H004987)))
        jobTerms.add(Pair(4, mContext.getString(R.string.H002459)))

        paymentRates.add(Pair(1, mContext.getString(R.string.H000434)))
        paymentRates.add(Pair(2, mContext.getString(R.string.H001442)))
        paymentRates.add(Pair(3, mContext.getString(R.string.H004839)))
    }

    /**
     * In edit mode it works on a deep copy, so dropping deleted attachments, clearing delete-mode
     * flags and trimming the title do not touch the live form. A new post counts as changed as
     * soon as any field holds input. With no form it returns false.
     */
    private fun isDataChanged(): Boolean {
        form.value?.let {
            return if (isEditPost) {
                val post = it.getData().deepCopy()
                val attachments = post.attachments.getUnDeletedItems().apply {
                    forEach { attachment -> attachment.isInDeleteMode = false }
                }
                post.attachments = attachments
                post.postTitle = post.postTitle.trimExtraSpace()

                post != oldPost
            } else {
                it.title.isNotEmpty() || it.description.isNotEmpty() || it.categories.isNotEmpty() ||
                        it.budget.isNotEmpty() || it.paymentRate.isNotEmpty() || it.paymentMethod.isNotEmpty() ||
                        it.location != null || it.jobTerm.isNotEmpty() || it.attachments.isNotEmpty()
            }
        }

        return false
    }

    private fun setCategories(categories: List<Int>) {
        form.value?.categories = categories
        validateCategories()
    }

    /**
     * Picking a location reloads the currencies for its country, which can clear the budget, and
     * then clears the location error.
     */
    private fun setLocation(location: Location) {
        form.value?.location = location
        updateCurrencies(location.countryCode)
        validateLocation()
    }

    /**
     * Matches incoming items to form attachments by id and copies only isVisible. Incoming items
     * with no match are ignored, and nothing is added or removed.
     */
    private fun updateAttachments(list: ArrayList<Attachment>) {
        val attachments = form.value?.attachments ?: ArrayList()

        list.forEach {
            val currentItem = attachments.firstOrNull { attachment ->
                attachment.id == it.id
            }

            currentItem?.let { attachment ->
                attachment.isVisible = it.isVisible
                val index = attachments.indexOf(attachment)
                if (index != -1) {
                    attachments[index] = attachment
                }
            }

        }

        form.value?.attachments = attachments
        form.notify()
    }

    /**
     * Replaces the currency list for the country. The currency arrow shows only when more than one
     * currency is offered.
     */
    private fun updateCurrencies(countryCode: String) {
        currencies.clear()

        val mCurrencies = postsRepository.getCurrencyByCountryCode(countryCode)
        currencies.addAll(mCurrencies)
        shouldShowCurrencyArrow.value = currencies.size > 1

        val budgetCurrency = form.value?.currency
        // If the form already had a currency and it is not the country's first one, the budget is
        // cleared and an info message is posted. An empty result also counts as different.
        if (budgetCurrency != null && budgetCurrency != mCurrencies.firstOrNull()) {
            form.value?.budget = ""
            uiEvents.post(PostEvents.SHOW_INFO, mContext.getString(R.string.H000178))
        }

        // Goes through the setter, so the form takes the first currency of the new list.
        selectedCurrency = 0
    }

    /**
     * While focused, shows the characters left out of 500; a 120-character description shows 380.
     * When focus leaves, the message is cleared.
     */
    private fun updateDescriptionMessage(hasFocus: Boolean) {
        form.value?.let {
            val info = if (hasFocus) {
                mContext.getString(R.string.H004503, 500 - it.description.length)
            } else {
                ""
            }
            it.descriptionMessage = info
        }
    }

    /**
     * Focus hides the error and shows the characters left out of 50; a 12-character title shows
     * 38. Losing focus runs the full title validation instead.
     */
    private fun updateTitleMessage(hasFocus: Boolean) {
        when {
            hasFocus -> form.value?.let {
                it.titleError = false
                it.titleMessage = mContext.getString(R.string.H004503, 50 - it.title.length)
            }
            else -> validateTitle()
        }
    }

    private fun validateBudget() {
        form.value?.let {
            if (it.budget.isNotEmpty()) {
                it.budget = ""
            }

        }
    }

    /**
     * A null form or a null list counts as zero categories, which is invalid.
     */
    private fun validateCategories() {
        val isValidCategories = (form.value?.categories?.size ?: 0) > 0
        form.value?.let {
            it.categoriesError = !isValidCategories
            val info = if (!isValidCategories) {
                mContext.getString(R.string.H002269)
            } else {
                ""
            }
            it.categoriesMessage = info
        }
    }

    private fun validateLocation() {
        val isValidLocation = (form.value?.location) != null
        form.value?.let {
            it.locationError = !isValidLocation
            val info = if (!isValidLocation) {
                mContext.getString(R.string.H002269)
            } else {
                ""
            }
            it.locationMessage = info
        }
    }

    /**
     * A title made only of whitespace is rejected as empty.
     */
    private fun validateTitle() {
        form.value?.let {
            val isValidTitle = it.title.trim().isNotEmpty()
            if (!isValidTitle) {
                it.titleError = true
                it.titleMessage = mContext.getString(R.string.H002269)
            } else {
                it.titleError = false
                it.titleMessage = ""
            }
        }
    }

    internal fun onTitleTextChanged(hasFocus: Boolean) {
        updateTitleMessage(hasFocus)
    }

    internal fun onTitleFocusChanged(hasFocus: Boolean) {
        updateTitleMessage(hasFocus)
    }

    /**
     * Moving on to another field re-checks the earlier required fields, so their errors show once
     * the user has passed them.
     */
    internal fun onDescriptionTextChanged(hasFocus: Boolean) {
        validateTitle()
        updateDescriptionMessage(hasFocus)
    }

    internal fun onDescriptionFocusChanged(hasFocus: Boolean) {
        validateTitle()
        updateDescriptionMessage(hasFocus)
    }

    internal fun onBudgetFocusChanged(hasFocus: Boolean) {
        validateTitle()
        validateCategories()
    }

    /**
     * Nothing is scheduled while offline; an error is posted instead.
     */
    fun onClickMenu() {
        if (isNetworkConnected.not()) {
            uiEvents.post(PostEvents.SHOW_ERROR, mContext.getString(R.string.H002862))
            return
        }

        createPost()
    }

    fun onClickCategories() {
        validateTitle()
        // The payload tells the category screen whether it is editing a new post (true) or an
        // existing one (false).
        uiEvents.post(PostEvents.SHOW_CATEGORIES, !isEditPost)
    }

    fun onClickJobTerm() {
        validateTitle()
        validateCategories()
        validateLocation()
        uiEvents.post(PostEvents.SHOW_JOB_TERM_DIALOG, jobTerms.map { it.second })
    }

    fun onClickLocation() {
        validateTitle()
        validateCategories()

        // The location of an existing post cannot be changed here; in edit mode the click only
        // clears focus.
        if (isEditPost) {
            uiEvents.post(PostEvents.CLEAR_FOCUS)
        } else {
            uiEvents.post(PostEvents.SHOW_LOCATION_PICKER)
        }
    }

    fun onClickStartDate() {
        validateTitle()
        validateCategories()
        validateLocation()

        form.value?.let {
            // A start date of 0 counts as unset, so the picker opens at the current time.
            val mTime = if (it.startDate != 0L) it.startDate else CommonUtils.getCurrentTime()
            uiEvents.post(PostEvents.SHOW_DATE_PICKER, mTime, it.timezoneId)
        }
    }

    fun onClickCurrency() {
        validateTitle()
        validateCategories()

        // With one currency or none there is no choice to make, so no dialog is shown.
        if (currencies.size > 1) {
            uiEvents.post(PostEvents.SHOW_CURRENCY_DIALOG, currencies.map { it.currencyCode })
        }
    }

    fun onClickRate() {
        validateTitle()
        validateCategories()
        uiEvents.post(PostEvents.SHOW_RATE_DIALOG, paymentRates.map { it.second })
    }

    fun onClickPaymentMethod() {
        validateTitle()
        validateCategories()
        uiEvents.post(PostEvents.SHOW_PAYMENT_METHOD_DIALOG, paymentMethods.map { it.second })
    }

    /**
     * The first back press only leaves attachment delete mode, and a later one leaves the screen.
     */
    fun onBackPressed() {
        if (isAttachmentDeleteModeEnabled.value == true) {
            setAttachmentDeleteMode(false)
        } else {
            uiEvents.post(PostEvents.GO_BACK)
        }
    }

    /**
     * Flags every attachment and re-emits the form so that the list redraws its delete controls.
     */
    fun setAttachmentDeleteMode(enabled: Boolean) {
        form.value?.let { form ->
            form.attachments.forEach {
                it.isInDeleteMode = enabled
            }
            this.form.notify()
        }
        isAttachmentDeleteModeEnabled.value = enabled
    }

    /**
     * Delete mode stays on only while isVisible() holds for the remaining list.
     */
    fun removeAttachment(attachment: Attachment) {
        form.value?.let { form ->
            form.attachments.deleteItem(attachment)
            isAttachmentDeleteModeEnabled.value = form.attachments.isVisible()
            this.form.notify()
        }
    }

    override fun handleCreate() {
        super.handleCreate()

        // The catch swallows any exception from addSource, such as MediatorLiveData rejecting the
        // same source with a different observer.
        try {
            isMenuEnabled.addSource(form) {
                // An edit needs both a real change and a valid form, while a new post needs only a
                // valid form.
                if (isEditPost) {
                    isMenuEnabled.value = isDataChanged() && it.isValid()
                } else {
                    isMenuEnabled.value = it.isValid()
                }
            }
        } catch (ignored: Exception) {
        }

        // handleIntent looks up stored ids in these lists, so they must be filled before it runs.
        initDialogValues()
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        intent.extras?.let {
            val post = it.get("post_item") as Post?
            if (post != null) {
                // A null or empty attachment list becomes an empty list before conversion, so
                // later code can assume it is not null.
                if (post.attachments == null || post.attachments?.isEmpty()!!)
                    post.attachments = ArrayList()

                post.attachments = post.attachments.convertAttachmentList().toMutableList()
                isEditPost = true
                // The copy is taken after attachment conversion but before the form is filled, so
                // it matches what getData returns if nothing is edited.
                oldPost = post.deepCopy()
                // The stored budget is rounded to two decimals; -1.0 means no budget.
                oldPost?.let { mOldPost ->
                    mOldPost.budget = if (mOldPost.budget == -1.0) {
                        ""
                    } else {
                        mOldPost.budget.trimTrailingZero(2, Locale.US).replace(",", "")
                    }.takeIf { mBudget -> mBudget.isNotEmpty() }?.toDouble() ?: -1.0
                }

                postsRepository.currentUpdatingPost = oldPost
                // A post with no location asks for the currencies of an empty country code.
                val countryCode = post.postLocation?.countryCode ?: ""
                val mCurrencies = postsRepository.getCurrencyByCountryCode(countryCode)
                currencies.addAll(mCurrencies)
                shouldShowCurrencyArrow.value = currencies.size > 1
                val currency = postsRepository.getCurrencyById(post.currencyId.toString())
                // If the stored currency is not in the list, indexOf gives -1 and the setter
                // leaves the form currency as set by setData.
                selectedCurrency = currencies.indexOf(currency)

                form.value?.let { mForm ->
                    mForm.setData(post)

                    // Each stored id is turned back into its label and dialog position; an id with
                    // no match leaves the field as setData left it.
                    jobTerms.firstOrNull { mPairJobTerm -> mPairJobTerm.first == post.jobTermId }?.let { mPairJobTerm ->
                        mForm.jobTerm = mPairJobTerm.second
                        selectedJobTerm = jobTerms.indexOf(mPairJobTerm)
                    }

                    paymentMethods.firstOrNull { mPairPaymentMethod -> mPairPaymentMethod.first == post.paymentMethodId }?.let { mPairPaymentMethod ->
                        mForm.paymentMethod = mPairPaymentMethod.second
                        selectedPaymentMethod = paymentMethods.indexOf(mPairPaymentMethod)
                    }

                    paymentRates.firstOrNull { mPairPaymentRates -> mPairPaymentRates.first == post.paymentRateId }?.let { mPairPaymentRates ->
                        mForm.paymentRate = mPairPaymentRates.second
                        selectedPaymentRate = paymentRates.indexOf(mPairPaymentRates)
                    }
                }
            }
        }

        // A new post picks up currencies from the user's country and starts with the
        // required-field messages already shown.
        if (!isEditPost) {
            userManager.getUserDetails()?.country?.let { mCountry ->
                updateCurrencies(mCountry.code)
            }

            form.value?.let {
                val message = mContext.getString(R.string.H002269)
                it.titleMessage = message
                it.categoriesMessage = message
                it.locationMessage = message
            }

            prefillLocation()
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Selected categories.
            101 -> data?.extras?.let { mExtras ->
                setCategories(mExtras.get("selected_categories") as List<Int>)
            }
            // Picked location.
            102 -> data?.extras?.let { mExtras -> setLocation(mExtras.get("location") as Location) }
            // Selected photo paths.
            Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY -> {
                if (data != null) {
                    showLoader()
                    // Paths become attachments with category 1. If the extra is missing, the cast
                    // of null throws.
                    val attachments = data.getStringArrayListExtra("SELECTED_PHOTOS")?.createAttachmentList(1)
                    addAttachments(attachments as ArrayList<Attachment>)
                    hideProgressDialog()
                }
            }
            // Attachments as JSON, added as images.
            Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA -> data?.extras?.let { mExtras ->
                showLoader()
                val attachmentString = mExtras.getString("attachments")
                val list = Gson().fromJson<ArrayList<Attachment>>(attachmentString, object : TypeToken<ArrayList<Attachment>>() {

                }.type)
                // Every attachment from the camera is marked with media category 1.
                list.forEach { mAttachment -> mAttachment.mediaCategory = 1 }
                addAttachments(list)
                hideProgressDialog()
            }
            // Selected documents, copied into the document folder.
            Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT -> {
                if (data != null) {
                    showLoader()
                    val attachments = data.getStringArrayListExtra("SELECTED_DOCS")?.createAttachmentList(1)
                    attachments?.forEach {
                        // Each document is copied into the document folder, and the attachment
                        // then points at the copy.
                        val path = getFilenameForDocument(File(CustomFileManager.DOCUMENT_PATH), it.media)
                        try {
                            FileUtils.copyFile(File(it.media), File(path))
                        } catch (e: IOException) {
                            // On the first copy failure the whole batch is dropped without any
                            // being added; files copied before the failure stay on disk.
                            hideProgressDialog()
                            uiEvents.post(PostEvents.SHOW_ERROR, mContext.localizedError(e))
                            return
                        }
                        it.media = path
                        it.mediaName = path.getFileNameFromURL()
                    }

                    addAttachments(attachments as ArrayList<Attachment>)
                    hideProgressDialog()
                }
            }
            // Edited attachments as JSON.
            Constant.AttachmentCodes.REQUEST_PREVIEW -> data?.extras?.let { mExtras ->
                showLoader()
                val attachmentString = mExtras.getString("attachments")
                val list = Gson().fromJson<ArrayList<Attachment>>(attachmentString, object : TypeToken<ArrayList<Attachment>>() {
                }.type)
                // Only visibility changes are applied, by id, to attachments already in the form.
                updateAttachments(list)
                hideProgressDialog()
            }
        }
    }

    /**
     * Action ids 0, 1 and 2 stand for camera, gallery and document; the camera entry is disabled
     * when the application flag turns it off.
     */
    internal fun getActionSheet(): List<Action> {
        val list = ArrayList<Action>()
        val text1 = mContext.getString(R.string.H004783)
        val text2 = mContext.getString(R.string.H001275)
        val text3 = mContext.getString(R.string.H000613)
        list.add(Action(0, text1, R.drawable.ic_camera_gray_20dp, isEnabled = !Lanrevex.applicationContext().cameraDisable))
        list.add(Action(1, text2, R.drawable.ic_gallery_gray_20dp))
        list.add(Action(2, text3, R.drawable.ic_document_gray_20dp))
        return list
    }

    internal fun prefillLocation() {
        if (isEditPost) {
            return
        }

        // The handler turns the device position into a place. It is applied only if the place has
        // a non-empty address, and location errors are ignored.
        mCurrentLocation.userLocationHandler = object : UserLocationHandler {
            override fun onReceiveLocation(latitude: Double, longitude: Double) {
                val subscribe = mPlacesRepository.getLocationFromLatLng(latitude, longitude)
                        .doOnComplete {
                            // Removes the handler once the lookup completes, so later location
                            // updates do not overwrite the form.
                            mCurrentLocation.userLocationHandler = null
                        }
                        .subscribe(Consumer {
                            if (it.address.isNotEmpty()) {
                                setLocation(it)
                            }
                        }, Consumer {
                            // Do nothing.
                        })

                // Tying the subscription to compositeDisposable ends the lookup when the view
                // model's disposables are cleared.
                subscribe.disposeWith(compositeDisposable)
            }

            override fun errorReceiveLocation() {
                // Do nothing.
            }
        }
        mCurrentLocation.getLocation()
    }


    /**
     * Posted through uiEvents, some with payloads: for example, SHOW_DATE_PICKER carries a time
     * and a timezone id, and the dialog events carry label lists.
     */
    enum class PostEvents {
        POST_SCHEDULED,
        SHOW_ERROR,
        SHOW_INFO,
        SHOW_CURRENCY_DIALOG,
        SHOW_CATEGORIES,
        SHOW_RATE_DIALOG,
        SHOW_PAYMENT_METHOD_DIALOG,
        SHOW_LOCATION_PICKER,
        SHOW_DATE_PICKER,
        SHOW_JOB_TERM_DIALOG,
        GO_BACK,
        CLEAR_FOCUS
    }
}
