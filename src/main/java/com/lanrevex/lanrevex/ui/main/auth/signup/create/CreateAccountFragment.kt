/*
 * Connects the sign-up form's phone, name and password fields to the shared
 * CreateAccountViewModel. Focus changes and text edits go to the view model, while the fragment
 * itself handles hint swapping, the password font, name input filters and opening country
 * selection. The view model's country code picker is used right after super.onViewCreated, so the
 * view model must be available by then. When the view appears, the phone field takes focus and the
 * keyboard opens.
 */
package com.lanrevex.lanrevex.ui.main.auth.signup.create

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.content.res.ResourcesCompat
import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.databinding.FragmentCreateAccountBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.helper.EmojiExcludeFilter
import com.lanrevex.lanrevex.ui.common.helper.SpecialCharacterExcludeFilter
import com.lanrevex.lanrevex.ui.main.country.CountrySelectActivity
import kotlinx.android.synthetic.main.fragment_create_account.*

class CreateAccountFragment : SharedViewModelBaseFragment<FragmentCreateAccountBinding, CreateAccountViewModel>() {

    override val viewModelClass = CreateAccountViewModel::class.java
    override val layoutViewRes = R.layout.fragment_create_account
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only non-China builds make the country container open the country picker; in China
        // builds tapping it does nothing.
        if (!BuildConfig.IS_CHINA_FLAVOR) {
            container_country.onSafeClick { selectCountry() }
        }

        // Links the phone field to the view model's country code picker, so the picker reads that
        // field's text as the carrier number.
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(et_phone_number)

        et_phone_number.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            viewModel.onPhoneNumberFocusChanged(hasFocus)
        }
        et_name.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            viewModel.onNameFocusChanged(hasFocus)
            // The label changes as soon as the field has text or focus. For example, an empty
            // field that loses focus gets H000785 back.
            til_name.hint = if (!et_name.text.isNullOrEmpty() or hasFocus) {
                getString(R.string.H001351)
            } else {
                getString(R.string.H000785)
            }
        }

        et_password.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            viewModel.onPasswordFocusChanged(hasFocus)
            til_password.hint = if (!et_password.text.isNullOrEmpty() or hasFocus) {
                getString(R.string.H003339)
            } else {
                getString(R.string.H002654)
            }
        }

        //강제로 라틴폰트 적용
        val robotoFont = context?.let { ResourcesCompat.getFont(it, R.font.roboto_regular) }
        // Both the field and its layout get the font, so the typed text and the floating label
        // match; if the context is gone, robotoFont is null.
        et_password.typeface = robotoFont
        til_password.typeface = robotoFont

        // Filters run in this order, and the length filter caps the name at 30 characters.
        et_name.filters = arrayOf(
            SpecialCharacterExcludeFilter(),
            EmojiExcludeFilter(),
            InputFilter.LengthFilter(30)
        )

        // Every edit notifies the view model, which then updates its own state.
        et_phone_number.afterTextChanged {
            viewModel.onPhoneNumberTextChanged()
        }

        et_name.afterTextChanged {
            viewModel.onNameTextChanged()
        }

        et_password.afterTextChanged {
            viewModel.onPasswordTextChanged()
        }

        et_phone_number.requestFocus()
        showKeyboard()
    }

    private fun selectCountry() {
        // The keyboard is hidden before leaving the screen so it does not stay open over the
        // country list.
        hideKeyboard()
        val intent = Intent(activity, CountrySelectActivity::class.java)
        // The country list opens for a result under request code 11211.
        startActivityForResult(intent, 11211)
    }

    companion object {
        fun newInstance() = CreateAccountFragment()
    }
}
