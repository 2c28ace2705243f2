/*
 * Hosts a two-page tabbed pager and a navigation drawer. While the pager scrolls it switches the
 * app bar, tabs and status bar between a poster and a tasker colour scheme, and it sends drawer,
 * menu and profile-picture taps on to other screens. View-model LiveData supplies one-shot UI
 * events and two badge flags: one badge sits on the drawer toggle arrow, and the other sits on the
 * rewards entry, where it also decides which gift icon the menu shows. onViewReady sets the
 * toolbar before the drawer and pager and may queue a help overlay after 2 seconds; onDestroy
 * drops that queued callback. The drawer's slide callback and onResume both manage the status bar
 * colour, so an open drawer keeps it transparent.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getPx
import com.lanrevex.lanrevex.common.extension.onDrawerOpened
import com.lanrevex.lanrevex.common.extension.onDrawerSlide
import com.lanrevex.lanrevex.common.extension.onPageScrolled
import com.lanrevex.lanrevex.common.extension.showActionSheet
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.common.extension.statusBarHeight
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.databinding.ActivityDashboardBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.help.HelpScreen
import com.lanrevex.lanrevex.ui.common.helper.GalleryHelper
import com.lanrevex.lanrevex.ui.common.widget.BadgeDrawerArrowDrawable
import com.lanrevex.lanrevex.ui.main.account.AccountActivity
import com.lanrevex.lanrevex.ui.main.account.info.AccountInfoActivity
import com.lanrevex.lanrevex.ui.main.dashboard.DashBoardViewModel.DashboardEvents
import com.lanrevex.lanrevex.ui.main.help.HelpActivity
import com.lanrevex.lanrevex.ui.main.inbox.InboxActivity
import com.lanrevex.lanrevex.ui.main.media.camera.CameraViewActivity
import com.lanrevex.lanrevex.ui.main.payment.wallet.WalletActivity
import com.lanrevex.lanrevex.ui.main.post.details.PostDetailsActivity
import com.lanrevex.lanrevex.ui.main.profile.avatar.AvatarActivity
import com.lanrevex.lanrevex.ui.main.profile.myprofile.edit.EditProfilePhotoActivity
import com.lanrevex.lanrevex.ui.main.reward.MyRewardsActivity
import com.lanrevex.lanrevex.ui.main.reward.cards.ScratchCardsActivity
import com.lanrevex.lanrevex.ui.main.settings.SettingsActivity
import com.lanrevex.lanrevex.ui.main.support.adminalerts.AdminAlertsActivity
import com.lanrevex.lanrevex.ui.main.support.tickets.TicketsActivity
import kotlinx.android.synthetic.main.activity_dashboard.*

class DashBoardActivity : BaseToolbarActivity<ActivityDashboardBinding, DashBoardViewModel>(),
    NavigationActionListener {

    override val layoutViewRes: Int = R.layout.activity_dashboard
    override val viewModelClass: Class<DashBoardViewModel> = DashBoardViewModel::class.java
    // Reward menu item looked up in onCreateOptionsMenu; it stays null until the menu is inflated
    // or if the menu has no such item.
    private var menuItem: MenuItem? = null
    // Created with the no-argument constructor, so it posts to the looper of the thread that
    // builds the activity; it only delays the help screen.
    private val helpHandler = Handler()

    // Lazy so it is first built inside initNavDrawer, after setToolbar, which is when
    // supportActionBar can supply a themed context; its enabled state follows
    // isDrawerBadgeEnabled.
    private val badgeDrawable: BadgeDrawerArrowDrawable by lazy {
        val badgeDrawable = BadgeDrawerArrowDrawable(supportActionBar?.themedContext)
        return@lazy badgeDrawable
    }

    // A smaller badge (size factor 0.15) shifted 10 down and 10 to the left, shown at the end of
    // tv_rewards; its enabled flag also picks the gift icon in onCreateOptionsMenu.
    private val badgeDrawableRewards: BadgeDrawerArrowDrawable by lazy {
        val badgeDrawable = BadgeDrawerArrowDrawable(supportActionBar?.themedContext)
        badgeDrawable.setSizeFactor(0.15f)
        badgeDrawable.setExtraY(10f)
        badgeDrawable.setExtraX(-10f)
        return@lazy badgeDrawable
    }

    override fun getLayoutResId(): Int {
        return layoutViewRes
    }

    // The toolbar must be set before initNavDrawer and before the reward drawable is first
    // touched, because both lazy badges read supportActionBar.
    override fun onViewReady() {
        super.onViewReady()
        setToolbar(toolbar)
        setCallback(this)
        initNavDrawer()
        // Places the reward badge in the end (right) drawable slot, with no start, top or bottom
        // drawable.
        tv_rewards.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            badgeDrawableRewards,
            null
        )
        // The tab layout is bound before the adapter exists; TabLayout's default auto-refresh
        // fills the tabs once the adapter is set on the next line.
        tab_layout.setupWithViewPager(view_pager)
        view_pager.setAdapter(
            DashboardPagerAdapter(supportFragmentManager, ScreenUtils.isRTL(), this)
        )
        // The scheme flips at the halfway point. Going from page 0 to 1, offset 0.3 keeps poster
        // colours and offset 0.6 switches to tasker. At rest the offset is 0, so the colours are
        // left as they are, but the indicator is still updated on every callback.
        view_pager.onPageScrolled { position, positionOffset, _ ->
            if (positionOffset != 0f) {
                if (positionOffset > .5f) {
                    changeDashboardColors(1)
                } else {
                    changeDashboardColors(0)
                }
            }
            changeTabIndicator(position, positionOffset)
        }
        // The overlay waits 2000 ms; the runnable is cleared in onDestroy, so it never runs on a
        // destroyed activity.
        if (viewModel.isHelpScreenShows()) {
            helpHandler.postDelayed({
                val helpScreen = HelpScreen(this@DashBoardActivity)
                helpScreen.build().start()
            }, 2000)
        }
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // arg0 is cast according to the event type: a String message for both error events and a
        // Bundle for post details. Any other type would throw ClassCastException.
        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    DashboardEvents.SHOW_ERROR -> error_view.showTopSnack(event.arg0 as String)
                    DashboardEvents.SHOW_ERROR_DIALOG -> showCommonDialog(
                        getString(R.string.H003340),
                        getString(R.string.H004203),
                        "",
                        event.arg0 as String
                    )
                    DashboardEvents.SHOW_POST_DETAILS ->
                        PostDetailsActivity.open(this, event.arg0 as Bundle)
                    DashboardEvents.RECREATE_ACTIVITY -> {
                        recreate()
                    }
                }
            }
        })
        // Enabling or disabling the drawer arrow badge needs no redraw call here.
        viewModel.isDrawerBadgeEnabled.observe(this, Observer {
            badgeDrawable.setEnabled(it)
        })
        viewModel.rewardDrawableEnabled.observe(this, Observer {
            badgeDrawableRewards.setEnabled(it)
            // Forces onCreateOptionsMenu to run again so the gift icon matches the new badge
            // state.
            invalidateOptionsMenu()
        })
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSelectNavigationItem(view: View) {
        // The drawer closes on every tap, including ids that match no branch below, which then do
        // nothing else.
        closeDrawer()
        when (view.id) {
            R.id.container_nav_invitations -> redirectToInbox()
            R.id.tv_account -> AccountActivity.open(
                activity = this
            )
            R.id.tv_settings -> SettingsActivity.open(
                fromActivity = this
            )
            R.id.tv_help -> HelpActivity.startActivityForResult(this)
            R.id.tv_wallet -> WalletActivity.open(
                activity = this
            )
            R.id.container_rewards -> {
                openRewardScreen()
            }
            in arrayOf(
                R.id.tv_support_messages,
                R.id.tv_support_messages_count
            ) -> {
                redirectToTickets()
            }
            in arrayOf(
                R.id.tv_admin_messages,
                R.id.tv_admin_messages_count
            ) -> {
                redirectToAdminAlerts()
            }
        }
    }

    override fun onClickProfilePic() {
        // With no profile image, the source picker sheet opens over the drawer, which stays open;
        // otherwise the drawer closes and the photo editor opens.
        if (viewModel.isProfileImageEmpty()) {
            showActionSheet(viewModel.getProfilePhotoActionSheet(), profilePicActionListener)
        } else {
            closeDrawer()
            EditProfilePhotoActivity.open(
                context = this
            )
        }
    }

    override fun onClickNavigationHeader() {
        closeDrawer()
        AccountInfoActivity.open(this)
    }

    private fun closeDrawer() {
        drawer_layout.closeDrawer(GravityCompat.START)
    }

    private fun changeDashboardColors(viewPagerPos: Int) {
        // Page 0 uses poster colours and any other value uses tasker colours. The status bar
        // colour can only be set on API 21 and above.
        if (viewPagerPos == 0) {
            appbar.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPosterPrimary)
            )
            tab_layout.setBackgroundColor(
                ContextCompat.getColor(this, R.color.colorPosterPrimary)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(
                    this,
                    R.color.colorPosterPrimaryDark
                )
            }
        } else {
            appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTaskerPrimary))
            tab_layout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorTaskerPrimary))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(
                    this, R.color.colorTaskerPrimaryDark
                )
            }
        }
    }

    private fun changeTabIndicator(pos: Int, positionOffset: Float) {
        // Mid-scroll the indicator is fully rounded; at rest page 0 gets corner_end and page 1
        // gets corner_start; any other position keeps the current indicator.
        if (positionOffset != 0f) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round)
        } else if (pos == 0) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round_corner_end)
        } else if (pos == 1) {
            tab_layout.setSelectedTabIndicator(R.drawable.tab_indicator_round_corner_start)
        }
    }

    private fun initNavDrawer() {
        val actionBarDrawerToggle =
            ActionBarDrawerToggle(
                this,
                drawer_layout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        drawer_layout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.drawerArrowDrawable = badgeDrawable
        // syncState runs after the listener and arrow drawable are attached, so the icon matches
        // the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()
        drawer_layout.onDrawerSlide { v, f ->
            onDrawerSlide(f)
        }
        drawer_layout.onDrawerOpened {
            // Each time the drawer opens, the user details shown in it are refreshed.
            viewModel.refreshUserDetails()
        }
        adjustNavHeader()
    }

    // Only when the status bar is taller than getPx(24) does the header move down by twice the
    // difference while its bottom padding shrinks by the difference. Example: status bar 100,
    // getPx(24) = 72, diff 28: the top padding becomes 128 and the bottom padding becomes the old
    // bottom minus 28.
    private fun adjustNavHeader() {
        val statusBarHeight = this.statusBarHeight
        val paddingTop = getPx(24)
        if (statusBarHeight > paddingTop) {
            val container_NavHeader = nav_view.findViewById<View>(R.id.container_nav_header)
            val diff = statusBarHeight - paddingTop
            val paddingTopNew = container_NavHeader.paddingBottom - diff
            container_NavHeader.setPadding(
                container_NavHeader.paddingLeft,
                statusBarHeight + diff,
                container_NavHeader.paddingRight,
                paddingTopNew
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        menuItem = menu?.findItem(R.id.action_reward)
        // With payments disabled the reward item is hidden whatever the badge state is.
        if (viewModel.isPaymentEnabled()) {
            if (badgeDrawableRewards.isEnabled.not()) {
                menuItem?.setIcon(R.drawable.ic_gift_normal)
            } else {
                menuItem?.setIcon(R.drawable.ic_gift_red_dot)
            }
        } else {
            menuItem?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        // The reward tap is handled but not consumed; the result still comes from the base class.
        when (item.itemId) {
            R.id.action_reward -> {
                openRewardScreen()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    private fun openRewardScreen() {
        // With no scratch cards the rewards list opens; otherwise the scratch cards open.
        if (viewModel.isScratchCardEmpty()) {
            MyRewardsActivity.open(
                fromActivity = this
            )
        } else {
            ScratchCardsActivity.open(
                fromActivity = this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // While the drawer is open the status bar is left transparent as onDrawerSlide set it, so
        // the tab colours are only restored when the drawer is closed.
        if (drawer_layout.isDrawerOpen(GravityCompat.START).not()) {
            changeDashboardColors(view_pager.currentItem)
        }
    }

    override fun onDestroy() {
        // Null removes every pending callback, including the delayed help screen.
        helpHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun redirectToInbox() {
        // Unlike the support screens, the inbox opens with the tasker theme and in invite mode.
        InboxActivity.openFromActivity(
            activity = this,
            theme = "tasker",
            isInvite = true,
            showCrossIcon = true
        )
    }

    private fun redirectToTickets() {
        // The ticket screen opens only when online; offline, a top snack shows the string resource
        // instead.
        if (isNetworkConnected()) {
            TicketsActivity.open(
                activity = this,
                theme = "poster",
                showCrossIcon = true
            )
        } else {
            error_view.showTopSnack(getString(R.string.H002862))
        }
    }

    private fun redirectToAdminAlerts() {
        // Same network check and offline message as for tickets.
        if (isNetworkConnected()) {
            AdminAlertsActivity.open(
                activity = this,
                theme = "poster",
                showCrossIcon = true
            )
        } else {
            error_view.showTopSnack(getString(R.string.H002862))
        }
    }

    /*
    A transparent status bar (0) lets the open drawer draw behind it,
    and the primary dark color of the current tab restores it
    */
    private fun onDrawerSlide(slideOffset: Float) {
        // Any offset above 0, even a slight drag, makes the bar transparent; only a fully closed
        // drawer (0) brings back the dark colour of the current page.
        if (slideOffset > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = 0
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = if (view_pager.currentItem == 0) {
                    ContextCompat.getColor(this, R.color.colorPosterPrimaryDark)
                } else {
                    ContextCompat.getColor(this, R.color.colorTaskerPrimaryDark)
                }
            }
        }
    }

    private val profilePicActionListener = object : ActionSheetHelper.ActionListener {
        override fun onActionItemClicked(
            action: Action,
            actionSheet: ActionSheetHelper,
            extras: Any?
        ) {
            // The sheet is dismissed before launching, for every action id.
            actionSheet.dismiss()
            // 0: camera, 1: gallery, 2: avatar
            when (action.id) {
                0 -> {
                    // Camera results come back with request code 106 and images only.
                    CameraViewActivity.openForResult(
                        activity = this@DashBoardActivity,
                        requestCode = 106,
                        onlyImage = true
                    )
                }
                1 -> {
                    // Gallery results use request code 105.
                    GalleryHelper(this@DashBoardActivity)
                        .openGallery("poster", true, 1, 1, false, 105)
                }
                2 -> {
                    // The avatar picker receives 117 through its resultCode parameter.
                    AvatarActivity.openAvatar(
                        activity = this@DashBoardActivity,
                        resultCode = 117
                    )
                }
            }
        }
    }

    companion object {
        fun open(fromActivity: Activity) {
            // Pushes the dashboard onto the caller's current task.
            val intent = Intent(fromActivity, DashBoardActivity::class.java)
            fromActivity.startActivity(intent)
        }

        fun openClear(fromActivity: Activity) {
            val intent = Intent(fromActivity, DashBoardActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK, so the dashboard
            // becomes the only activity in a fresh task.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fromActivity.startActivity(intent)
            // The caller finishes too, so it does not linger after the task switch.
            fromActivity.finish()
        }
    }

}
