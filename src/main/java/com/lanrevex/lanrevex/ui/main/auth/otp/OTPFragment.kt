/*
 * Shows a code-entry screen whose text changes go to the hosting activity through OTPListener,
 * while OtpViewModel runs verification and resend. The view model's isLoading toggles an HzLoader.
 * Its one-shot uiEvents either become listener callbacks or lead to local navigation: the social
 * platforms activity, or a forced-logout dialog. The listener is set in onAttach only when the
 * context implements OTPListener, and every callback is skipped while it is null. Verification
 * starts only when the host calls verifyOtp, and newInstance stores the OTPParams that
 * onViewCreated reads back.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.utils.Constant
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.remote.response.OtpResponse
import com.lanrevex.lanrevex.databinding.FragmentOtpBinding
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.HzLoader
import com.lanrevex.lanrevex.ui.main.auth.social.SocialPlatformsActivity
import kotlinx.android.synthetic.main.fragment_otp.*

class OTPFragment :
    BaseFragment<FragmentOtpBinding, OtpViewModel>() {

    override val layoutViewRes = R.layout.fragment_otp

    override val viewModelClass: Class<OtpViewModel>
        get() = OtpViewModel::class.java


    // Null until onAttach finds an OTPListener host and cleared again in onDetach, so every use
    // goes through ?. and events that arrive while detached are dropped.
    private var listener: OTPListener? = null

    interface OTPListener {
        fun onEnterOTP(otp: String)
        fun onOTPVerificationSuccess(otpResponse: OtpResponse)
        fun onOTPVerificationFailed(error: String, shouldShow: Boolean)
        fun onOTPResendFailed(error: String)
    }

    // Created on first use, which here is the isLoading observer; the !! throws if that happens
    // while the fragment has no activity.
    private val alertDialogHelper by lazy { HzLoader(this.activity!!) }

    companion object {
        const val ARG_OTP_PARAMS = "otp_params"
        @JvmStatic
        fun newInstance(otpParams: OTPParams): OTPFragment {
            val fragment = OTPFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_OTP_PARAMS, otpParams)
            fragment.arguments = bundle
            return fragment
        }
    }

    // A disabled action does nothing and leaves the sheet open. An enabled one closes the sheet,
    // passes its id to the view model, and returns focus and the keyboard to the code field,
    // undoing the hideKeyboard in showOptionsSheet.
    private val actionListener = object : ActionSheetHelper.ActionListener{
        override fun onActionItemClicked(action: Action, actionSheet: ActionSheetHelper, extras: Any?) {
            if(action.isEnabled){
                actionSheet.dismiss()
                viewModel.onSelectOption(action.id)
                otp_view.requestFocus()
                showKeyboard()
            }
        }
    }

    private fun loginWithSocialAccount() {
        hideKeyboard()
        startActivity(Intent(activity, SocialPlatformsActivity::class.java))
        // Finishing right after starting the new activity takes this auth screen off the back
        // stack.
        activity?.finish()
    }

    private fun showExistingLoginInfoDialog() {
        (activity as AppCompatActivity).showCommonDialog(
            getString(R.string.H000664),
            getString(R.string.H003016),
            getString(R.string.H002562),
            "This account is already logged in some other device. Clicking on continue will logout your account from other devices.",
            callBack = object : CommonDialogCallBack {
                // Continuing asks the view model to force a logout of the other sessions;
                // dismissing backs out of this screen instead.
                override fun onSubmit() {
                    viewModel.continueByForceLogout()
                }

                override fun onDismiss() {
                    activity?.onBackPressed()
                }
            })
    }

    private fun showOptionsSheet(){
        hideKeyboard()
        showActionSheet(viewModel.getOptionsSheet(),actionListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OTPListener)
            listener = context
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_options.onSafeClick{
            showOptionsSheet()
        }
        arguments?.run {
            // Unchecked cast: the arguments must hold an OTPParams under ARG_OTP_PARAMS, as
            // newInstance provides.
            val otpParams =  (get(ARG_OTP_PARAMS) as OTPParams)
            if(otpParams.enableExtraPadding){
                layout_root.setPadding(
                    layout_root.paddingLeft,
                    50.getPx(),
                    layout_root.paddingRight,
                    layout_root.paddingBottom
                )
            }
        }


        otp_view.requestFocus()
        showKeyboard()

        // Every edit is forwarded to the host, but the view model's error is kept only when the
        // length equals Constant.OTP_MAX_LENGTH, so deleting one digit from a full code clears it.
        otp_view.afterTextChanged {
            listener?.onEnterOTP(it)
            // clear login error on otp change
            if (it.length != Constant.OTP_MAX_LENGTH)
                viewModel.clearError()
        }

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The keyboard is hidden before the loader appears so it is not left covering the
                // screen during the request.
                hideKeyboard()
                alertDialogHelper.show()
            }
            else
                alertDialogHelper.hide()
        })

        // Observed with the fragment itself as owner rather than viewLifecycleOwner; an event
        // whose getContentIfNotHandled yields null is skipped.
        viewModel.uiEvents.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.apply {
                    when (this) {
                        OtpViewModel.OTPEvent.VERIFICATION_SUCCESS -> {
                            listener?.apply {
                                // arg0 and arg1 are untyped, so each event fixes what the view
                                // model must put in them: a response for success, a message for
                                // errors, and a Boolean display flag for verification errors.
                                onOTPVerificationSuccess(event.arg0 as OtpResponse)
                            }
                        }
                        OtpViewModel.OTPEvent.RESEND_ERROR -> {
                            listener?.apply {
                                onOTPResendFailed(event.arg0 as String)
                            }
                        }
                        OtpViewModel.OTPEvent.VERIFICATION_ERROR -> {
                            listener?.apply {
                                onOTPVerificationFailed(event.arg0 as String,event.arg1 as Boolean)
                            }
                        }
                        OtpViewModel.OTPEvent.SHOW_SOCIAL_ACCOUNTS -> {
                            loginWithSocialAccount()
                        }
                        OtpViewModel.OTPEvent.ALREADY_LOGGED_IN -> {
                            showExistingLoginInfoDialog()
                        }
                        // A successful resend needs no reaction here.
                        OtpViewModel.OTPEvent.RESEND_SUCCESS -> Unit
                    }
                }
            })
    }



    // Called from outside, by the host; nothing in this fragment calls it.
    fun verifyOtp(){
        viewModel.verifyOTP()
    }


}
