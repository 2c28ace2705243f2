/*
 * Shows the login form and ties its phone and password fields to the shared LoginViewModel, which
 * holds the validation results and error flags. onViewCreated registers the fragment as the
 * binding callback, so layout actions reach selectCountry and onForgotClick through
 * LoginNavigator, and then attaches the listeners. Each field clears its error on gaining focus.
 * On losing focus, it keeps its message visible only while the view model still reports an error.
 * Text changes trigger revalidation. The phone field takes the initial focus, with the keyboard
 * shown.
 */
package com.lanrevex.lanrevex.ui.main.auth.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.content.res.ResourcesCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.afterTextChanged
import com.lanrevex.lanrevex.databinding.FragmentLoginBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.main.auth.forgot.ForgotPasswordActivity
import com.lanrevex.lanrevex.ui.main.country.CountrySelectActivity
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment :
        SharedViewModelBaseFragment<FragmentLoginBinding, LoginViewModel>(),
        LoginNavigator {

    override val layoutViewRes: Int
        get() = R.layout.fragment_login

    override val viewModelClass: Class<LoginViewModel>
        get() = LoginViewModel::class.java

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the binding, so that layout click handlers can call the
        // LoginNavigator methods.
        setBindingCallback(this)
        addListeners()
    }

    override fun selectCountry() {
        // The keyboard is hidden first, so it is not left open when the country screen is started
        // for a result.
        hideKeyboard()
        val intent = Intent(activity, CountrySelectActivity::class.java)
        // Request code for the country selection result
        this.startActivityForResult(intent, 11211)
    }

    private fun addListeners() {
        // The safe call skips this registration when the view model holds no picker.
        viewModel.mCountryCodePicker?.registerCarrierNumberEditText(et_phone_number)

        et_phone_number.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // On entry the error is cleared and the message is shown whatever the error state.
                if (hasFocus) {
                    viewModel.clearPhoneNumberError()
                    tv_phone_message.visibility = View.VISIBLE
                } else {
                    // On leaving, the message stays visible only if the number still fails
                    // validation.
                    if (viewModel.isPhoneNumberError()) {
                        tv_phone_message.visibility = View.VISIBLE
                    } else {
                        tv_phone_message.visibility = View.INVISIBLE
                    }
                }
            }
        }

        et_phone_number.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        // Next moves focus to the password only for a valid number. The action is
                        // consumed either way, so focus stays on the phone field when there is an
                        // error.
                        if (!viewModel.isPhoneNumberError()) {
                            et_password.requestFocus()
                        }
                        return true
                    }
                }
                // Returning false lets the platform's default action for other keys run as well.
                return false
            }
        })

        et_phone_number.afterTextChanged {
            viewModel.validatePhone()
        }

        // Without a context (a detached fragment) the typeface is null, and a null typeface is
        // applied to both views.
        val typeface = this.context?.let { ResourcesCompat.getFont(it, R.font.roboto_regular) }
        et_password.typeface = typeface
        til_password.typeface = typeface

        et_password.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    viewModel.clearPasswordError()
                    til_password.hint = this@LoginFragment.getString(R.string.H003339)
                    tv_password_message.visibility = View.VISIBLE
                } else {
                    // The focused hint is swapped back to the idle hint only when the field was
                    // left empty.
                    if (et_password.text.isNullOrEmpty()) {
                        til_password.hint = getString(R.string.H000048)
                    }
                    if (viewModel.isPasswordError()) {
                        tv_password_message.visibility = View.VISIBLE
                    } else {
                        tv_password_message.visibility = View.INVISIBLE
                    }
                }

            }
        }

        et_password.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
                when (actionId) {
                    // Done submits through onClickNext. False is still returned, so the editor's
                    // default Done handling runs too.
                    EditorInfo.IME_ACTION_DONE ->
                        viewModel.onClickNext()
                }
                return false
            }
        })

        // Revalidating on every edit keeps the error state current, which the focus listeners read
        // when the field loses focus.
        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.validatePassword()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.validatePassword()
            }
        })

        // This runs after all listeners are attached, so gaining focus here already clears the
        // phone error through the focus listener.
        et_phone_number.requestFocus()
        showKeyboard()
    }

    override fun onForgotClick() {
        hideKeyboard()
        // The password is cleared before the reset screen opens, so it is not still filled in on
        // return.
        et_password.setText("")
        ForgotPasswordActivity.open(activity)
    }
}
