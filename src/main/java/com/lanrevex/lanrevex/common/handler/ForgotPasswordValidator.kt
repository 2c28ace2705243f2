/*
 * Offers three separate checks: null or blank input, equality of two non-blank entries, and a
 * password length rule.
 */
package com.lanrevex.lanrevex.common.handler

class ForgotPasswordValidator : Validator<CharSequence?> {

    fun checkEmpty(any: CharSequence?): Boolean {
        return any == null || any.isBlank()
    }

    fun matchPassword(newPass: CharSequence?, confirmPass: CharSequence?): Boolean {
        if (newPass != null && !newPass.isBlank() && confirmPass != null && !confirmPass.isBlank()) {
            if (newPass == confirmPass) {
                return true
            }
        }
        return false
    }

    override fun validate(any: CharSequence?): Boolean {
        return if (any != null && !any.isBlank()) {
            // Length counts every character and both bounds are inclusive: 5 characters fail, 6
            // and 12 pass, and 13 fail.
            any.length in 6..12
        } else false
    }
}
