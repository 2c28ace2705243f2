/*
 * Handles the new-password step of the reset flow by wiring a password field and a confirm field
 * to ForgotPasswordViewModel. Each edit runs that field's validator. Focus changes clear or show
 * each field's message based on the view model's error state. Editor actions either move focus to
 * the confirm field or call onClickNext.
 */
package com.lanrevex.lanrevex.ui.main.auth.forgot.steps

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.databinding.FragmentForgotPasswordBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordViewModel
import kotlinx.android.synthetic.main.fragment_forgot_password.*

class NewPasswordFragment : SharedViewModelBaseFragment<FragmentForgotPasswordBinding, ForgotPasswordViewModel>() {

    override val viewModelClass: Class<ForgotPasswordViewModel>
        get() = ForgotPasswordViewModel::class.java

    override val layoutViewRes: Int
        get() = R.layout.fragment_forgot_password

    // The listeners are attached before focus is requested, so the first focus already runs the
    // new-password handler and clears that field's error.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()

        et_new_password.requestFocus()
        showKeyboard()
    }

    private fun setListener() {
        // On blur, the hint reverts only when the field is empty, so a typed password keeps its
        // focused hint. The message stays visible only while the view model reports an error.
        et_new_password.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    viewModel.clearNewPasswordError()
                    til_new_password.hint = getString(R.string.H001652)
                    tv_new_password_message.visibility = View.VISIBLE
                }
                else -> {
                    if (et_new_password.text.isNullOrEmpty()) {
                        til_new_password.hint = getString(R.string.H001492)
                    }
                    when {
                        // INVISIBLE rather than GONE keeps the message's space, so the layout does
                        // not shift as focus moves.
                        viewModel.isNewPasswordError() -> tv_new_password_message.visibility = View.VISIBLE
                        else -> tv_new_password_message.visibility = View.INVISIBLE
                    }
                }
            }
        }

        et_new_password.setOnEditorActionListener { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_NEXT -> {
                    when {
                        // Because Next is always consumed below, an error here leaves the cursor
                        // in this field.
                        viewModel.isNewPasswordError() -> {
                            // nothing
                        }
                        else -> {
                            et_confirm_password.requestFocus()
                        }
                    }
                }
                else -> {
                    // nothing
                }
            }
            // Next is consumed so that the default handling does not move focus anyway. Other
            // actions stay unconsumed, so the platform's default handling still runs.
            i == EditorInfo.IME_ACTION_NEXT
        }

        // A focused confirm field always shows its message, and a blurred one shows it only while
        // its error is set.
        et_confirm_password.setOnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    viewModel.clearConfirmPasswordError()
                    tv_confirm_password_message.visibility = View.VISIBLE
                }
                viewModel.isConfirmPasswordError() -> tv_confirm_password_message.visibility = View.VISIBLE
                else -> tv_confirm_password_message.visibility = View.INVISIBLE
            }
        }

        et_confirm_password.setOnEditorActionListener { _, i, _ ->
            when (i) {
                EditorInfo.IME_ACTION_DONE -> {
                    viewModel.onClickNext()
                }
                else -> {
                    // nothing
                }
            }

            // Done stays unconsumed, so the platform's default handling still runs after
            // onClickNext.
            false
        }

        // The typeface is null when the fragment has no context. Setting it on each layout as well
        // applies the font to the hints.
        val typeface = context?.let { ResourcesCompat.getFont(it, R.font.roboto_regular) }
        et_new_password.typeface = typeface
        til_new_password.typeface = typeface
        et_confirm_password.typeface = typeface
        til_confirm_password.typeface = typeface

        // Validation runs on every edit, so the error checks in the focus and action listeners
        // read current state.
        et_new_password.afterTextChanged {
            viewModel.validateNewPassword()
        }
        et_confirm_password.afterTextChanged {
            viewModel.validateConfirmPassword()
        }

    }

    companion object {
        fun newInstance(): NewPasswordFragment = NewPasswordFragment()
    }
}
