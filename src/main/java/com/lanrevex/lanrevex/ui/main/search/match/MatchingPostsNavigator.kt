/*
 * Row click callbacks that the adapter hands to each matching-post item.
 */
package com.lanrevex.lanrevex.ui.main.search.match

import android.view.View

import com.lanrevex.lanrevex.data.model.Post

interface MatchingPostsNavigator{
    fun onClickItem(post: Post)
    fun onClickApply(post: Post)
    fun onClickDelete(view: View, post: Post)
}
