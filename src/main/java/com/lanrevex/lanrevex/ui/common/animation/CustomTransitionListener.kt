package com.lanrevex.lanrevex.ui.common.animation

import android.transition.Transition

/**
 * This class is for animation listener [Transition] and override all methods with **open** modifier
 * so we can override as per our requirements.
 * @property onTransitionStart This will be called when transition started
 * @property onTransitionResume This will be called when transition resume
 * @property onTransitionPause This will be called when transition paused
 * @property onTransitionCancel This will be called when transition canceled
 * @property onTransitionEnd This will be called when transition ended
 */
open class CustomTransitionListener : Transition.TransitionListener {

    /**
     * Every callback is empty, so subclasses override only the transition events they need.
     */
    override fun onTransitionCancel(transition: Transition?) {}

    override fun onTransitionEnd(transition: Transition?) {}

    override fun onTransitionPause(transition: Transition?) {}

    override fun onTransitionResume(transition: Transition?) {}

    override fun onTransitionStart(transition: Transition?) {}
}
