/*
 * Declares the shared validation contract, the symbol and email patterns the validators use, and
 * an extension that lets a value check itself.
 */
package com.lanrevex.lanrevex.common.handler

interface Validator<T> {

    fun validate(any: T?): Boolean

}

internal val nameRegex = "[$&+,:;=\\\\\\\\?@#|/'<>.^*%!]".toRegex()

internal val emailRegex =
    "[a-zA-Z0-9\\+\\.\\_\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+".toRegex()

internal val mobileNoRegex =
    "[$&+,:;=\\\\?@#|/'<>.^*%!]".toRegex().toPattern()

/**
 * The in-projection lets, for example, a CharSequence validator check a String.
 */
fun <T> T.validate(validator: Validator<in T>): Boolean = validator.validate(this)
