/*
 * Handles the phone-number step of the same reset flow, sharing ForgotPasswordViewModel with the
 * password step. The phone field feeds the view model's country code picker and is revalidated on
 * each edit. The field's underline reflects its error and focus state. Done advances only when the
 * number is valid, and selectCountry opens the country list.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot.steps

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.databinding.FragmentForgotPhoneBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordForm
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel
import com.lanrevex.lanrevex.ui.main.country.CountrySelectActivity
import kotlinx.android.synthetic.main.fragment_forgot_phone.*

class PhoneNumberFragment : SharedViewModelBaseFragment<FragmentForgotPhoneBinding, ForgotPasswordViewModel>(), PhoneNumberNavigator {

    override val viewModelClass: Class<ForgotPasswordViewModel>
        get() = ForgotPasswordViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment, as a PhoneNumberNavigator, to the binding so selectCountry can be
        // called from it.
        setBindingCallback(this)

        // The phone field is linked to the view model's country code picker, so the picker reads
        // the number typed here.
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(et_phone_number)

        // An error takes precedence over focus, so a focused field with an error still shows the
        // error underline. A null form falls through to the focus check.
        et_phone_number.setOnFocusChangeListener { _, hasFocus ->
            when {
                (viewModel.form.value as ForgotPasswordForm?)?.phoneNumberError == true -> view_underline.setBackgroundResource(R.drawable.bg_edittext_error)
                hasFocus -> view_underline.setBackgroundResource(R.drawable.bg_edittext_selected)
                else -> view_underline.setBackgroundResource(R.drawable.bg_edittext_normal)
            }
        }

        // Returning false leaves Done unconsumed whether or not it advanced.
        et_phone_number.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && !viewModel.isPhoneNumberError()) {
                viewModel.onClickNext()
            }
            false
        }

        et_phone_number.requestFocus()


        et_phone_number.afterTextChanged {
            viewModel.validatePhone()
        }
        showKeyboard()
    }

    override val layoutViewRes: Int
        get() = R.layout.fragment_forgot_phone

    override fun selectCountry() {
        // The keyboard is hidden before the picker screen opens.
        hideKeyboard()
        // 11211 is the request code for the country picker result
        startActivityForResult(Intent(activity, CountrySelectActivity::class.java), 11211)
    }

    companion object {
        fun newInstance(): PhoneNumberFragment = PhoneNumberFragment()
    }
}
