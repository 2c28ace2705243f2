/*
 * Data binding adapters and plain extensions that put images into views through GlideApp, from
 * resource ids, drawable names, URLs or assets. The optional placeHolder attribute works because
 * the adapters set requireAll to false. One overload reports the load result to an
 * ImageLoadCallBack.
 */
package com.lanrevex.lanrevex.common.extension

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputEditText
import com.lanrevex.lanrevex.di.module.provide.GlideApp

/**
 * Chosen over the String adapter for "android:src" when the bound expression is an Int resource
 * id.
 */
@BindingAdapter("android:src")
fun ImageView.setImage(image: Int) {
    this.setImageResource(image)
}

@BindingAdapter("iconColor")
fun ImageView.setIconColor(color: Int) {
    // Mutating first makes the tint change only this drawable, and not others that share its
    // constant state.
    drawable.mutate()
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    setImageDrawable(drawable)
}

/**
 * Extension to set image from drawable
 */
@BindingAdapter("imageDrawable")
fun ImageView.setImageFromDrawable(image: String) {
    // Looks up the drawable by its name, and getIdentifier returns 0 when there is no drawable
    // with that name.
    val res: Int = this.context.resources.getIdentifier(
        image,
        "drawable",
        this.context.packageName
    )
    GlideApp.with(this.context)
        .load(res)
        .into(this)
}

/**
 * Extension to load image from internet into [ImageView]
 */
@BindingAdapter(value = ["android:src", "placeHolder"], requireAll = false)
fun ImageView.setImage(image: String?, placeHolder: Drawable?) {
    GlideApp.with(this.context)
        .load(image)
        .placeholder(placeHolder)
        .into(this)
}

/**
 * Has no binding annotation, so it is only called from code.
 */
fun ImageView.setImage(image: String?, mImageLoadCallBack: ImageLoadCallBack) {
    GlideApp.with(this.context)
        .load(image)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                mImageLoadCallBack.onLoadFailed()
                // Returning false lets Glide go on with its normal handling of the failure on the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                mImageLoadCallBack.onLoadSuccess()
                // Returning false lets Glide still set the drawable into the view after the
                // callback runs.
                return false
            }
        })
        .into(this)
}

/**
 * Extension to load image from assets into [ImageView]
 */
@BindingAdapter(value = ["imageAsset", "placeHolder"], requireAll = false)
fun ImageView.setImageFromAsset(image: String?, placeHolder: Drawable?) {
    //resolve image asset
    val imageUri = Uri.parse("file:///android_asset/$image")
    // Shows a quarter-size thumbnail first, sets the image without a fade, and caches both the
    // source and the resized result on disk.
    GlideApp.with(this.context)
        .asBitmap()
        .load(imageUri)
        .thumbnail(0.25f)
        .placeholder(placeHolder)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Extension to set drawable icon to the end of the input edit text
 */
@BindingAdapter("drawableEnd")
fun TextInputEditText.drawableEnd(path: Drawable?) {
    // Sets all four compound drawables, so any start, top or bottom drawable is cleared.
    this.setCompoundDrawablesWithIntrinsicBounds(null, null, path, null)
}
