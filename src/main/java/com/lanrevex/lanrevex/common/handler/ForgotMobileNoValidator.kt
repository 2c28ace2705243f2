/*
 * validate only requires non-blank text. invalid reports whether mobileNoRegex finds a match
 * anywhere in the text, treating null as empty.
 */
package com.lanrevex.lanrevex.common.handler

class ForgotMobileNoValidator : Validator<CharSequence?> {

    fun invalid(any: CharSequence?): Boolean {
        return mobileNoRegex.matcher(any ?: "").find()
    }

    override fun validate(any: CharSequence?): Boolean {
        return any != null && !any.isBlank() && any.isNotEmpty()
    }
}
