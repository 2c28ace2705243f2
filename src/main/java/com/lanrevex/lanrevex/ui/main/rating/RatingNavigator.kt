/*
 * Callback that RatingActivity implements so submit clicks reach it.
 */
package com.lanrevex.lanrevex.ui.main.rating

interface RatingNavigator {
    fun onClickSubmit()
}
