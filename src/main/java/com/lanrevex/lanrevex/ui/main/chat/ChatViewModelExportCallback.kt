/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.lanrevex.lanrevex.ui.main.chat

internal object ChatViewModelExportCallback : () -> Unit {
    override fun invoke() = Unit
}
