/*
 * Checks person names against digits, blankness, length and listed symbols, using nameRegex from
 * the Validator file. validate combines the non-blank, no-digit and 3-to-30 length rules, while
 * the other methods test single rules.
 */
package com.lanrevex.lanrevex.common.handler

class NameValidator : Validator<CharSequence> {

    fun nameValidator(name: CharSequence?): Boolean {
        // Null or blank returns true here, the same answer as a name that contains a digit.
        return if (name == null || name.isBlank()) {
            true
        } else nameMatchesRegex(name)
    }

    fun nameMatchesRegex(name: CharSequence?): Boolean {
        // True when any digit appears anywhere in the name.
        return name != null && name matches ".*\\d.*".toRegex()
    }

    fun invalidName(name: CharSequence?): Boolean {
        return name != null && nameRegex.containsMatchIn(name)
    }

    fun isValid(any: CharSequence?) = any != null &&
            (any.isNotBlank() && !nameMatchesRegex(any))

    override fun validate(any: CharSequence?): Boolean {
        // Example: "Al" has no digit but fails the 3..30 length range, so it is rejected.
        return any != null && any.isNotBlank() && !nameMatchesRegex(any) && (3..30).contains(any.length)
    }

}
