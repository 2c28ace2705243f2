/*
 * Hosts the reward cash-out form. onViewReady links the phone field to the view model's country
 * code picker, and forwards focus changes of the phone, name and amount fields, plus keyboard
 * visibility, to the view model. observeViewModel mirrors the view model's loading flag with a
 * loader dialog, and turns its events into an error snack or a result dialog. Confirming that
 * dialog is the only place a result is set: RESULT_OK, and then the screen finishes.
 */
package com.lanrevex.lanrevex.ui.main.reward.request

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.databinding.ActivityRewardRequestBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader

/**
 * Cashes out the wallet's rewards (China) to a name and mobile number: the amount is reviewed into
 * checkout details, then paid out. Finishes with RESULT_OK after a payout.
 */
class RewardRequestActivity : BaseToolbarActivity<ActivityRewardRequestBinding, RewardRequestViewModel>() {

    companion object {
        /**
         * Started for a result, so the caller learns of a payout through RESULT_OK under its own
         * request code.
         */
        fun openForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, RewardRequestActivity::class.java), requestCode)
        }
    }

    override val layoutViewRes: Int = R.layout.activity_reward_request
    override val viewModelClass = RewardRequestViewModel::class.java

    /**
     * Created lazily, the first time the loading flag is observed.
     */
    private val dialogHelper: HzLoader by lazy { HzLoader(this) }

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById<Toolbar>(R.id.toolbar))
        val phoneNumber = findViewById<EditText>(R.id.et_phone_number)
        // The picker judges the number typed here against the view model's country.
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(phoneNumber)
        // Each field reports both gaining and losing focus; leaving a field arrives as hasFocus
        // false.
        phoneNumber.setOnFocusChangeListener { _, hasFocus -> viewModel.onPhoneNumberFocusChanged(hasFocus) }
        findViewById<EditText>(R.id.et_name).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onNameFocusChanged(hasFocus)
        }
        findViewById<EditText>(R.id.et_amount).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onAmountFocusChanged(hasFocus)
        }
        // Reports whether the soft keyboard is visible on every insets dispatch, then returns the
        // insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            viewModel.onChangeKeyBoardVisibility(insets.isVisible(WindowInsetsCompat.Type.ime()))
            insets
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.isLoading.observe(this, Observer {
            if (it) dialogHelper.show() else dialogHelper.hide()
        })
        viewModel.uiEvents.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    RewardRequestViewModel.CheckoutEvents.SHOW_ERROR ->
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.getArg0() as String)
                    // Only onSubmit ends the screen, with RESULT_OK. onDismiss does nothing, so
                    // the user stays on the form.
                    RewardRequestViewModel.CheckoutEvents.SHOW_DIALOG -> showCommonDialog(
                        event.getArg0() as String, getString(R.string.done_txt), "", event.getArg1() as String,
                        object : CommonDialogCallBack {
                            override fun onSubmit() {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }

                            override fun onDismiss() {}
                        }, false
                    )
                }
            }
        })
    }
}
