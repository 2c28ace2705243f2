/*
 * Contract for types that expose an Android Context to their callers.
 */
package com.lanrevex.lanrevex.common.extension

import android.content.Context

interface ContextAware {

    val context: Context

}
