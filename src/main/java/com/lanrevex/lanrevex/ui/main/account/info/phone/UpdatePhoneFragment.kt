/*
 * Screen for entering a phone number, backed by UpdatePhoneViewModel from the shared view model
 * base. Once the view exists it links the view model's country code picker to the number field,
 * submits through onClickNext on the keyboard's Done action when the view model allows it, and
 * swaps the underline drawable on focus.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.databinding.FragmentPhoneBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment

class UpdatePhoneFragment :
    SharedViewModelBaseFragment<FragmentPhoneBinding, UpdatePhoneViewModel>() {
    override val layoutViewRes: Int = R.layout.fragment_phone
    override val viewModelClass: Class<UpdatePhoneViewModel> = UpdatePhoneViewModel::class.java

    override fun getLayoutId(): Int = layoutViewRes


    companion object {
        fun newInstance() = UpdatePhoneFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here because requireView only succeeds after the view has been created.
        viewModel.mCountryCodePicker.registerCarrierNumberEditText(
            requireView().findViewById<AppCompatEditText>(R.id.et_phone_number)
        )

        requireView().findViewById<AppCompatEditText>(R.id.et_phone_number).setOnEditorActionListener { _, actionId, _ ->
            val handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Both checks must pass; a null isMenuEnabled counts as disabled, since only true
                // matches.
                if (!viewModel.isPhoneNumberError() && viewModel.isMenuEnabled.value == true) {
                    viewModel.onClickNext()
                }
            }
            // Returning false still lets the editor run its default Done handling, such as hiding
            // the keyboard.
            handled
        }

        requireView().findViewById<AppCompatEditText>(R.id.et_phone_number).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // If the fragment has no context, the let yields null and the underline background
                // is cleared.
                requireView().findViewById<View>(R.id.view_under_line).background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.bg_edittext_selected) }
            } else {
                requireView().findViewById<View>(R.id.view_under_line).background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.bg_edittext_normal) }
            }
        }
    }
}
