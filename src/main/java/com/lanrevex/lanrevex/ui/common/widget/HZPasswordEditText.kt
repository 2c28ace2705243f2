/*
 * Provides a single-line password field that starts masked and, whenever it holds text, draws a
 * text label as a compound drawable on the end side; tapping the label toggles between masked and
 * plain display. A TextWatcher adds the label when text appears and removes it when the field
 * empties. showPasswordVisibilityIndicator builds the label from isShowingPassword. The
 * setCompoundDrawables override keeps the drawableEnd field pointing at the current label so
 * onTouchEvent can measure its tap area. The visibility flag is saved in a Bundle that wraps the
 * superclass state, and it is reapplied on restore.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputEditText
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import android.content.Context

class HZPasswordEditText : TextInputEditText {
    /**
     * Updated by the setCompoundDrawables override; onTouchEvent measures the tap area from its
     * bounds, and null means no toggle reacts to taps.
     */
    private var drawableEnd: Drawable? = null
    /**
     * True while the text is shown plainly; the label then reads toggleTextHide, otherwise
     * toggleTextShow.
     */
    var isShowingPassword: Boolean = false
        private set
    /**
     * Zero means the label drawable is left untinted; any other value tints it.
     */
    @ColorInt private var toggleTextColor: Int = 0
    private var leftToRight: Boolean = true
    /**
     * Defaults come from string resources; XML attributes read in init override both, and a new
     * value appears only on the next label redraw.
     */
    var toggleTextShow: String = resources.getString(R.string.H002046)
    var toggleTextHide: String = resources.getString(R.string.H001424)
    /**
     * Extra pixels added to the label width when hit-testing taps; 100 unless the
     * additionalTouchDetectionArea attribute sets it.
     */
    private var additionalTouchTargetSizePixels: Int = 0
    private val isLeftToRight: Boolean = true

    constructor(context: Context) : super(context) {
        additionalTouchTargetSizePixels = DEFAULT_ADDITIONAL_TOUCH_TARGET_SIZE
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        additionalTouchTargetSizePixels = DEFAULT_ADDITIONAL_TOUCH_TARGET_SIZE
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        additionalTouchTargetSizePixels = DEFAULT_ADDITIONAL_TOUCH_TARGET_SIZE
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {

        if (attrs != null) {
            // Missing attributes fall back to the string resources, a zero colour and the default
            // touch extra.
            val a = context.obtainStyledAttributes(attrs, R.styleable.HZPasswordEditText)
            toggleTextShow = a.getString(R.styleable.HZPasswordEditText_toggleTextShow) ?: resources.getString(R.string.H002046)
            toggleTextHide = a.getString(R.styleable.HZPasswordEditText_toggleTextHide) ?: resources.getString(R.string.H001424)
            toggleTextColor = a.getColor(R.styleable.HZPasswordEditText_toggleTextColor, 0)
            additionalTouchTargetSizePixels =
                a.getDimensionPixelSize(
                    R.styleable.HZPasswordEditText_additionalTouchDetectionArea,
                    DEFAULT_ADDITIONAL_TOUCH_TARGET_SIZE
                )
            a.recycle()
        }
        leftToRight = isLeftToRight
        maxLines = 1
        setSingleLine(true)

        // Initialize the password as hidden.
        isShowingPassword = false
        // Masking here matches the false flag above, so the first tap on the label unmasks.
        maskPassword()

        isSaveEnabled = true

        // Text present at construction, such as text set from XML, needs the label at once because
        // the watcher below only reacts to later edits.
        if (!TextUtils.isEmpty(text)) {
            showPasswordVisibilityIndicator(true)
        }

        // Handle changes in text field.
        addTextChangedListener(object : TextWatcher {

            // Non-empty text shows the label and emptying the field removes it, so an empty field
            // leaves drawableEnd null and taps toggle nothing.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    showPasswordVisibilityIndicator(true)
                else
                    showPasswordVisibilityIndicator(false)
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }

    /**
     * Sets toggleTextColor, which tints the toggle label from its next redraw; zero turns tinting
     * off.
     */
    fun setHintColor(@ColorInt color: Int) {
        toggleTextColor = color
    }

    /**
     * Hides the password characters.
     */
    private fun maskPassword() {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * Shows the password visibility indicator toggle text as drawable
     */
    private fun showPasswordVisibilityIndicator(showPassword: Boolean) {
        // The other three slots are read back and passed through unchanged, so only the end-side
        // slot is replaced.
        val drawable = compoundDrawables
        // Store the compound drawables
        val drawableStart = drawable[0]
        val drawableTop = drawable[1]
        // This local shadows the field of the same name; only the setCompoundDrawables override
        // updates the field.
        val drawableEnd = drawable[2]
        val drawableBottom = drawable[3]
        if (showPassword) {
            var toggleTextHideBuilder = StringBuilder()
            // Spaces go before the label when ScreenUtils.isRTL() is true and after it otherwise;
            // the show label below is built the same way.
            if (ScreenUtils.isRTL()) {
                toggleTextHideBuilder.append("          ")
                toggleTextHideBuilder.append(toggleTextHide)
            } else {
                toggleTextHideBuilder.append(toggleTextHide)
                toggleTextHideBuilder.append("             ")
            }

            var toggleTextShowBuilder = StringBuilder()
            if (ScreenUtils.isRTL()) {
                toggleTextShowBuilder.append("          ")
                toggleTextShowBuilder.append(toggleTextShow)
            } else {
                toggleTextShowBuilder.append(toggleTextShow)
                toggleTextShowBuilder.append("             ")
            }

            // The label names what a tap will do: the hide text while the password is visible, the
            // show text while it is masked.
            val drawableCompat = if (isShowingPassword) {
                TextDrawable(resources, toggleTextColor, 13, toggleTextHideBuilder.toString(), context)
            } else {
                TextDrawable(resources, toggleTextColor, 13, toggleTextShowBuilder.toString(), context)
            }

            // Mutating first keeps the tint below from reaching other drawables that share this
            // one's state.
            drawableCompat.mutate()
            // With leftToRight true the label fills the right slot, otherwise the left slot,
            // keeping whatever drawable the opposite side already had.
            if (toggleTextColor == 0) {
                setCompoundDrawablesWithIntrinsicBounds(
                    if (!leftToRight) drawableCompat else drawableStart,
                    drawableTop,
                    if (leftToRight) drawableCompat else drawableEnd,
                    drawableBottom
                )
            } else {
                val wrapped = DrawableCompat.wrap(drawableCompat)
                DrawableCompat.setTint(wrapped, toggleTextColor)
                setCompoundDrawablesWithIntrinsicBounds(
                    if (!leftToRight) wrapped else drawableStart,
                    drawableTop,
                    if (leftToRight) wrapped else drawableEnd,
                    drawableBottom
                )
            }
        } else {
            // Clearing the end slot also nulls the drawableEnd field through the
            // setCompoundDrawables override, which disables the tap toggle.
            setCompoundDrawablesWithIntrinsicBounds(
                if (!leftToRight) null else drawableStart,
                drawableTop,
                if (leftToRight) null else drawableEnd,
                drawableBottom
            )
        }
    }

    /**
     * The flag must flip before the redraw at the end, so the label shows the action for the new
     * state.
     */
    private fun togglePasswordVisibility() {
        // Store the current cursor position
        val selectionStart = selectionStart
        val selectionEnd = selectionEnd

        if (isShowingPassword)
            maskPassword()
        else
            unmaskPassword()

        // Restore cursor position
        setSelection(selectionStart, selectionEnd)

        // Flip the visibility flag
        isShowingPassword = !isShowingPassword

        // Update the visibility indicator
        showPasswordVisibilityIndicator(true)
    }

    /**
     * Shows the password in plain text.
     */
    private fun unmaskPassword() {
        transformationMethod = null
    }

    @Throws(Throwable::class)
    protected fun finalize() {
        drawableEnd = null
    }

    /**
     * Reads the flag from the Bundle written by onSaveInstanceState and unmasks if it was true,
     * then hands the nested superclass state on; a non-Bundle state goes to the superclass
     * untouched. The flag is set before the superclass call, so if that call restores the text,
     * the watcher draws the label for the restored state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        var latestState = state
        if (latestState is Bundle) {
            val bundle = latestState as Bundle?
            isShowingPassword = bundle!!.getBoolean(IS_SHOWING_PASSWORD_STATE_KEY, false)
            if (isShowingPassword) {
                unmaskPassword()
            }
            latestState = bundle.getParcelable<Parcelable>(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(latestState)
    }

    /**
     * Wraps the superclass state together with the visibility flag; onRestoreInstanceState unwraps
     * it with the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()

        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putBoolean(IS_SHOWING_PASSWORD_STATE_KEY, isShowingPassword)

        return bundle
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a finished tap is tested; down and move events go straight to the superclass.
        if (event.action == MotionEvent.ACTION_UP) {
            if (drawableEnd != null) {
                val bounds = drawableEnd!!.bounds
                val x = event.x.toInt()
                // Example: padding 16, label width 120, extra 100 gives touchArea 236; with width
                // 1080, taps at x ≥ 844 toggle.
                val touchArea =
                    (if (leftToRight) paddingRight else paddingLeft) + bounds.width() + additionalTouchTargetSizePixels
                // In RTL the zone is measured from the left edge instead, so with the same numbers
                // taps at x ≤ 236 toggle.
                if (leftToRight && x >= width - touchArea || !leftToRight && x <= touchArea) {
                    togglePasswordVisibility()
                    // Rewriting the action makes the superclass handle the gesture as cancelled
                    // rather than as a normal tap on the text.
                    event.action = MotionEvent.ACTION_CANCEL
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Records the end-side drawable whenever the compound drawables change: the right one when
     * leftToRight, the left one otherwise.
     */
    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        if (leftToRight) {
            drawableEnd = right
        } else {
            drawableEnd = left
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }

    companion object {
        /**
         * Pixels added to the label's width in the tap test when no attribute sets the value.
         */
        private const val DEFAULT_ADDITIONAL_TOUCH_TARGET_SIZE = 100
        private val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        private val IS_SHOWING_PASSWORD_STATE_KEY = "IS_SHOWING_PASSWORD_STATE_KEY"
    }
}
