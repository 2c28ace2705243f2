/*
 * Shows a screen where the user gives a star rating, passes star changes and the submit action to
 * RatingViewModel, and reacts to the events that RatingViewModel sends back. Callers start it
 * through openForResult. That method puts the ratee and related ids into extras and uses
 * REQUEST_CODE_RATING. After a successful submit, or when the user leaves, the screen checks
 * whether it is the root of its task. If it is, it opens DashBoardActivity before finishing,
 * because no caller would receive a result. In RTL layouts the rating bar is mirrored.
 */
package com.lanrevex.lanrevex.ui.main.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.databinding.ActivityRateBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardActivity
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

class RatingActivity
    : BaseToolbarActivity<ActivityRateBinding, RatingViewModel>(), RatingNavigator {


    // This layout id reaches the base class only through getLayoutResId.
    private val itemLayoutId = R.layout.activity_rate
    override fun getLayoutResId(): Int = itemLayoutId

    // The dialog reuses the current toolbar title as its title. The empty string and the null are
    // passed through as they are.
    private fun showRatingAlert() {
        showCommonDialog(
            supportActionBar?.title.toString(),
            getString(R.string.H004203),
            "",
            getString(R.string.H002246),
            null
        )
    }

    override val viewModelClass: Class<RatingViewModel> = RatingViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()

        // The title comes from the view model, so the screen label follows the view model's state.
        viewModel.title.observe(this, Observer { title -> setTitle(title) })

        // The code acts only when contentIfNotHandled is non-null. Otherwise the event is ignored.
        viewModel.uiEvents.asLiveData().observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    RatingViewModel.RatingEvent.SHOW_DIALOG -> showRatingAlert()
                    // SHOW_ERROR needs arg0 to be a String. Any other type makes the cast throw
                    // ClassCastException.
                    RatingViewModel.RatingEvent.SHOW_ERROR -> findViewById<FrameLayout>(R.id.v_error)
                        .showTopSnack(event.arg0 as String)
                    RatingViewModel.RatingEvent.SUCCESS -> {
                        // As task root there is no caller to read a result, so the dashboard is
                        // opened first. Otherwise the openForResult caller gets RESULT_OK.
                        if (isTaskRoot) {
                            DashBoardActivity.open(this@RatingActivity)
                            finish()
                        } else {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        })

    }

    // This follows the same task-root rule as SUCCESS but sets no result. A caller therefore sees
    // the default canceled result.
    override fun onBackPressed() {
        if (isTaskRoot) {
            DashBoardActivity.open(this@RatingActivity)
            finish()
        } else
            super.onBackPressed()
    }

    // This is the RatingNavigator callback. It hides the keyboard and then delegates the submit to
    // the view model.
    override fun onClickSubmit() {
        hideKeyboard()
        viewModel.onClickSubmit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, false, false, true)
        // Passes this activity, which implements RatingNavigator, to setCallback.
        setCallback(this)
        applyRootPadding(this)
        // Every star change is forwarded as a float rating.
        findViewById<ScaleRatingBar>(R.id.ratingbar).setOnRatingChangeListener(object :
            BaseRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float) {
                viewModel.onRatingChange(rating)
            }
        })

        // Mirror the rating bar so it fills from the right in RTL layouts
        if (ScreenUtils.isRTL()) {
            // A scaleY of -1 combined with a 180 degree rotation gives a horizontal mirror: x is
            // negated and y is restored. Pinning layout direction to LTR makes the mirror the only
            // reversal.
            findViewById<ScaleRatingBar>(R.id.ratingbar).scaleY = -1.0f
            findViewById<ScaleRatingBar>(R.id.ratingbar).rotation=180.0f
            ViewCompat.setLayoutDirection(findViewById<ScaleRatingBar>(R.id.ratingbar), ViewCompat.LAYOUT_DIRECTION_LTR)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_rating, menu)
        return super.onCreateOptionsMenu(menu)
    }


    // The later action behaves like back, but the item is still handed to the base handler, and
    // that handler's result is returned.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_later -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    companion object {
        /**
         * Callers match this code in onActivityResult to recognise a result from this screen.
         */
        const val REQUEST_CODE_RATING = 1055

        const val EXTRA_RATEE_UID = "ratee_uid"
        const val EXTRA_RATEE_NAME = "ratee_name"
        const val EXTRA_RATEE_IMAGE = "ratee_image"
        const val EXTRA_RATEE_TYPE = "ratee_type"
        const val EXTRA_RATING_TYPE = "rating_type"
        const val EXTRA_POST_ID = "post_id"
        const val EXTRA_SEARCH_ID = "search_id"
        const val EXTRA_TRANSACTION_ID = "transaction_id"
        const val EXTRA_DESCRIPTION = "description"

        /**
         * transactionId defaults to empty. The theme goes under the literal key "theme", which has
         * no constant here.
         */
        fun openForResult(
            activity: Activity,
            theme: String,
            ratingType:Int,
            rateeType: Int,
            rateeUid: String,
            rateeName: String,
            rateeImage: String,
            postId: String,
            searchId: String,
            content: String,
            transactionId: String=""
        ) {

            activity.startActivityForResult(
                Intent(activity, RatingActivity::class.java)
                    .putExtra("theme", theme)
                    .putExtra(EXTRA_RATEE_NAME, rateeName)
                    .putExtra(EXTRA_RATEE_IMAGE, rateeImage)
                    .putExtra(EXTRA_RATEE_UID, rateeUid)
                    .putExtra(EXTRA_RATING_TYPE, ratingType)
                    .putExtra(EXTRA_RATEE_TYPE, rateeType)
                    .putExtra(EXTRA_POST_ID, postId)
                    .putExtra(EXTRA_SEARCH_ID, searchId)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                    .putExtra(EXTRA_DESCRIPTION, content),
                REQUEST_CODE_RATING
            )
        }

    }


}
