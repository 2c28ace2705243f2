/*
 * Shows a paged list of favourite profiles for the post id it is opened with, plus an invite menu
 * action. The ViewModel owns the data and the decisions. The activity renders its LiveData (list,
 * title, menu enabled state) and acts on one-shot UI events. Row taps, the invite action and back
 * presses all go back to the ViewModel. Paginate asks the ViewModel's paging callbacks for more
 * items as the list scrolls.
 */
package com.lanrevex.lanrevex.ui.main.invite.favorites

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Profile
import com.lanrevex.lanrevex.databinding.ActivityInviteFavouritesBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.ItemOffsetDecoration
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup

class InviteFavouritesActivity :
    BaseToolbarActivity<ActivityInviteFavouritesBinding, InviteFavouritesViewModel>(),
    FavouritesAdapter.FavouritesActionListener {

    companion object {
        const val EXTRA_POST_ID = "post_id"

        /**
         * Uses the fragment's host activity as the context and passes the post id under
         * EXTRA_POST_ID.
         */
        fun open(fragment: Fragment, postId: String) {
            fragment.startActivity(Intent(fragment.activity, InviteFavouritesActivity::class.java)
                    .apply { putExtra(EXTRA_POST_ID, postId) })
        }
    }

    override val layoutViewRes = R.layout.activity_invite_favourites
    override val viewModelClass = InviteFavouritesViewModel::class.java

    private val favouritesAdapter: FavouritesAdapter by lazy { FavouritesAdapter(this) }
    private var paginate: Paginate? = null
    private var menuInvite: MenuItem? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        val rvFavourites = findViewById<RecyclerView>(R.id.rv_favourites)
        rvFavourites.adapter = favouritesAdapter
        rvFavourites.addItemDecoration(ItemOffsetDecoration(2.px))
        // Paginate drives loading through the ViewModel's paging callbacks with a trigger
        // threshold of 2, and its loading row reports a span size of 3.
        paginate = Paginate.with(
            rvFavourites,
            viewModel.pagingCallbacks
        )
            .setLoadingTriggerThreshold(2)
            .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup { override fun getSpanSize() = 3 })
            .build()
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // menuInvite stays null until onCreateOptionsMenu runs, so the safe call skips any values
        // that arrive before the menu exists.
        viewModel.isMenuEnabled.observe(this, Observer { menuInvite?.isEnabled = it })
        viewModel.favourites.observe(this, Observer { favouritesAdapter.submitList(it) })
        viewModel.title.observe(this, Observer { setToolbarTitle(it) })
        viewModel.uiEvents.asLiveData().observe(this, Observer<Event<out InviteFavouritesViewModel.InviteFavouriteEvents>> {
            // getContentIfNotHandled yields null when there is nothing new to act on, and the null
            // branch ignores that case.
            when (it.getContentIfNotHandled()) {
                // arg0 carries an Int position for NOTIFY and a String message for SHOW_ERROR. An
                // argument of any other type would throw on the cast.
                InviteFavouritesViewModel.InviteFavouriteEvents.NOTIFY -> favouritesAdapter.notifyItemChanged(it.arg0 as Int)
                InviteFavouritesViewModel.InviteFavouriteEvents.NOTIFY_ALL -> favouritesAdapter.notifyDataSetChanged()
                InviteFavouritesViewModel.InviteFavouriteEvents.SHOW_ERROR -> {
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(it.arg0 as String)
                    // Marks paging as finished, so no further loads are triggered after an error.
                    paginate?.setHasMoreDataToLoad(false)
                }
                // Calls the base implementation directly, because this class's own onBackPressed
                // routes back to the ViewModel and would loop.
                InviteFavouritesViewModel.InviteFavouriteEvents.GO_BACK -> super.onBackPressed()
                null -> {}
            }
        })
    }

    /**
     * Back presses go to the ViewModel, and the screen only closes when the ViewModel sends
     * GO_BACK.
     */
    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onClickItem(position: Int, favourite: Profile) =
        viewModel.onClickItem(position, favourite)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_invite_favourites, menu)
        menuInvite = menu?.findItem(R.id.action_invite)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_invite -> {
                viewModel.onClickInvite()
                true
            }
            else -> return super.onOptionsItemSelectedSafe(item)
        }
    }
}
