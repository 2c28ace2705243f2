/*
 * emailValidator returns true for null or non-matching text, the inverse of validate, which
 * requires non-blank text matching emailRegex.
 */
package com.lanrevex.lanrevex.common.handler

class EmailValidator : Validator<CharSequence?> {

    fun emailValidator(email: CharSequence?): Boolean {
        return email == null || !emailRegex.matches(email)
    }

    override fun validate(any: CharSequence?): Boolean {
        return if (any == null || any.isBlank()) {
            false
        } else {
            emailRegex.matches(any)
        }
    }
}
