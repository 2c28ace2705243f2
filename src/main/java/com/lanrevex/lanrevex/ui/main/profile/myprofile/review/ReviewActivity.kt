/*
 * Shows a user's public reviews in a list that loads more pages as it scrolls, and lets the user
 * filter them through a spinner dialog. The view model drives the screen: Paginate calls its
 * paging callbacks to request more items, its review list is submitted to the adapter, and its
 * error events show a top snack bar. Filter choices from the dialog go back to the view model
 * through applyFilters, and the view model also supplies the dialog's current filter options.
 */
package com.lanrevex.lanrevex.ui.main.profile.myprofile.review

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showSpinnerDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.databinding.ActivityReviewBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.callback.ItemClickListener
import com.lanrevex.lanrevex.ui.base.navigator.Event
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.profile.myprofile.adapter.PublicReviewAdapter
import timber.log.Timber

class ReviewActivity : BaseToolbarActivity<ActivityReviewBinding, ReviewViewModel>(), ReviewNavigator {

    override val layoutViewRes: Int = R.layout.activity_review
    override val viewModelClass: Class<ReviewViewModel> = ReviewViewModel::class.java

    private var paginate: Paginate? = null

    /**
     * Sends the items the user applies in the filter dialog to the view model; dismissing the
     * dialog without applying changes nothing.
     */
    private val filterDialogCallback = object : SpinnerDialogCallback {
        override fun onApply(spinnerItems: List<SpinnerItem>) {
            viewModel.applyFilters(spinnerItems)
        }

        override fun onDismiss() = Unit
    }

    /**
     * Adapter
     */
    private val publicReviewAdapter: PublicReviewAdapter by lazy {
        PublicReviewAdapter(object : ItemClickListener {
            override fun onItemClick(`object`: Any) {
                // Review items have no click action
            }
        })
    }

    override fun getLayoutResId(): Int = layoutViewRes


    override fun onViewReady() {
        super.onViewReady()

        val recyclerView = findViewById<RecyclerView>(R.id.rv_reviews)
        recyclerView.adapter = publicReviewAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only event content that getContentIfNotHandled returns is acted on.
        viewModel.uiEvents.observe(this, Observer<Event<ReviewViewModel.ReviewEvent>> { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    ReviewViewModel.ReviewEvent.SHOW_ERROR -> {
                        // The first event argument is cast to String and shown as the error
                        // message.
                        findViewById<FrameLayout>(R.id.v_error).showTopSnack(event.getArg0() as String)
                        // Paging stops after an error so Paginate makes no more load requests. The
                        // safe call skips this while paginate is still null.
                        paginate?.setHasMoreDataToLoad(false)
                    }
                }
            }
        })

        viewModel.mPublicReviews.observe(this, Observer {
            publicReviewAdapter.submitList(it)
        })
    }

    override fun onStart() {
        super.onStart()
        Timber.v("===start")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(findViewById(R.id.toolbar))
        // The paginator watches the same RecyclerView that holds the adapter and calls the view
        // model's paging callbacks, with a loading trigger threshold of 2.
        paginate = Paginate.with(findViewById(R.id.rv_reviews), viewModel.pagingCallbacks)
                .setLoadingTriggerThreshold(2)
                .build()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_rating_filter, menu)
        // The filter menu is inflated first, then the base class may add its own items and decides
        // the return value.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                // The dialog opens with the view model's current filters and reports the user's
                // choice to filterDialogCallback.
                showSpinnerDialog(getString(R.string.H004513),
                        viewModel.getFilters(), filterDialogCallback)
                return true
            }
        }

        // Any other menu item goes to the base class handling.
        return super.onOptionsItemSelectedSafe(item)
    }

    companion object {
        const val EXTRA_USER_ID = "user_id"
    }
}
