package com.lanrevex.lanrevex.common.handler

/**
 * Null is passed through, so each implementation decides how a missing value counts.
 */
interface Validator<T> {

    fun validate(any: T?): Boolean

}
