/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.lanrevex.lanrevex.ui.main.chat

internal object ChatViewModelLoadsUserProfileCallback : () -> Unit {
    override fun invoke() = Unit
}
