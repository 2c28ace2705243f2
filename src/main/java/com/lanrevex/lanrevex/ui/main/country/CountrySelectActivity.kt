/*
 * Lets the user pick a country from a searchable list and returns it to the calling activity as a
 * result. The view model supplies the filtered list, which is pushed into the adapter. Typing in
 * the toolbar search view sends each query back to the view model, which filters the list again. A
 * tapped row is turned into a result intent by the view model, which may also save the choice in
 * settings, and the activity then finishes.
 */
package com.lanrevex.lanrevex.ui.main.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.databinding.ActivityCountryBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.main.country.adapter.CountryAdapter
import kotlinx.android.synthetic.main.activity_country.*

class CountrySelectActivity :
    BaseToolbarActivity<ActivityCountryBinding, CountrySelectViewModel>(), CountrySelectNavigator,
    ItemClickListener {
    companion object {
        /**
         * The view model reads this boolean extra to choose the full country list and treats it as
         * false when it is absent.
         */
        const val IS_FROM_BUSINESS = "is_my_business"
        /**
         * Callers match this code in onActivityResult, and the chosen country arrives there as
         * JSON under EXTRA_COUNTRY.
         */
        const val REQUEST_CODE_COUNTRY = 11211
        const val EXTRA_SHOULD_SAVE = "should_save_in_pref"
        const val EXTRA_COUNTRY = "country"

        fun openForResult(
            activity: Activity,
            shouldSaveSelectedCountry: Boolean
        ) {
            val intent =
                Intent(activity, CountrySelectActivity::class.java)
            intent.putExtra(EXTRA_SHOULD_SAVE, shouldSaveSelectedCountry)
            activity.startActivityForResult(intent, REQUEST_CODE_COUNTRY)
        }

    }

    override val layoutViewRes: Int
        get() = R.layout.activity_country

    override val viewModelClass: Class<CountrySelectViewModel>
        get() = CountrySelectViewModel::class.java

    private val adapter = CountryAdapter(this)

    override fun onViewReady() {
        super.onViewReady()
        rv_country.adapter = adapter
        // With no item animator, each list replaced while typing is drawn at once without change
        // animations.
        rv_country.itemAnimator = null
        rv_country.addItemDecoration(DividerItemDecoration(this, 16.px, 0))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.filteredCountries.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_currency_search,menu)
        val searchItem: MenuItem? = menu?.findItem(R.id.action_search)
        val searchView: SearchView = searchItem?.actionView as SearchView

        searchView.textAlignment=View.TEXT_ALIGNMENT_VIEW_START
        searchView.textDirection=View.TEXT_DIRECTION_LOCALE

        // Int.MAX_VALUE removes the default width cap so the expanded search field can fill the
        // toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }

            // Every keystroke, including clearing the field, filters the list again, and an empty
            // query restores the full list.
            override fun onQueryTextChange(query: String): Boolean {

                viewModel.onSearchQueryTextChange(query)
                return false
            }

        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClick(`object`: Any) {
        setResult(Activity.RESULT_OK, viewModel.getSelectedCountry(`object`))
        finish()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consuming the search item stops it from reaching the base handler.
            R.id.action_search -> true
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

}
