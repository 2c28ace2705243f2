/*
 * Builds a tile showing an image above a centered text label, styled from XML attributes and
 * updatable through data binding. The init block reads every attribute, then creates and adds both
 * children before wiring their constraints, since the ConstraintSet can only link children that
 * already exist with ids. The margins read here are not applied at inflation; they only take
 * effect when hideMargin(false) copies them into the view's layout params.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.setImage

/**
 * Maps the binding attributes android:src, android:text and hideMargin onto the setters of the
 * same names below, so layouts can bind them directly.
 */
@BindingMethods(
    BindingMethod(
        type = SocialPlatformView::class,
        attribute = "android:src",
        method = "setImage"
    ),
    BindingMethod(
        type = SocialPlatformView::class,
        attribute = "android:text",
        method = "setText"
    ),
    BindingMethod(
        type = SocialPlatformView::class,
        attribute = "hideMargin",
        method = "hideMargin"
    )
)
class SocialPlatformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBackground = Color.WHITE
    private var mMarginStart = 0
    private var mMarginEnd = 0
    private var mMarginTop = 0
    private var mMarginBottom = 0
    private var mImage: String? = ""
    private var mText: CharSequence = ""
    private var mTextColor = Color.BLACK
    private var mTextSize = 13.getPx().toFloat()

    private val imageView by lazy { ImageView(context) }

    private val textView by lazy { TextView(context) }

    init {
        // Values are read by positional index from the styleable array, each with a fallback, and
        // recycle at the end releases the array, so no read may follow it.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SocialPlatformView, 0, 0)
        mBackground =
            typedArray.getColor(2, Color.WHITE)
        mMarginStart =
            typedArray.getDimensionPixelSize(7, 0)
        mMarginEnd =
            typedArray.getDimensionPixelSize(8, 0)
        mMarginTop =
            typedArray.getDimensionPixelSize(3, 0)
        mMarginBottom =
            typedArray.getDimensionPixelSize(4, 0)
        // orEmpty turns a missing attribute into an empty string, so mImage is non-null after
        // init, though setImage may later store null.
        mImage = typedArray.getString(5).orEmpty()
        mText = typedArray.getText(6) ?: ""
        mTextColor = typedArray.getColor(1, Color.BLACK)
        mTextSize = typedArray.getDimensionPixelSize(
            0,
            13.getPx()
        ).toFloat()

        setBackgroundColor(mBackground)
        setupImageView()
        setupTextView()
        setupConstraints()
        typedArray.recycle()
    }

    /**
     * clone copies the current children, so this must run after both setup methods have added the
     * views and set ids. The packed vertical chain keeps image and text together as one block
     * centered in the parent, with the text 15 getPx units below the image.
     */
    private fun setupConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.connect(imageView.id, START, ConstraintSet.PARENT_ID, START, 0)
        constraintSet.connect(imageView.id, END, ConstraintSet.PARENT_ID, END, 0)
        constraintSet.connect(imageView.id, TOP, ConstraintSet.PARENT_ID, TOP, 0)
        constraintSet.connect(imageView.id, BOTTOM, textView.id, TOP, 0)

        constraintSet.connect(textView.id, START, ConstraintSet.PARENT_ID, START, 16.getPx())
        constraintSet.connect(textView.id, END, ConstraintSet.PARENT_ID, END, 16.getPx())
        constraintSet.connect(textView.id, TOP, imageView.id, BOTTOM, 15.getPx())
        constraintSet.connect(textView.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM, 0)

        constraintSet.setVerticalChainStyle(imageView.id, ConstraintSet.CHAIN_PACKED)
        constraintSet.applyTo(this)
    }

    private fun setupImageView() {
        imageView.id = View.generateViewId()
        imageView.setImage(mImage, null)
        // The size is set after addView because the parent supplies default layout params there;
        // before that layoutParams is null.
        addView(imageView)
        imageView.layoutParams.height = 50.getPx()
        imageView.layoutParams.width = 50.getPx()
    }

    private fun setupTextView() {
        textView.id = View.generateViewId()
        textView.text = mText
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        textView.setTextColor(mTextColor)
        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END

        addView(textView)
        textView.gravity = Gravity.CENTER
        textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A width of 0 lets the constraints stretch the text between the 16 getPx start and end
        // margins, where it centers and wraps to two lines before ellipsizing.
        textView.layoutParams.width = 0
    }

    fun hideMargin(shouldHide: Boolean) {
        // The cast needs the view to already hold MarginLayoutParams from its parent; reassigning
        // layoutParams at the end requests a new layout with the changed margins.
        val params = (layoutParams as MarginLayoutParams)

        if (shouldHide) {
            params.marginStart = 0
            params.marginEnd = 0
            params.topMargin = 0
            params.bottomMargin = 0
        } else {
            params.marginStart = mMarginStart
            params.marginEnd = mMarginEnd
            params.topMargin = mMarginTop
            params.bottomMargin = mMarginBottom
        }
        layoutParams = params
    }

    fun setImage(src: String?) {
        mImage = src
        imageView.setImage(src, null)
    }

    fun setText(text: String) {
        mText = text
        textView.text = text
    }
}
