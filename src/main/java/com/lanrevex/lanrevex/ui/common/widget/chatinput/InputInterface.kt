/*
 * Callbacks through which ChatInputViewModel drives the view's visualizer, blink animation, reset
 * and seek-bar scheduling.
 */
package com.lanrevex.lanrevex.ui.common.widget.chatinput

interface InputInterface {

    fun drawVisualizer(currentAmplitude: Float)

    fun startBlinkAnimation()

    fun clearVisualizer()

    fun resetInputView()

    fun removeSeekBarPost(mUpdateSeekBar: Runnable)

    fun setSeekBarPost(mUpdateSeekBar: Runnable)
}
