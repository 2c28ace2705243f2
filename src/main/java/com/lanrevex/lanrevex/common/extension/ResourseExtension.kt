/*
 * Exposes resource lookups on a Context as extension properties, each returning a ResourceMapper
 * built around a lambda that turns a resource id into a value. Each property access builds a new
 * mapper that captures the receiver Context. ContextAware gets a matching property for each
 * lookup, which goes through its context. On older API levels, colors, color state lists and
 * drawables fall back to ContextCompat.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Each read creates a fresh mapper, so the lookup uses whatever configuration the captured Context
 * has when the lambda runs.
 */
val Context.strings get() = ResourceMapper { getString(it) }

/**
 * Callable as context.getStrings() and as getStrings(context); both give the strings mapper.
 */
val getStrings: Context.() -> ResourceMapper<String> = { strings }

val Context.texts get() = ResourceMapper { getText(it) }

/**
 * From API 23 the Context's own getColor is used; below that, ContextCompat takes over.
 */
val Context.colors get() = ResourceMapper {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getColor(it)
    else ContextCompat.getColor(this, it)
}

val Context.colorStateLists get() = ResourceMapper {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) getColorStateList(it)
    else ContextCompat.getColorStateList(this, it)
}

/**
 * getDimension gives raw float pixels; for 2.5px, dimensInt rounds to 3 while dimensOffset
 * truncates to 2.
 */
val Context.dimens get() = ResourceMapper { resources.getDimension(it) }
val Context.dimensInt get() = ResourceMapper { resources.getDimensionPixelSize(it) }
val Context.dimensOffset get() = ResourceMapper { resources.getDimensionPixelOffset(it) }

val Context.drawables get() = ResourceMapper {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getDrawable(it)
    else ContextCompat.getDrawable(this, it)
}

/**
 * Delegates to the Context version, so behaviour matches it exactly.
 */
val ContextAware.strings get() = context.strings

val ContextAware.texts get() = context.texts

val ContextAware.colors get() = context.colors

val ContextAware.colorStateLists get() = context.colorStateLists

val ContextAware.dimens get() = context.dimens
val ContextAware.dimensInt get() = context.dimensInt
val ContextAware.dimensOffset get() = context.dimensOffset

val ContextAware.drawables get() = context.drawables


val Context.booleans get() = ResourceMapper { resources.getBoolean(it) }
val ContextAware.booleans get() = context.booleans

val Context.ints get() = ResourceMapper { resources.getInteger(it) }
val ContextAware.ints get() = context.ints

val Context.intArrays get() = ResourceMapper { resources.getIntArray(it) }
val ContextAware.intArrays get() = context.intArrays

val Context.stringArrays get() = ResourceMapper { resources.getStringArray(it) }
val ContextAware.stringArrays get() = context.stringArrays

val Context.textArrays get() = ResourceMapper { resources.getTextArray(it) }
val ContextAware.textArrays get() = context.textArrays

/**
 * The returned TypedArray must be recycled by the caller after use.
 */
val Context.typedArrays get() = ResourceMapper { resources.obtainTypedArray(it) }
val ContextAware.typedArrays get() = context.typedArrays

/**
 * The !! throws NullPointerException when ResourcesCompat finds no font for the id.
 */
val Context.fonts get() = ResourceMapper { ResourcesCompat.getFont(this, it)!! }
val ContextAware.fonts get() = context.fonts

val Context.animations get() = ResourceMapper { resources.getAnimation(it) }
val ContextAware.animations get() = context.animations

val Context.layouts get() = ResourceMapper { resources.getLayout(it) }
val ContextAware.layouts get() = context.layouts

val Context.xmls get() = ResourceMapper { resources.getXml(it) }
val ContextAware.xmls get() = context.xmls

/**
 * The returned InputStream is opened per call and must be closed by the caller.
 */
val Context.rawResources get() = ResourceMapper { resources.openRawResource(it) }
val ContextAware.rawResources get() = context.rawResources

val Context.movies get() = ResourceMapper { resources.getMovie(it) }
val ContextAware.movies get() = context.movies

/**
 * Yields a holder object built from Resources and the id, not a loaded value.
 */
val Context.resourceInfos get() = ResourceMapper { ResourceInfo(resources, it) }
val ContextAware.resourceInfos get() = context.resourceInfos

val Context.formattedStrings get() = ResourceMapper { FormattedString(resources, it) }
val ContextAware.formattedStrings get() = context.formattedStrings

/**
 * Captures the Context's theme now; the drawable itself loads only when invoked with a density.
 */
val Context.scaledDrawable get() = ResourceMapper {
    ScaledDrawable(resources, it, theme)
}
val ContextAware.scaledDrawable get() = context.scaledDrawable
