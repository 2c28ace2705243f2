/*
 * The user's own profile screen: it binds portfolio attachments, saved places and public reviews
 * to lists, edits business fields, and opens other screens for their results. Data flows one way:
 * the view model's user LiveData drives the lists, summary, map and hints in observeViewModel,
 * while text and focus listeners push edits back through validateMenu and validPhone. One-shot
 * view-model events trigger snacks, previews and action sheets. onViewReady must run first so
 * adapters, filters and listeners exist. saveMenuItem only exists after onCreateOptionsMenu, so
 * menu-visibility updates that arrive before then are skipped.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.ImageLoadCallBack
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.BusinessProfile
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.databinding.ActivityMyProfileBinding
import com.lanrevex.lanrevex.location.LocationUtils
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.SpacingItemDecoration
import com.lanrevex.lanrevex.ui.common.adapter.AttachmentsAdapter
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.extensions.getUnDeletedItems
import com.lanrevex.lanrevex.ui.common.helper.EmojiExcludeFilter
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.helper.SpecialCharacterExcludeFilter
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.country.CountrySelectActivity
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.media.viewer.MediaPreviewActivity
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressActivity
import com.lanrevex.lanrevex.ui.main.placepicker.map.MapActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchActivity
import com.lanrevex.lanrevex.ui.main.placepicker.search.adapter.LocationAdapter
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.adapter.PublicReviewAdapter
import com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.review.ReviewActivity
import com.lanrevex.lanrevex.ui.main.profile.summary.SummaryActivity
import kotlinx.android.synthetic.main.activity_my_profile.*
import timber.log.Timber

/**
 * setCallback(this) in onViewReady registers this activity as the MyProfileNavigator, and the
 * open*, select* and change* overrides below serve that role.
 */
class MyProfileActivity : BaseToolbarActivity<ActivityMyProfileBinding, MyProfileViewModel>(),
    MyProfileNavigator {

    /**
     * Request codes for the screens opened for a result. onActivityResult here does not branch on
     * them. selectCountry passes the literal 11211 instead of one of these.
     */
    companion object {
        const val REQUEST_ADD_PLACES = 111
        const val REQUEST_UPDATE_PLACES = 112
        const val REQUEST_BUSINESS_LOCATION = 113
        const val REQUEST_SUMMERY_UPDATE = 114
        const val REQUEST_CODE_ACCOUNT_INFO = 115
        const val REQUEST_CODE_EDIT_PROFILE_PICTURE = 116

        const val EXTRA_IS_DELETED = "is_deleted"
        const val EXTRA_AVATAR_ATTACHMENT = "avatar_attachment"
    }

    /**
     * Null until onCreateOptionsMenu runs, so every use goes through a safe call.
     */
    private var saveMenuItem: MenuItem? = null
    override val layoutViewRes: Int = R.layout.activity_my_profile

    override val viewModelClass: Class<MyProfileViewModel> = MyProfileViewModel::class.java

    /**
     * Built lazily on first access in onViewReady. Taps pass the untyped item straight to the view
     * model, which decides what to do with it.
     */
    private val attachmentsAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                viewModel.onAttachmentSelect(item)
            }
        })
    }

    /**
     * The tapped item is cast to Location; an item of any other type would throw
     * ClassCastException. Editing opens AddressActivity with REQUEST_UPDATE_PLACES.
     */
    private val locationPoolAdapter: LocationAdapter by lazy {
        LocationAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {
                openEditAddress(item as Location)
            }
        }, R.layout.item_saved_address)
    }

    /**
     * Review rows are display only, so the click callback is empty.
     */
    private val publicReviewAdapter: PublicReviewAdapter by lazy {
        PublicReviewAdapter(object : ItemClickListener {
            override fun onItemClick(item: Any) {}
        })
    }


    /**
     * Shared by the attachment sheet and the profile-picture sheet. Ids 0 to 2 add portfolio media
     * (camera, gallery, document), capped by viewModel.getMaxCount(). Ids 3 to 5 pick a single
     * profile image from the camera or gallery, or an avatar.
     */
    private val actionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(
            action: Action,
            actionSheet: ActionSheetHelper,
            extras: Any?
        ) {
            if (action.isEnabled) {
                when (action.id) {
                    0 -> CameraViewActivity.openForResult(
                        this@MyProfileActivity,
                        Constant.AttachmentCodes.REQUEST_ATTACHMENT_CAMERA,
                        viewModel.getMaxCount(),
                        false,
                        "poster",
                        60000
                    )
                    1 -> GalleryHelper(this@MyProfileActivity).openGallery(
                        "poster",
                        false,
                        viewModel.getMaxCount(),
                        8,
                        true,
                        Constant.AttachmentCodes.REQUEST_ATTACHMENT_GALLERY,
                        60000
                    )
                    2 -> GalleryHelper(this@MyProfileActivity).openDocument(
                        "poster",
                        viewModel.getMaxCount(),
                        8,
                        Constant.AttachmentCodes.REQUEST_ATTACHMENT_DOCUMENT
                    )
                    3 -> CameraViewActivity.openForResult(
                        this@MyProfileActivity,
                        Constant.AttachmentCodes.REQUEST_PROFILE_CAMERA,
                        onlyImage = true,
                        theme = "poster"
                    )
                    // The profile gallery allows one item, unlike the portfolio gallery above,
                    // which takes its count from the view model.
                    4 -> GalleryHelper(this@MyProfileActivity).openGallery(
                        "poster",
                        true,
                        1,
                        1,
                        false,
                        Constant.AttachmentCodes.REQUEST_PROFILE_GALLERY
                    )
                    5 -> AvatarActivity.openAvatar(
                        this@MyProfileActivity,
                        Constant.AttachmentCodes.REQUEST_AVATAR
                    )
                }
                // The dismiss sits inside the isEnabled check, so tapping a disabled action leaves
                // the sheet open and does nothing.
                actionSheet.dismiss()
            }
        }
    }

    /**
     * Wires focus and text listeners for the business fields. It is called last in onViewReady,
     * after the views and filters are set up.
     */
    private fun addListener() {
        // The hint swaps to the other string while the field has focus or holds text, and reverts
        // only when both are false.
        et_business_name.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                til_business_name.hint =
                    getString(if (hasFocus or !et_business_name.text.isNullOrEmpty()) R.string.H003785 else R.string.H000735)
            }

        et_website_address.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                til_website_address.hint =
                    getString(if (hasFocus or !et_website_address.text.isNullOrEmpty()) R.string.H000583 else R.string.H002385)
            }

        // The phone field's focus handler shows the title label and picks the underline. An error
        // outranks selection: a non-empty number that fails validPhone keeps the error background
        // even while focused, and an empty field gets selected or normal depending on focus.
        et_phone_number.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->

                tv_title_phone_no.visibility =
                    if (hasFocus or !et_phone_number.text.isNullOrEmpty()) {
                        View.VISIBLE
                    } else
                        View.GONE


                view_under_line.background =
                    ContextCompat.getDrawable(
                        this,
                        if (!et_phone_number.text.isNullOrEmpty() && !viewModel.validPhone(et_phone_number.text.toString())) {
                            R.drawable.bg_edittext_error
                        } else if (hasFocus) {
                            R.drawable.bg_edittext_selected
                        } else {
                            R.drawable.bg_edittext_normal
                        }
                    )



                // The placeholder is cleared while focused so it does not overlap typed digits,
                // and restored on blur.
                et_phone_number.hint = if (hasFocus) "" else getString(R.string.H002858)
            }


        // Switching profile type clears focus and resets the underline after the view model is
        // told the new type.
        rg_profile_type.setOnCheckedChangeListener { _, checkedId ->
            viewModel.onProfileTypeChanged(checkedId)
            resetBusinessView()
        }
        // Every edit to any business field re-checks the save menu with the current phone text,
        // because validateMenu takes the phone number as its input.
        et_business_name.afterTextChanged {
            viewModel.validateMenu(et_phone_number.text.toString())
        }

        et_website_address.afterTextChanged {
            viewModel.validateMenu(et_phone_number.text.toString())
        }

        // While typing, an invalid non-empty number turns the underline red, and a focused field
        // otherwise goes to selected. No branch restores the normal background here; the focus
        // listener and resetBusinessView handle that.
        et_phone_number.afterTextChanged {
            val phoneNumber = et_phone_number.text
            val viewUnderline = view_under_line
            if (!phoneNumber.isNullOrEmpty() &&
                !viewModel.validPhone(phoneNumber.toString())
            ) {
                viewUnderline.background =
                    ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.bg_edittext_error)
            } else if (et_phone_number.hasFocus()) {
                viewUnderline.background =
                    ContextCompat.getDrawable(this@MyProfileActivity, R.drawable.bg_edittext_selected)
            }

            viewModel.validateMenu(et_phone_number.text.toString())

        }

    }

    override fun onViewReady() {
        super.onViewReady()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.let {
            setToolbar(toolbar)
        }

        setCallback(this)
        // The view model's country code picker is attached to the phone field, presumably so it
        // can read the number it validates.
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(findViewById<AppCompatEditText>(
            R.id.et_phone_number))
        rv_attachments.adapter = attachmentsAdapter
        // Item animations are turned off for this list.
        rv_attachments.itemAnimator = null
        // Each attachment gets a trailing gap of 8 dp. In RTL layouts the list also gets 8 dp of
        // end padding.
        rv_attachments.addItemDecoration(SpacingItemDecoration(0, 0, getPx(8), 0))
        if (ScreenUtils.isRTL()) {
            rv_attachments.setPadding(0, 0, getPx(8), 0)
        }
        rv_address.adapter = locationPoolAdapter
        rv_address.itemAnimator = null


        rv_reviews.adapter = publicReviewAdapter

        // Business names reject special characters and emoji and are capped at 190 characters.
        et_business_name.filters = arrayOf(
            SpecialCharacterExcludeFilter(),
            EmojiExcludeFilter(),
            InputFilter.LengthFilter(190)
        )

        // This reads the user value at setup time. A null user or type makes the nullable equals
        // return false, which hides the view. The user observer and updateBusinessLocationMap may
        // change it later.
        if (viewModel.user.value?.profileTypeEnum.equals("Business")) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }


        addListener()
    }

    /**
     * Observes user data, reviews, save-menu state and one-shot UI events, all tied to this
     * activity's lifecycle.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.user.observe(this, Observer {


            // A missing list becomes empty, and each adapter gets a fresh mutable copy on every
            // emission.
            val userLocations = it.savedPlaces ?: arrayListOf()
            locationPoolAdapter.submitList(userLocations.toMutableList())


            val portfolioAttachments = it.portfolio?.getUnDeletedItems() ?: arrayListOf()
            attachmentsAdapter.submitList(portfolioAttachments.toMutableList())
            // Reserves width for the attachment row. For example, 3 items gives 3 × (getPx(85) +
            // getPx(8)) pixels.
            rv_attachments.minimumWidth = portfolioAttachments.size * (getPx(85) + getPx(8))
            if (it.summary == null) {
                tv_summary.setContent("")
            } else {
                tv_summary.setContent(it.summary.toString())
            }
            // Only business profiles show the map and refresh the field hints. Every other type
            // hides the map frame.
            if (it.profileTypeEnum == "Business") {
                updateBusinessLocationMap(it.businessProfile)
                updateHint(it.businessProfile)
            } else {
                fm_map_view.visibility = View.GONE
            }

        })
        viewModel.mPublicReviews.observe(this, Observer {
            publicReviewAdapter.submitList(it)
        })


        viewModel.isMenuEnabled.observe(this, Observer {
            // Save visibility follows the view model. Emissions before the menu is inflated are
            // lost because saveMenuItem is still null.
            saveMenuItem?.isVisible = it
        })

        viewModel.uiEvents.observe(this, Observer {
            // getContentIfNotHandled yields the event once, so it is handled a single time on this
            // observer.
            it.getContentIfNotHandled()?.let { eventType ->
                when (eventType) {
                    MyProfileViewModel.MyProfileEvent.SHOW_MEDIA_PREVIEW -> {
                        startMediaPreviewActivity(it.arg0 as Bundle)
                    }
                    MyProfileViewModel.MyProfileEvent.SHOW_ADD_ATTACHMENT_SHEET -> {
                        showAttachmentSheet()
                    }
                    // The limit shown in the snack is 8, the same number passed as the 8 argument
                    // in the gallery and document pickers above.
                    MyProfileViewModel.MyProfileEvent.SHOW_ATTACHMENT_LIMIT_DIALOG -> v_error.showTopSnack(
                        getString(
                            R.string.H004116,
                            8
                        )
                    )
                    MyProfileViewModel.MyProfileEvent.SHOW_ERROR -> v_error.showTopSnack(it.arg0 as String)
                    // Success only clears focus and resets the underline. No message is shown.
                    MyProfileViewModel.MyProfileEvent.SHOW_SUCCESS ->
                        resetBusinessView()
                    MyProfileViewModel.MyProfileEvent.SHOW_ERROR_AND_GO_BACK -> {
                        // After the error snack, the lambda passed to showTopSnack leaves the
                        // screen through onBackPressed.
                        v_error.showTopSnack(it.arg0 as String) {
                            onBackPressed()
                        }
                    }
                    MyProfileViewModel.MyProfileEvent.SHOW_INFO -> {
                        v_error.showTopSnack(
                            it.arg0 as String,
                            ContextCompat.getColor(
                                this@MyProfileActivity,
                                R.color.colorBlue
                            )
                        )
                    }
                    MyProfileViewModel.MyProfileEvent.HIDE_VIEW -> {
                        view.visibility = View.GONE
                    }
                }
            }
        })


    }


    /**
     * With no profile image, it offers the source action sheet. With an image, it opens the photo
     * editor instead.
     */
    override fun changeProfilePicture() {
        if (viewModel.isProfileImageEmpty) {
            showActionSheet(viewModel.getProfilePictureActionSheet(), actionListener)
        } else {
            EditProfilePhotoActivity.openForResult(this, REQUEST_CODE_EDIT_PROFILE_PICTURE)
        }

    }

    /**
     * Opens AddressActivity in edit mode with the tapped location, tagged as a profile selection.
     */
    private fun openEditAddress(location: Location) {
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("theme", "poster")
        intent.putExtra("edit_mode", true)
        intent.putExtra("location", location)
        intent.putExtra(
            "extra_location_select",
            "profile"
        )
        startActivityForResult(intent, REQUEST_UPDATE_PLACES)
    }


    /**
     * Clears focus from all three business fields and forces the phone underline back to normal,
     * whatever its validity.
     */
    private fun resetBusinessView() {
        et_business_name.clearFocus()
        et_website_address.clearFocus()
        et_phone_number.clearFocus()
        view_under_line.background =
            ContextCompat.getDrawable(this, R.drawable.bg_edittext_normal)
    }


    /**
     * The keyboard is hidden first so the sheet is not covered.
     */
    private fun showAttachmentSheet() {
        hideKeyboard()
        showActionSheet(viewModel.getAttachmentActionSheet(), actionListener)
    }

    private fun startMediaPreviewActivity(bundle: Bundle) {
        hideKeyboard()
        val mIntent = Intent(this, MediaPreviewActivity::class.java)
        mIntent.putExtras(bundle)
        startActivityForResult(mIntent, Constant.AttachmentCodes.REQUEST_PREVIEW)
    }


    /**
     * A coordinate of exactly 0.0 counts as unset. For example, lat 0.0 and lon 10.0 hide the map
     * and show the placeholder view. Otherwise the static map image loads, and the spinner is
     * hidden on both success and failure.
     */
    private fun updateBusinessLocationMap(location: BusinessProfile?) {
        val lat = location?.latitude
        val lon = location?.longitude

        if (lat != null && lon != null && lat != 0.0 && lon != 0.0) {
            fm_map_view.visibility = View.VISIBLE
            view.visibility = View.GONE
            val mapUrl = LocationUtils.getBigMapUrlString(lat, lon)
            Timber.v(mapUrl)
            map_image_view.setImage(mapUrl, object : ImageLoadCallBack {
                override fun onLoadSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun onLoadFailed() {
                    progressBar.visibility = View.GONE
                }
            })
        } else {
            fm_map_view.visibility = View.GONE
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when there is no business profile. Each hint or label reflects whether its
     * stored value is non-empty, matching the states the focus listeners use when unfocused.
     */
    private fun updateHint(it: BusinessProfile?) {
        it?.let {
            til_business_name.hint =
                getString(if (!it.name.isNullOrEmpty()) R.string.H003785 else R.string.H000735)
            til_website_address.hint =
                getString(if (!it.website.isNullOrEmpty()) R.string.H000583 else R.string.H002385)
            tv_title_phone_no.visibility = if (it.phoneNumberString.isNotEmpty()) {
                View.VISIBLE
            } else
                View.GONE

            til_address.hint =
                getString(if (!it.address.isNullOrEmpty()) R.string.H001093 else R.string.H002515)

        }
    }


    /**
     * For any result, in RTL layouts the attachment scroller jumps to its right end after a 100 ms
     * delay, giving the layout time to update first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ScreenUtils.isRTL())
            Handler().postDelayed({
                hsv_attachments.fullScroll(View.FOCUS_RIGHT)
            }, 100)

    }

    override fun onClickAddAttachment() {
        viewModel.onClickAddAttachment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_view_profile, menu)
        saveMenuItem = menu.findItem(R.id.action_menu_save)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Saving hides the keyboard and asks the view model to check the profile. The menu event is
     * still passed to super.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_menu_save) {
            hideKeyboard()
            viewModel.checkProfile()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun openAccountInfo() {
        AccountInfoActivity.openForResult(this, REQUEST_CODE_ACCOUNT_INFO)
    }

    /**
     * Opens AddressActivity without edit mode to add a new saved place.
     */
    override fun openAddAddress() {
        val intent = Intent(this, AddressActivity::class.java)
        intent.putExtra("theme", "poster")
        intent.putExtra(
            "extra_location_select",
            "profile"
        )
        startActivityForResult(intent, REQUEST_ADD_PLACES)
    }

    /**
     * An absent summary is passed as an empty string.
     */
    override fun openAddSummary() {
        val summary = viewModel.user.value?.summary ?: ""
        SummaryActivity.openForResult(this, REQUEST_SUMMERY_UPDATE, summary)
    }


    /**
     * Opens location search with the save-new-place and saved-places options hidden, to choose the
     * business location.
     */
    override fun openMapSelect() {
        val intent = Intent(this, LocationSearchActivity::class.java)
        intent.putExtra("theme", "poster")
        intent.putExtra("hide_save_new_place", true)
        intent.putExtra("hide_saved_places", true)
        intent.putExtra("extra_location_select", "profile")
        startActivityForResult(intent, REQUEST_BUSINESS_LOCATION)
    }

    /**
     * Opens reviews with an empty user_id. It is started without expecting a result.
     */
    override fun openRating() {
        val intent = Intent(this, ReviewActivity::class.java)
        intent.putExtra("user_id", "")
        intent.putExtra("theme", "poster")
        startActivity(intent)
    }

    /**
     * Opens country selection flagged as a business profile selection, under request code 11211.
     */
    override fun selectCountry() {
        hideKeyboard()
        val intent = Intent(this, CountrySelectActivity::class.java)
        intent.putExtra("is_my_business",true)
        startActivityForResult(intent, 11211)

    }

    override fun setAttachmentDeleteMode(enabled: Boolean) {
        viewModel.setAttachmentDeleteMode(enabled)
    }

    /**
     * Opens the map only when both coordinates are non-null. Unlike updateBusinessLocationMap, it
     * does not reject 0.0 values.
     */
    override fun showMapView() {
        val businessProfile: BusinessProfile? = viewModel.user.value?.businessProfile
        val lat = businessProfile?.latitude
        val lon= businessProfile?.longitude
        if(lat!=null && lon!=null) {
            MapActivity.startMapViewActivity(this, "poster", lat,lon)
        }
    }

    /**
     * Asks for write access to external storage with request code 1999 when the user confirms.
     * Dismissing the dialog does nothing.
     */
    fun showPermissionDialog(message: String) {
        val request = getString(R.string.H004955)
        val cancel = getString(R.string.H000682)
        val ok = getString(R.string.H002562)
        showCommonDialog(
            request,
            cancel,
            ok,
            message,
            object : CommonDialogCallBack {
                override fun onSubmit() {
                    val permissions: Array<String> =
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    requestRuntimePermissions(permissions, 1999);
                }

                override fun onDismiss() {

                }
            })
    }
}
