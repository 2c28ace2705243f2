/*
 * Holds integer sort and filter selections for posts, each defaulting to zero.
 */
package com.lanrevex.lanrevex.data.model

data class MatchingPostFilter(var selectedSort:Int=0,var selectedProfileTypeFilter:Int=0, var selectedPostStatusTypeFilter:Int=0)
