/*
 * Provides the screen for composing a new post or editing one passed in under EXTRA_POST, acting
 * as a thin view over NewPostViewModel. The view model owns the form, the selected option indexes
 * and the menu state, and it drives this activity through uiEvents, each carrying its payload in
 * arg0 and arg1. Each event opens a dialog, picker or activity, and each of those hands its choice
 * straight back to a view model property or method. onViewReady wires the text and focus listeners
 * and the attachment list, observeProgressDialog binds the LiveData, and the options menu, which
 * may be built later, is resynced through notify.
 */
package com.lanrevex.lanrevex.ui.main.post.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.notify
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showDateDialog
import com.lanrevex.lanrevex.common.extension.showRadioGroupDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.SpacingItemDecoration
import com.lanrevex.lanrevex.ui.common.adapter.AttachmentsAdapter
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.DateDialogCallback
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.main.category.CategoriesActivity
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel.PostEvents
import com.lanrevex.lanrevex.databinding.ActivityNewPostBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_new_post.*
import java.util.Calendar
import java.util.Date

class NewPostActivity : BaseToolbarActivity<ActivityNewPostBinding, NewPostViewModel>(),
    NewPostNavigator, ItemClickListener {

    /**
     * Entry points for callers: create mode starts with no extra, while both editWithResult
     * overloads put the Post under EXTRA_POST and differ only in whether a Fragment or an Activity
     * receives the result.
     */
    companion object {
        const val EXTRA_POST = "post_item"
        const val REQUEST_CATEGORY = 101
        const val REQUEST_EDIT_POST = 102
        const val REQUEST_CREATE_POST = 103
        fun createWithResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.activity, NewPostActivity::class.java)
            fragment.startActivityForResult(intent, requestCode)

        }

        fun editWithResult(fragment: Fragment, requestCode: Int, post: Post) {
            val intent = Intent(fragment.activity, NewPostActivity::class.java)
            intent.putExtra(EXTRA_POST, post)
            fragment.startActivityForResult(intent, requestCode)

        }

        fun editWithResult(activity: Activity, requestCode: Int, post: Post) {
            val intent = Intent(activity, NewPostActivity::class.java)
            intent.putExtra(EXTRA_POST, post)
            activity.startActivityForResult(intent, requestCode)

        }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so the isMenuEnabled observer's safe call does
     * nothing before then.
     */
    private var menuPost: MenuItem? = null

    override val layoutViewRes = R.layout.activity_new_post

    override val viewModelClass = NewPostViewModel::class.java

    private val attachmentsAdapter = AttachmentsAdapter(this)

    /**
     * The four radio dialog callbacks only store the chosen index in the view model on apply, and
     * dismissing leaves the previous index untouched. That stored index is also what preselects
     * the same dialog the next time it opens.
     */
    private val paymentMethodCallback = object :
        RadioGroupDialogCallBack {
        override fun onDismiss() {

        }

        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedPaymentMethod = selectedPosition
        }

    }

    private val jobTermCallback = object : RadioGroupDialogCallBack {
        override fun onDismiss() {

        }

        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedJobTerm = selectedPosition
        }

    }

    private val currencyCallback = object :
        RadioGroupDialogCallBack {
        override fun onDismiss() {

        }

        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedCurrency = selectedPosition
        }

    }

    private val paymentRateCallback = object :
        RadioGroupDialogCallBack {
        override fun onDismiss() {

        }

        override fun onApply(selectedPosition: Int, values: List<String>) {
            viewModel.selectedPaymentRate = selectedPosition
        }

    }

    /**
     * Writes the timestamp into the current form object in place rather than posting a new form
     * value, so form observers are not triggered; if the form is null the pick is dropped.
     */
    private val startDateCallback = object : DateDialogCallback {
        override fun onDateSelect(date: String, timeStamp: Long) {
            viewModel.form.value?.startDate = timeStamp
        }

    }

    private val actionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(
            action: Action,
            actionSheet: ActionSheetHelper,
            extras: Any?
        ) {
            val selectedAttachments = arrayListOf<Attachment>()
            // Both this line and the count below use !!, so a null form or attachment list throws
            // here.
            selectedAttachments.addAll(viewModel.form.value?.attachments!!)
            // remaining slots out of the maximum of 8 attachments per post
            val selectedImages =
                8 - viewModel.form.value?.attachments?.getUnDeletedItems()?.size!!

            // A disabled action does nothing and leaves the sheet open; an enabled action with an
            // id other than 0, 1 or 2 only dismisses the sheet.
            if (action.isEnabled) {
                when (action.id) {
                    0 -> {
                        CameraViewActivity.openForResult(
                            this@NewPostActivity,
                            Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA,
                            selectedImages, false, "poster", 60000
                        )
                    }
                    1 -> {
                        GalleryHelper(this@NewPostActivity)
                            .openGallery(
                                "poster",
                                false, selectedImages, 8,
                                true, Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY, 60000
                            )
                    }
                    2 -> GalleryHelper(this@NewPostActivity)
                        .openDocument(
                            "poster",
                            selectedImages, 8,
                            Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT
                        )
                }
                actionSheet.dismiss()
            }
        }
    }

    /**
     * Hides the keyboard and drops focus from the three text fields so no field keeps editing
     * state while a dialog or another screen is shown.
     */
    private fun clearFocus() {
        hideKeyboard()
        et_title.clearFocus()
        et_description.clearFocus()
        et_budget.clearFocus()
    }

    /**
     * Returns RESULT_OK with an empty intent and closes the screen, so the caller learns only that
     * the post went through, not its content.
     */
    private fun sendCreateResult() {
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Passes the currently selected categories as JSON, plus whether they may be changed; the
     * answer arrives with REQUEST_CATEGORY.
     */
    private fun showCategories(edit: Boolean) {
        clearFocus()
        val intent = Intent(this, CategoriesActivity::class.java)
        intent.putExtra("theme", "poster")
        intent.putExtra(
            "category_type",
            0
        )
        intent.putExtra("is_editable", edit)
        val gson = Gson()
        intent.putExtra(
            "selected_categories",
            gson.toJson(viewModel.form.value?.categories)
        )
        startActivityForResult(intent, REQUEST_CATEGORY)
    }

    private fun showCurrencyDialog(list: List<String>) {
        clearFocus()
        val title = resources.getString(R.string.H004635)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        showRadioGroupDialog(
            title, negative, positive, list, viewModel.selectedCurrency, currencyCallback
        )
    }

    private fun showJobTermDialog(list: List<String>) {
        clearFocus()
        val title = resources.getString(R.string.H002175)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        showRadioGroupDialog(
            title, negative, positive, list, viewModel.selectedJobTerm, jobTermCallback
        )
    }

    private fun showLocationPicker() {
        clearFocus()
        val intent = Intent(this, LocationSearchActivity::class.java)
        intent.putExtra("theme", "poster")
        intent.putExtra(
            "extra_location_select",
            "post"
        )
        // The location picker's answer comes back under REQUEST_EDIT_POST, and onActivityResult
        // here does no per-code handling beyond calling super.
        startActivityForResult(intent, REQUEST_EDIT_POST)
    }

    private fun showPaymentMethodDialog(list: List<String>) {
        clearFocus()
        val title = resources.getString(R.string.H000481)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        showRadioGroupDialog(
            title, negative, positive, list, viewModel.selectedPaymentMethod, paymentMethodCallback
        )
    }

    private fun showRateDialog(list: List<String>) {
        clearFocus()
        val title = resources.getString(R.string.H001102)
        val negative = resources.getString(R.string.H001005)
        val positive = resources.getString(R.string.H002562)
        showRadioGroupDialog(
            title, negative, positive, list, viewModel.selectedPaymentRate, paymentRateCallback
        )
    }

    /**
     * Limits the picker to dates from the current time up to one year ahead of now, and preselects
     * the given timestamp in the given time zone.
     */
    private fun showStartDatePicker(selectedDateTimeStamp: Long, timeZone: String) {
        clearFocus()
        val calenderInstance = Calendar.getInstance()
        calenderInstance.add(Calendar.YEAR, 1)
        showDateDialog(
            startDateCallback,
            Date(CommonUtils.getCurrentTime()),
            calenderInstance.time,
            Date(selectedDateTimeStamp),
            timeZone
        )
    }

    /**
     * Sends the list as JSON together with the tapped index, so the index must refer to this same
     * list.
     */
    private fun startMediaPreviewActivity(selectedPosition: Int, attachments: List<Attachment>?) {
        val bundle = Bundle()
        bundle.putString("attachments", Gson().toJson(attachments))
        bundle.putInt("selectedPosition", selectedPosition)
        val intent = Intent(this, MediaPreviewActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, Constant.AttachmentCodes.REQUEST_PREVIEW)
    }

    /**
     * Picks between two hints depending on whether a category text is present; it is rerun after
     * every text change.
     */
    private fun updateCategoriesHint() {
        if (et_categories.text.isNullOrEmpty()) {
            til_categories.hint = getString(R.string.H001423)
        } else {
            til_categories.hint = getString(R.string.H003726)
        }
    }

    /**
     * While focused, or when text is present, the field shows one hint, and it switches to the
     * other only when the field is unfocused and empty; updateTitleHint below follows the same
     * rule.
     */
    private fun updateDescriptionHint(isFocused: Boolean) {
        til_description.hint = if (isFocused) {
            getString(R.string.H002958)
        } else {
            if (et_description.text.toString().isNotEmpty())
                getString(R.string.H002958) else getString(R.string.H004615)
        }
    }

    private fun updateTitleHint(isFocused: Boolean) {
        til_title.hint = if (isFocused) {
            getString(R.string.H004132)
        } else {
            if (et_title.text.toString().isNotEmpty())
                getString(R.string.H004132) else getString(R.string.H003436)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        setCallback(this)
        // isEditPost decides the toolbar title here, the delete label below and the menu title in
        // onCreateOptionsMenu.
        supportActionBar?.title =
            getString(if (viewModel.isEditPost) R.string.H004624 else R.string.H004679)

        if (viewModel.isEditPost) tv_delete.text = getString(R.string.H004389)
        rv_attachments.adapter = attachmentsAdapter
        rv_attachments.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                8.getPx(),
                0
            )
        )
        // In right-to-left layouts the list also gets 8 dp of end padding, in addition to the
        // spacing decoration.
        if (ScreenUtils.isRTL()) rv_attachments.setPadding(0, 0, 8.getPx(), 0)
        // Item animations are off, so submitList updates show without animation.
        rv_attachments.itemAnimator = null
        // The view model is told only whether the field has focus, not the new text.
        et_title.afterTextChanged {
            viewModel.onTitleTextChanged(
                et_title.hasFocus()
            )
        }
        et_description.afterTextChanged {
            viewModel.onDescriptionTextChanged(
                et_description.hasFocus()
            )
        }
        et_categories.afterTextChanged {
            updateCategoriesHint()
        }
        et_title.setOnFocusChangeListener { _, isFocused ->
            viewModel.onTitleFocusChanged(isFocused)
            updateTitleHint(isFocused)
        }
        et_description.setOnFocusChangeListener { _, isFocused ->
            viewModel.onDescriptionFocusChanged(isFocused)
            updateDescriptionHint(isFocused)
        }
        et_budget.setOnFocusChangeListener { _,
                                  isFocused ->
            viewModel.onBudgetFocusChanged(isFocused)
        }
        // The hints are set again 200 ms later, so they reflect the focus and text present at that
        // point rather than only at the moment of setup.
        Handler().postDelayed({
            updateTitleHint(et_title.hasFocus())
            updateDescriptionHint(et_description.hasFocus())
        }, 200)

        et_title.inputType = InputType.TYPE_TEXT_VARIATION_FILTER

        // Once the location permission request completes, the view model is asked to prefill the
        // location, and errors are swallowed. Adding the disposable to compositeDisposable ties
        // the subscription to the activity's other disposables.
        val disposable = RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(
            {
                viewModel.prefillLocation()
            }, {
            }
        )
        disposable.disposeWith(compositeDisposable)
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // This observer may fire before the menu exists; onCreateOptionsMenu re-emits the value so
        // the item picks up its state.
        viewModel.isMenuEnabled.observe(this, Observer {
            menuPost?.isEnabled = it
        })
        viewModel.uiEvents.observe(this, Observer {
            // Acts only when getContentIfNotHandled returns content, and the arg0 and arg1 casts
            // assume each event's payload type, for example a Boolean for categories, a Long and a
            // String for the date picker and a String for messages. A mismatched payload throws
            // ClassCastException.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    PostEvents.SHOW_CATEGORIES -> {
                        val isEditable = it.arg0 as Boolean
                        showCategories(isEditable)
                    }
                    PostEvents.SHOW_CURRENCY_DIALOG -> {

                        showCurrencyDialog(it.arg0 as List<String>)
                    }
                    PostEvents.SHOW_RATE_DIALOG -> {

                        showRateDialog(it.arg0 as List<String>)
                    }
                    PostEvents.SHOW_PAYMENT_METHOD_DIALOG -> {

                        showPaymentMethodDialog(it.arg0 as List<String>)
                    }
                    PostEvents.SHOW_LOCATION_PICKER -> {

                        showLocationPicker()
                    }
                    PostEvents.SHOW_DATE_PICKER -> {
                        showStartDatePicker(it.arg0 as Long, it.arg1 as String)
                    }
                    PostEvents.SHOW_JOB_TERM_DIALOG -> {
                        showJobTermDialog(it.arg0 as List<String>)
                    }
                    PostEvents.POST_SCHEDULED -> {
                        sendCreateResult()
                    }
                    PostEvents.SHOW_ERROR -> {
                        v_error.showTopSnack(it.arg0 as String)
                    }
                    PostEvents.SHOW_INFO -> {
                        v_error.showTopSnack(
                            it.arg0 as String,
                            ContextCompat.getColor(this, R.color.colorBlue)
                        )
                    }
                    PostEvents.GO_BACK -> {
                        // Calls super directly because this class's onBackPressed only forwards to
                        // the view model, so calling it would route the event back there.
                        super.onBackPressed()
                    }
                    PostEvents.CLEAR_FOCUS -> {
                        clearFocus()
                    }
                    else -> {

                    }
                }
            }

        })
        // Hidden items are those filtered out by getUnDeletedItems, and only the remaining ones
        // are shown. The minimum width reserves 85 dp plus 8 dp of spacing per item, so 3
        // attachments need 3 × (85.getPx() + 8.getPx()) pixels.
        viewModel.form.observe(this, Observer {
            val attachments = it.attachments.getUnDeletedItems()
            attachmentsAdapter.submitList(attachments.toMutableList())
            rv_attachments.minimumWidth =
                (attachments.size) * (85.getPx() + 8.getPx())
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In right-to-left layouts the attachment scroller is moved to its right end 100 ms after
        // any result returns, whatever the request code.
        if (ScreenUtils.isRTL()) {
            Handler().postDelayed({
                nsv_attachments.fullScroll(View.FOCUS_RIGHT)
            }, 100)
        }
    }

    /**
     * Back only hides the keyboard and lets the view model decide; the screen closes only when it
     * emits GO_BACK.
     */
    override fun onBackPressed() {
        hideKeyboard()
        viewModel.onBackPressed()
    }

    override fun onClickAddAttachment() {
        val selectedAttachments = arrayListOf<Attachment>()
        selectedAttachments.addAll(viewModel.form.value?.attachments!!)
        // While delete mode is on, tapping add does nothing.
        if (viewModel.isAttachmentDeleteModeEnabled.value == true) return
        // Compares the number of undeleted items to 8 with ==, so at the cap a message shows and
        // the action sheet is not opened.
        if (viewModel.form.value?.attachments?.getUnDeletedItems()?.size == 8) {
            val message = getString(
                R.string.H004116, 8
            )
            v_error.showTopSnack(message)
            return
        }
        showActionSheet(viewModel.getActionSheet(), actionListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_new_post, menu)
        menuPost = menu?.findItem(R.id.action_post)
        if (viewModel.isEditPost)
            menuPost?.title = getString(R.string.H003747)
        // Re-emits isMenuEnabled so the observer applies it to menuPost, which was still null on
        // earlier emissions.
        viewModel.isMenuEnabled.notify()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The click target must be an Attachment, and the form and its attachments must be non-null
     * because of the !!.
     */
    override fun onItemClick(`object`: Any) {
        val attachment = `object` as Attachment
        val items = viewModel.form.value?.attachments?.getUnDeletedItems()!!
        if (attachment.isInDeleteMode) {
            viewModel.removeAttachment(attachment)
        } else {
            // The index is taken from the undeleted list, the same list that is passed to the
            // preview, so the two line up.
            startMediaPreviewActivity(items.indexOf(attachment), items)
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Hides the keyboard, lets the view model handle submitting the post, and consumes the
            // click; other items fall through to the base class.
            R.id.action_post -> {
                hideKeyboard()
                viewModel.onClickMenu()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }
}
