/*
 * Wraps a value, plus optional extra arguments, so that it is delivered at most once.
 * getContentIfNotHandled returns the value on its first call and null on every call after, while
 * peekContent always returns it. The argument getters index the vararg array directly, so each one
 * throws ArrayIndexOutOfBoundsException when fewer arguments were passed.
 */
package com.lanrevex.lanrevex.ui.base.navigator

open class Event<out T>(
    private val event: T,
    private vararg val arguments: Any
) {

    /**
     * Only getContentIfNotHandled, also reached through contentIfNotHandled, sets this to true,
     * and nothing resets it.
     */
    var hasBeenHandled = false
        private set // Allow external read but not write


    fun getArg0(): Any {
        return arguments[0]
    }

    fun getArg1(): Any {
        return arguments[1]
    }
    fun getArg2(): Any {
        return arguments[2]
    }
    fun getArg3(): Any {
        return arguments[3]
    }
    fun getArg4(): Any {
        return arguments[4]
    }

    fun getArg5(): Any {
        return arguments[5]
    }

    fun getArg6(): Any {
        return arguments[6]
    }
    fun getArg7(): Any {
        return arguments[7]
    }
    fun getArg8(): Any {
        return arguments[8]
    }
    fun getArg9(): Any {
        return arguments[9]
    }


    fun getArgs() = arguments

    /**
     * For example, a first call returns the value and sets the flag, and a second call returns
     * null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            event
        }
    }

    fun peekContent(): T = event

    /**
     * Property forms of [getContentIfNotHandled] and [getArg0]..[getArg2]; reading
     * contentIfNotHandled marks the event handled just the same.
     */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()

    val arg0: Any
        @JvmName("arg0Value") get() = getArg0()

    val arg1: Any
        @JvmName("arg1Value") get() = getArg1()

    val arg2: Any
        @JvmName("arg2Value") get() = getArg2()
}
