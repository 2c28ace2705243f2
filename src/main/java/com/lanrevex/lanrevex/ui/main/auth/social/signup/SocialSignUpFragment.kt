/*
 * Connects the phone, name and email fields of a social sign-up screen to the shared
 * SocialSignUpViewModel. The phone field is registered with the view model's country code picker.
 * Focus and text changes on each field are passed to matching view model callbacks. On focus
 * changes, the name and email fields also switch their layout hint between two strings, depending
 * on whether the field has focus or holds text. About 200 ms after the view is created, a delayed
 * pass sets both hints again from the current focus.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signup

import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.databinding.FragmentSocialSignUpBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.helper.EmojiExcludeFilter
import com.lanrevex.lanrevex.ui.common.helper.SpecialCharacterExcludeFilter

/**
 * The base fragment gets its layout and view model class from the two overridden properties below.
 */
class SocialSignUpFragment : SharedViewModelBaseFragment<FragmentSocialSignUpBinding, SocialSignUpViewModel>() {

    override val layoutViewRes: Int
        get() = R.layout.fragment_social_sign_up

    override val viewModelClass: Class<SocialSignUpViewModel>
        get() = SocialSignUpViewModel::class.java

    companion object {
        fun newInstance() = SocialSignUpFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //country code picker init
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(
            view.findViewById(
                R.id.et_mobile_number
            )
        )

        // The phone field only reports focus to the view model and has no hint to refresh, unlike
        // the name and email fields.
        view.findViewById<AppCompatEditText>(R.id.et_mobile_number).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onPhoneNumberFocusChanged(hasFocus)
        }
        view.findViewById<TextInputEditText>(R.id.et_name).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onNameFocusChanged(hasFocus)
            updateNameHint(hasFocus)
        }
        // These filters run in array order on each edit, and LengthFilter cuts off any input past
        // 30 characters, including pasted text.
        view.findViewById<EditText>(R.id.et_name).filters = arrayOf(SpecialCharacterExcludeFilter(), EmojiExcludeFilter(), InputFilter.LengthFilter(30))
        view.findViewById<TextInputEditText>(R.id.et_email).setOnFocusChangeListener { _, hasFocus ->
            viewModel.onEmailFocusChanged(hasFocus)
            updateEmailHint(hasFocus)
        }
        // notify the view model on text changes
        view.findViewById<AppCompatEditText>(R.id.et_mobile_number).afterTextChanged {
            viewModel.onPhoneNumberTextChanged()
        }
        view.findViewById<TextInputEditText>(R.id.et_name).afterTextChanged {
            viewModel.onNameTextChanged()
        }
        view.findViewById<TextInputEditText>(R.id.et_email).afterTextChanged {
            viewModel.onEmailTextChanged()
        }

        // refresh the floating hints after a short delay
        val handler = Handler()
        // This runs once on the main looper after 200 ms. If the view is gone by then, the !!
        // throws and the empty catch swallows it.
        handler.postDelayed({
            try {
                updateEmailHint(this@SocialSignUpFragment.view!!.findViewById<TextInputEditText>(R.id.et_email).hasFocus())
                updateNameHint(this@SocialSignUpFragment.view!!.findViewById<TextInputEditText>(R.id.et_name).hasFocus())
            } catch (e: Exception) {

            }

        }, 200)
    }

    private fun updateEmailHint(hasFocus: Boolean){
        // For example, an unfocused, empty email field gets H002791, while focus or any text gives
        // H001644. The non-short-circuit or still reads the text when the field has focus.
        view!!.findViewById<TextInputLayout>(R.id.til_email).hint = getString(if(hasFocus or !view!!.findViewById<TextInputEditText>(R.id.et_email).text.isNullOrEmpty()){
            R.string.H001644
        }else{
            R.string.H002791
        })
    }

    private fun updateNameHint(hasFocus: Boolean){
        // This follows the same rule as the email hint: an unfocused, empty name field gets
        // H000785, and otherwise it gets H001351.
        view!!.findViewById<TextInputLayout>(R.id.til_name).hint = getString(if(hasFocus or !view!!.findViewById<TextInputEditText>(R.id.et_name).text.isNullOrEmpty()){
            R.string.H001351
        }else{
            R.string.H000785
        })
    }
}
