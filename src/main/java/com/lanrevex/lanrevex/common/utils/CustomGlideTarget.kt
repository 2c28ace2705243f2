/*
 * An abstract Glide Target that loads at a fixed size instead of measuring a view. The constructor
 * rejects sizes Glide cannot use, and the request Glide passes to setRequest is kept for
 * getRequest. Load and lifecycle callbacks do nothing, so subclasses supply only onResourceReady
 * and onLoadCleared.
 */
package com.lanrevex.lanrevex.common.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.Util

abstract class CustomGlideTarget<T>   @JvmOverloads constructor(private val width: Int = Target.SIZE_ORIGINAL, private val height: Int = Target.SIZE_ORIGINAL) : Target<T> {
    private var request: Request? = null


    init {
        if (!Util.isValidDimensions(width, height)) {
            throw IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + this.width + " and height: " + this.height)
        }
    }

    override fun getRequest(): Request? {
        return request
    }

    /**
     * Answers synchronously with the constructor size, so a load never waits on layout. The
     * default SIZE_ORIGINAL asks for the source dimensions.
     */
    override fun getSize(cb: SizeReadyCallback) {
        cb.onSizeReady(width, height)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        // Do nothing.
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Do nothing.
    }

    override fun setRequest(request: Request?) {
        this.request = request
    }

    override fun removeCallback(cb: SizeReadyCallback) {
        // Do nothing, this class does not retain a hard reference to the SizeReadyCallback.
    }

    override fun onStart() {
        // Do nothing.
    }

    override fun onStop() {
        // Do nothing.
    }

    override fun onDestroy() {
        // Do nothing.
    }
}
