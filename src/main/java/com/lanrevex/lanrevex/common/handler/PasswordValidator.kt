/*
 * Accepts passwords that are non-blank and 6 to 12 characters long, inclusive.
 */
package com.lanrevex.lanrevex.common.handler

class PasswordValidator : Validator<CharSequence> {

    override fun validate(any: CharSequence?): Boolean {
        return any != null && any.isNotBlank() && any.length >= 6 && any.length <= 12
    }
}
