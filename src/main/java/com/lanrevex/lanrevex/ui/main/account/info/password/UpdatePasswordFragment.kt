/*
 * Runs the password update screen: it forwards focus and text changes from the current, new and
 * confirm fields to the shared view model, and hides the keyboard when the view model sends
 * HIDE_FOCUS. It swaps the confirm field's hint as the new-password field gains or loses focus,
 * and applies one font to all fields and their layouts. Last, it focuses a starting field and
 * opens the keyboard.
 */
package com.lanrevex.lanrevex.ui.main.account.info.password

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.databinding.FragmentPasswordBinding
import kotlinx.android.synthetic.main.fragment_password.*

class UpdatePasswordFragment : SharedViewModelBaseFragment<FragmentPasswordBinding, UpdatePasswordViewModel>() {

    companion object {
        fun newInstance() = UpdatePasswordFragment()
    }

    override val layoutViewRes: Int = R.layout.fragment_password

    override val viewModelClass: Class<UpdatePasswordViewModel> = UpdatePasswordViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        et_current_password.setOnFocusChangeListener { _, hasFocus -> viewModel.onCurrentPasswordFocusChanged(hasFocus) }
        // The confirm layout's hint is H001652 while the new-password field has focus or holds
        // text, and H001492 only once focus leaves that field empty.
        et_new_password.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onNewPasswordFocusChanged(hasFocus)
            if (hasFocus) {
                til_confirm_new_password.hint = getString(R.string.H001652)
            } else {
                if (et_new_password.text.isNullOrEmpty()) {
                    til_confirm_new_password.hint = getString(R.string.H001492)
                } else {
                    til_confirm_new_password.hint = getString(R.string.H001652)
                }
            }
        }
        et_confirm_password.setOnFocusChangeListener { _, hasFocus -> viewModel.onConfirmPasswordFocusChanged(hasFocus) }

        // peekContent reads the event without marking it handled, so a redelivered HIDE_FOCUS can
        // run hideKeyboard again; other event values are ignored here.
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer {
            when (it.peekContent()) {
                UpdatePasswordViewModel.UpdatePasswordEvent.HIDE_FOCUS -> hideKeyboard()
                else -> {}
            }
        })

        // fonts
        val typeface = context?.let { ResourcesCompat.getFont(it, R.font.roboto_regular) }

        et_current_password.typeface = typeface
        et_new_password.typeface = typeface
        et_confirm_password.typeface = typeface
        til_update_current_password.typeface = typeface
        til_confirm_new_password.typeface = typeface
        til_confirm_password_update.typeface = typeface

        et_current_password.afterTextChanged {
            viewModel.onCurrentPasswordTextChanged()
        }

        et_new_password.afterTextChanged {
            viewModel.onNewPasswordTextChanged()
        }

        et_confirm_password.afterTextChanged {
            viewModel.onConfirmPasswordTextChanged()
        }

        // When isUpdatePassword is false the current-password field is skipped and focus starts on
        // the new password. Focus is set before showKeyboard so the keyboard opens on that field.
        if (viewModel.isUpdatePassword()) {
            et_current_password.requestFocus()
        } else {
            et_new_password.requestFocus()
        }

        showKeyboard()
    }
}
