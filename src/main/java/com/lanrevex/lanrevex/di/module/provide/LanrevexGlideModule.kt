package com.lanrevex.lanrevex.di.module.provide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/** The app's Glide module: Glide's processor generates GlideApp from it, in this package. */
@GlideModule
class LanrevexGlideModule : AppGlideModule()
