/*
 * Accepts a non-null, non-empty string that passes isValidNumber and whose numeric value is not
 * zero.
 */
package com.lanrevex.lanrevex.common.handler

import com.lanrevex.lanrevex.common.extension.isValidNumber

class AmountValidator : Validator<String?> {

    override fun validate(any: String?): Boolean {
        return any != null && any.isNotEmpty() && any.isValidNumber() && any.toDouble() != 0.0
    }
}
