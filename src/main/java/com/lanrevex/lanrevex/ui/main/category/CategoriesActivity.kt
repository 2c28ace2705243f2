/*
 * Shows categories from the view model in a RecyclerView and returns the user's choice as an
 * activity result. The companion's open starts the screen with a theme, an editable flag and the
 * preselected ids. The view model's categories LiveData feeds the adapter, and isMenuEnabled
 * enables or disables the select menu item. Pressing select puts viewModel.selectedCategories into
 * a RESULT_OK intent and finishes the activity. The menu item may not exist yet when the observer
 * fires, so both the observer and onCreateOptionsMenu apply the enabled state.
 */
package com.lanrevex.lanrevex.ui.main.category

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.databinding.ActivityCategoriesBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration

import javax.inject.Inject

class CategoriesActivity : BaseToolbarActivity<ActivityCategoriesBinding, CategoriesViewModel>() {

    companion object {
        const val EXTRA_TYPE = "category_type"
        const val EXTRA_SELECTED_CATEGORIES = "selected_categories"
        const val EXTRA_IS_EDITABLE = "is_editable"

        const val TYPE_POST: Int = 0
        const val TYPE_SEARCH: Int = 1

        /**
         * Gson turns the id list into a JSON string, so listOf(3, 7) is stored as "[3,7]".
         */
        fun open(fromActivity: Activity,selectedCategoryIds: List<Int>, isEditable:Boolean=false, theme:String){
            val intent = Intent(fromActivity, CategoriesActivity::class.java)
            intent.putExtra("theme",theme)
            intent.putExtra(EXTRA_IS_EDITABLE,isEditable)
            intent.putExtra(EXTRA_SELECTED_CATEGORIES,Gson().toJson(selectedCategoryIds))
            fromActivity.startActivity(intent)
        }
    }

    @Inject
    lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * Kept so the isMenuEnabled observer can reach the item. It is null until onCreateOptionsMenu
     * runs, and the safe call skips updates that arrive before then.
     */
    private var menuSelect: MenuItem? = null

    private fun sendResult() {
        val intent = Intent()
        intent.putExtra(EXTRA_SELECTED_CATEGORIES,viewModel.selectedCategories)
        setResult(android.app.Activity.RESULT_OK,intent)
        finish()
    }

    override fun getLayoutResId(): Int {
       return R.layout.activity_categories
    }
    override val viewModelClass: Class<CategoriesViewModel> get() {
        return CategoriesViewModel ::class.java
    }

    override fun onViewReady() {
        super.onViewReady()

        setToolbar(findViewById<Toolbar>(R.id.toolbar))

        findViewById<RecyclerView>(R.id.rv_categories).apply {
            adapter = categoriesAdapter
            addItemDecoration(ItemOffsetDecoration(1.px))
            // Default item animations are off; the adapter runs its own flip animators when a row
            // is selected.
            itemAnimator = null
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()


        viewModel.isMenuEnabled.observe(this, Observer {  isEnabled ->
            menuSelect?.let {
                it.isEnabled = isEnabled
            }
        })


        viewModel.categories.observe(this, Observer { list ->
            categoriesAdapter.submitList(list)
        })
        // These values are copied once here, so later changes in the view model do not reach the
        // adapter.
        categoriesAdapter.maxSelection = viewModel.maxSelection
        categoriesAdapter. isEditable = viewModel.isEditable
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_categories, menu)
        menuSelect = menu?.findItem(R.id.action_select)
        menuSelect?.let {
            it.isVisible = viewModel.isEditable
            // Applies the latest enabled value, which covers an emission that arrived while
            // menuSelect was still null.
            viewModel.isMenuEnabled.value?.let { isEnabled -> it.isEnabled = isEnabled }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
      // Returns true for select so the event counts as handled; other items go to the base class.
      return  when (item.itemId) {
            R.id.action_select -> {
                sendResult()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

}
