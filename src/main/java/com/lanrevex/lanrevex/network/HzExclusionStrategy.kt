/*
 * Gson exclusion rule that keeps every class but drops any field carrying the Exclude annotation
 * from whatever Gson processing it is registered for.
 */
package com.lanrevex.lanrevex.network

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class HzExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>): Boolean {
        return false
    }

    override fun shouldSkipField(f: FieldAttributes): Boolean {
        return f.getAnnotation(Exclude::class.java) != null
    }
}
