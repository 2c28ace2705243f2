/*
 * Supplies a new, empty CompositeDisposable on every invoke call.
 */
package com.lanrevex.lanrevex.ui.common.widget.chatinput

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableFactory : Function0<CompositeDisposable> {

    override fun invoke(): CompositeDisposable =
        CompositeDisposable()

}
