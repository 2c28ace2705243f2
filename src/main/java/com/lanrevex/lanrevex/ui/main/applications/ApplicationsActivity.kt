/*
 * Shows the applications sent to one post as a paged list and lets the user respond to, delete,
 * filter or open each one. onViewReady sets up the toolbar, the RecyclerView and the paginator;
 * observeProgressDialog then subscribes to the view model. Row clicks reach this activity through
 * ApplicationsAdapter.ItemClickListener and are passed to ApplicationsViewModel. The view model
 * answers through one-shot uiEvents that refresh rows, show errors or open details, and through
 * the applications list that feeds the adapter. Leaving the screen with back returns the current
 * total to the caller.
 */
package com.lanrevex.lanrevex.ui.main.applications

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.showSpinnerDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Application
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.databinding.ActivityApplicationsBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.SpacingItemDecoration
import com.lanrevex.lanrevex.ui.common.animation.ApplicationItemAnimator
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.common.widget.paginate.LoadingListItemSpanLookup
import com.lanrevex.lanrevex.ui.common.widget.paginate.Paginate
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsViewModel.ApplicationEvent
import com.lanrevex.lanrevex.ui.main.applications.details.ApplicationDetailsActivity

class ApplicationsActivity : BaseToolbarActivity<ActivityApplicationsBinding, ApplicationsViewModel>(),
    ApplicationsAdapter.ItemClickListener {

    override val layoutViewRes = R.layout.activity_applications
    override val viewModelClass = ApplicationsViewModel::class.java

    private var menuFilter: MenuItem? = null
    private var paginate: Paginate? = null
    /**
     * The activity passes itself as the ItemClickListener, so every row click lands in onClickAdd,
     * onClickDelete or onClickItem below.
     */
    private val applicationsAdapter: ApplicationsAdapter = ApplicationsAdapter(this)
    /**
     * Held as a field so the click handlers can set its type before the view model changes the
     * list.
     */
    private val applicationItemAnimator = ApplicationItemAnimator()

    companion object {
        const val EXTRA_POST = "post"
        const val INDEX = "index"
        const val EXTRA_APPLICATION_DELETED = "invitation_deleted"
        const val APPLICATION_DELETED = "deleted"
        const val EXTRA_APPLICATION_REQUEST_CODE = 111

        // Started for result with EXTRA_APPLICATION_REQUEST_CODE, so the caller can pick up the
        // application count that onBackPressed sets.
        fun open(activity: Activity, post: Post) {
            val intent = Intent(activity, ApplicationsActivity::class.java)
            intent.putExtra(EXTRA_POST, post)
            activity.startActivityForResult(intent, EXTRA_APPLICATION_REQUEST_CODE)
        }
    }

    override fun onViewReady() {
        // super runs first, and only then is viewModel.post read for the subtitle.
        super.onViewReady()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar = toolbar, homeUp = true)
        setToolbarSubtitle(viewModel.post.postTitle)

        val rvApplications = findViewById<RecyclerView>(R.id.rv_applications)
        rvApplications.adapter = applicationsAdapter
        rvApplications.itemAnimator = applicationItemAnimator
        rvApplications.addItemDecoration(
            SpacingItemDecoration(
                spacingLeft = getPx(5),
                spacingRight = getPx(5),
                spacingTop = getPx(8),
                spacingBottom = getPx(2),
            )
        )

        // The paginator is kept in a field so the error branch can switch off further loading. It
        // calls the view model's pagingCallbacks as the list scrolls.
        paginate = Paginate.with(rvApplications, viewModel.pagingCallbacks)
            .setLoadingTriggerThreshold(2)
            .setLoadingListItemSpanSizeLookup(object : LoadingListItemSpanLookup { override fun getSpanSize() = 2 })
            .build()
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()

        // When contentIfNotHandled gives null, the event was already consumed and the observer
        // returns without acting.
        viewModel.uiEvents.asLiveData().observe(this) { content ->
            when (content.contentIfNotHandled ?: return@observe) {
                ApplicationEvent.SHOW_ERROR -> {
                    // arg0 carries the message text. Paging is also stopped after a failure, so
                    // scrolling does not keep firing new requests.
                    findViewById<FrameLayout>(R.id.v_error).showTopSnack(content.arg0 as String)
                    paginate?.setHasMoreDataToLoad(false)
                }

                // arg0 is the row index, arg1 the Application and arg2 the Post; the row is
                // redrawn before the details screen opens for result.
                ApplicationEvent.VIEW_DETAILS -> {
                    applicationsAdapter.notifyItemChanged(content.arg0 as Int)
                    ApplicationDetailsActivity.openForResult(
                        activity = this,
                        application = content.arg1 as Application,
                        index = content.arg0 as Int,
                        post = content.arg2 as Post
                    )
                }

                // NOTIFY_ITEM and NOTIFY both redraw only the single row at index arg0.
                ApplicationEvent.NOTIFY_ITEM -> {
                    applicationsAdapter.notifyItemChanged(content.arg0 as Int)
                }

                ApplicationEvent.NOTIFY -> {
                    applicationsAdapter.notifyItemChanged(content.arg0 as Int)
                }

                else -> {
                }
            }
        }

        viewModel.applications.observe(this) { applications ->
            // ListLiveData hands over the same list, changed in place: a copy lets the differ see each change.
            applicationsAdapter.submitList(applications.toList())
        }
    }

    /**
     * The default back handling is replaced and super is never called. RESULT_OK with
     * totalApplications under "application_count" is always set before finishing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("application_count", viewModel.totalApplications)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Application Adapter
     */
    override fun onClickAdd(view: View, application: Application) {
        // The animator type is set before the view model call, so the list change that follows
        // animates with it: 1 for respond, 0 for delete.
        applicationItemAnimator.type = 1
        viewModel.respondToApplication(application)
    }

    override fun onClickDelete(view: View, application: Application) {
        applicationItemAnimator.type = 0
        viewModel.deleteApplication(application)
    }

    override fun onClickItem(application: Application) {
        viewModel.onClickItem(application)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_applications, menu)
        // The filter item is kept once the menu is inflated; a null menu leaves it null.
        menuFilter = menu?.findItem(R.id.action_filter)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                // Opens a spinner dialog listing the view model's filters. The chosen items come
                // back through filterDialogCallback.
                showSpinnerDialog(
                    getString(R.string.H004513),
                    viewModel.getFilters(),
                    filterDialogCallback
                )
                true
            }

            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    /**
     * Only onApply acts, handing the selection to applyFilters; dismissing the dialog leaves the
     * filters unchanged.
     */
    private val filterDialogCallback = object : SpinnerDialogCallback {
        override fun onApply(spinnerItems: List<SpinnerItem>) {
            viewModel.applyFilters(spinnerItems)
        }

        override fun onDismiss() {}
    }
}
