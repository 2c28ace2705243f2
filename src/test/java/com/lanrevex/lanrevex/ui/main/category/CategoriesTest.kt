package com.lanrevex.lanrevex.ui.main.category

import android.app.Activity
import android.content.Intent
import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.StandIns
import com.lanrevex.lanrevex.account.StandInUsers
import com.lanrevex.lanrevex.ui.main.auth.awaitText
import com.lanrevex.lanrevex.ui.main.auth.awaitUntil
import com.lanrevex.lanrevex.ui.main.auth.launch
import com.lanrevex.lanrevex.ui.main.auth.startApp
import com.lanrevex.lanrevex.ui.main.auth.tapMenu
import com.lanrevex.lanrevex.ui.main.auth.tapText
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The categories the dashboard loads from the asset are picked, at most three for a post; a tap deselects. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun pickAtMostThreeForAPost() {
        val app = RuntimeEnvironment.getApplication() as Lanrevex
        StandInUsers.signUp("13900190001", "Zhou Min").signedInOn(app)
        launch(DashBoardActivity::class.java, startApp())   // fills the category table from the asset

        val picker = launch(CategoriesActivity::class.java, Intent()
            .putExtra(CategoriesActivity.EXTRA_TYPE, CategoriesActivity.TYPE_POST)
            .putExtra(CategoriesActivity.EXTRA_SELECTED_CATEGORIES, "[1,3,4]"))
        picker.awaitText("Delivery")
        // The given selection is stored, then the list comes again from the database with it and the adapter takes it
        // (its diff runs off the main thread): the user taps on what that shows.
        awaitUntil("the given three shown as selected") { picker.categoriesAdapter.currentList.count { it.isSelected } == 3 }
        picker.tapText("Delivery")   // a fourth: refused
        picker.tapText("Cleaning")   // deselected
        picker.tapMenu(R.id.action_select)

        awaitUntil("the picker to close") { picker.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(arrayListOf(3, 4),
            shadowOf(picker).resultIntent.getSerializableExtra(CategoriesActivity.EXTRA_SELECTED_CATEGORIES))
    }
}
