/*
 * Accepts a login password that is non-null and not only whitespace.
 */
package com.lanrevex.lanrevex.common.handler

class LogInPasswordValidator : Validator<CharSequence> {

    override fun validate(any: CharSequence?): Boolean {
        return any != null && any.isNotBlank() && any.isNotEmpty()
    }

}
