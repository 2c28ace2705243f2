/*
 * Marks fields Gson skips via HzExclusionStrategy; RUNTIME retention lets that lookup see it.
 */
package com.lanrevex.lanrevex.network

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
