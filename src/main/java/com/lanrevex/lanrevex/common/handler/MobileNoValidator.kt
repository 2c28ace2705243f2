/*
 * Checks mobile numbers: validate rejects only null or blank input, valid also caps length at 16,
 * and invalid searches for listed symbols.
 */
package com.lanrevex.lanrevex.common.handler

class MobileNoValidator : Validator<CharSequence> {

    fun valid(any: CharSequence?): Boolean {
        return any != null && any.isNotBlank() && any.length <= 16
    }

    fun invalid(any: CharSequence?): Boolean {
        // Null is searched as an empty string, so it gives false.
        return mobileNoRegex.matcher(any ?: "").find()
    }

    override fun validate(any: CharSequence?): Boolean {
        return !(any == null || any.isBlank())
    }

}
