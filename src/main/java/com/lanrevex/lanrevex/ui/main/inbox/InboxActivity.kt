/*
 * Shows the user's conversations in a list and drives it from InboxViewModel, which this screen
 * mostly observes and calls into. The view model publishes the conversation list, the selected
 * count, a loading flag and one-shot UI events; the observers here turn them into adapter updates,
 * toolbar text, loaders, share sheets and a rebuilt options menu. A long press starts selection
 * mode, which swaps the menu for delete, mute and export actions; back or a zero selection count
 * leaves it. Broadcasts on four conversation actions reach the view model only between onResume
 * and onPause, where the receiver is registered and unregistered.
 */
package com.lanrevex.lanrevex.ui.main.inbox

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.px
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.shareTextToOtherApp
import com.lanrevex.lanrevex.common.extension.shareZipToOtherApp
import com.lanrevex.lanrevex.common.extension.showCheckBoxDialog
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.showRadioDialog
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.RadioItem
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.databinding.ActivityInboxBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.common.dialog.CheckBoxDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.RadioDialogCallback
import com.lanrevex.lanrevex.ui.main.applications.ApplicationsActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatActivity
import com.lanrevex.lanrevex.ui.main.chat.ChatType
import com.lanrevex.lanrevex.ui.main.inbox.adapter.InboxAdapter
import com.lanrevex.lanrevex.ui.main.inbox.search.SearchInboxActivity
import com.lanrevex.lanrevex.ui.main.invite.invitation.InvitationActivity
import com.lanrevex.lanrevex.ui.main.invite.taskers.InviteTaskersActivity
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsActivity
import com.lanrevex.lanrevex.xmpp.model.CombineModel
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.Serializable

/**
 * Acts as the InboxNavigator, whose openMatchingOrApplication is implemented at the end, and as
 * the adapter's listener for row clicks and long presses.
 */
class InboxActivity : BaseToolbarActivity<ActivityInboxBinding, InboxViewModel>(),
    InboxNavigator, InboxAdapter.InboxAdapterListener {
    override val layoutViewRes: Int
        get() = R.layout.activity_inbox

    override val viewModelClass: Class<InboxViewModel>
        get() = InboxViewModel::class.java

    /**
     * Any non-null intent is passed to the view model unfiltered; the IntentFilter built in
     * registerReceiver decides which actions arrive here.
     */
    private val mBroadcastReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                viewModel.handleBroadCast(it)
            }
        }
    }

    /**
     * Built once per activity instance; the permission request it starts is added to
     * compositeDisposable.
     */
    private val rxPermissions = RxPermissions(this)
    private lateinit var inboxAdapter: InboxAdapter

    /**
     * On API 23 and up, requestEachCombined emits one combined result for both storage
     * permissions, granted only when both are granted. Below that level the permissions are
     * granted at install time, so export starts at once.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            compositeDisposable.add(
                rxPermissions
                    .requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .subscribe { permission ->
                        if (permission.granted) {
                            showExportDialog()
                        } else {
                            // If either permission is refused, submitting this dialog opens the
                            // app's system settings page, and dismissing it does nothing.
                            showCommonDialog(
                                getString(R.string.H004955),
                                getString(R.string.H004203),
                                getString(R.string.H002562),
                                getString(R.string.H000790),
                                object : CommonDialogCallBack {
                                    override fun onSubmit() {
                                        this@InboxActivity.openApplicationSettings()
                                    }

                                    override fun onDismiss() {
                                    }
                                }, false)
                        }
                    })

        } else {
            showExportDialog()
        }
    }

    /**
     * The selected count is formatted into the loader text, e.g. two selected chats put 2 into the
     * string's placeholder. Nothing here hides the loader; the uiEvents handlers in
     * observeProgressDialog call hideLoader.
     */
    private fun deleteConversations() {
        if (isNetworkConnected()) {
            showLoader(
                String.format(
                    getString(R.string.H003454),
                    viewModel.getSelectedCount()
                ), true
            )
            viewModel.deleteChats()
        }else{
            findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * Like deleteConversations: needs a network, shows a loader, and leaves the loader to the
     * uiEvents handlers.
     */
    private fun muteUnMute() {
        if (isNetworkConnected()) {
            showLoader(getString(R.string.H004207), true)
            viewModel.muteChats()
        }else{
            findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * Each call builds a new filter with the same four actions. onResume calls it and onPause
     * unregisters the receiver, so the calls stay balanced.
     */
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.lanrevex.lanrevex.refresh_conversation")
        intentFilter.addAction("com.lanrevex.lanrevex.sync_conversation")
        intentFilter.addAction("com.lanrevex.lanrevex.sync_conversation_done")
        intentFilter.addAction("com.lanrevex.lanrevex.sync_conversation_failed")
        registerReceiver(mBroadcastReceiver, intentFilter)
    }

    /**
     * Restores the normal toolbar after selection mode: the title, the subtitle from mInboxTitle,
     * and the default menu through invalidateOptionsMenu.
     */
    private fun resetView(){
        if (viewModel.mInvitation) {
            setToolbarTitle(getString(R.string.H003761))
        } else {
            setToolbarTitle(getString(R.string.H003761))
        }
        setToolbarSubtitle(viewModel.mInboxTitle)
        invalidateOptionsMenu()
    }

    /**
     * Hides the loader and clears the selection before handing the exported path to the share
     * helper. The text or zip variant follows the uiEvents type that delivered the path.
     */
    private fun shareFile(path: String, isTextFile: Boolean) {
        hideLoader()
        viewModel.disableSelection()
        if (isTextFile)
            shareTextToOtherApp(getString(R.string.H002608), stream = path)
        else
            shareZipToOtherApp(getString(R.string.H002608), stream = path)
    }

    /**
     * With no network a snackbar is shown; with zero chats selected nothing happens. Confirming
     * calls deleteConversations, which checks the network again because the dialog may stay open
     * for a while.
     */
    private fun showDeleteDialog() {
        if (isNetworkConnected()) {
            if (viewModel.getSelectedCount() > 0) {
                showCommonDialog(
                    getString(R.string.H000451),
                    getString(R.string.H001277),
                    getString(R.string.H002562),
                    getString(R.string.H000321),
                    object : CommonDialogCallBack {
                        override fun onSubmit() {
                            this@InboxActivity.deleteConversations()
                        }

                        override fun onDismiss() {
                        }
                    })
            }
        }else{
            findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * Does nothing when no chat is selected. When the view model asks for it, a one-option
     * checkbox dialog is shown, and checkedStatus[0] carries that option's state into exportChat;
     * otherwise exportChat gets false.
     */
    private fun showExportDialog() {
        if (viewModel.getSelectedCount() > 0) {
            if (viewModel.showAttachMediaDialog()) {
                showCheckBoxDialog(
                    getString(R.string.H002608),
                    getString(R.string.H004983),
                    getString(R.string.H002562),
                    listOf(getString(R.string.H004836)),
                    -1,
                    getString(R.string.H004004),
                    object : CheckBoxDialogCallBack {
                        override fun onApply(checkedStatus: List<Boolean>, checkItems: List<String>) {
                            showLoader(String.format(getString(R.string.H002901),viewModel.getSelectedCount()),true)
                            viewModel.exportChat(checkedStatus[0])
                        }

                        override fun onDismiss() {
                        }
                    }
                )
            } else{
                showLoader(String.format(getString(R.string.H002901),viewModel.getSelectedCount()),true)
                viewModel.exportChat(false)
            }
        }
    }

    /**
     * The radio dialog is seeded from getFilters, and the items it returns go back through
     * applyFilters; dismissing it changes nothing.
     */
    private fun showFilterDialog() {
        if (isNetworkConnected()) {
            showRadioDialog(
                getString(R.string.H004513), viewModel.getFilters(),
                object : RadioDialogCallback {
                    override fun onApply(spinnerItems: List<RadioItem>) {
                        viewModel.applyFilters(spinnerItems)
                    }

                    override fun onDismiss() {
                    }
                }, getString(R.string.H003747), "")
        }else{
            findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
        }
    }

    /**
     * All extras of this activity's intent are copied over, such as theme and job info. Gson
     * writes the string null when the list LiveData has no value yet.
     */
    private fun startSearchActivity() {
        val intent = Intent(this, SearchInboxActivity::class.java)
        this.intent.extras?.let { intent.putExtras(it) }
        intent.putExtra("conversation_data", Gson().toJson(viewModel.conversationsList.value))
        startActivity(intent)
    }

    /**
     * Keys and request code shared by the two launchers below.
     */
    companion object {
        const val INBOX_REQUEST_CODE = 107
        const val EXTRA_TOTAL_COUNT = "invitation_count"
        const val EXTRA_APPLICATION_COUNT = "application_count"
        const val EXTRA_JOB_INFO = "job_info"
        const val EXTRA_IS_INVITE = "isInvitation"
        const val EXTRA_IS_HISTORY = "isHistory"
        const val EXTRA_SHOW_CROSS_ICON = "show_cross_icon"

        /**
         * Starts without expecting a result. Post wins over search: a null post with a non-null
         * search stores the search, and both null stores a null extra.
         */
        fun open(fragment: Fragment, theme: String = "poster", isHistory: Boolean = false, isInvite: Boolean = false, post: Post? = null, search: Search? = null) {
            val intent = Intent(fragment.activity, InboxActivity::class.java)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_IS_HISTORY, isHistory)
            intent.putExtra(EXTRA_IS_INVITE, isInvite)
            intent.putExtra(EXTRA_JOB_INFO, (post ?: search) as Serializable?)
            fragment.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_CLEAR_TOP reuses an inbox already in the task and finishes the activities
         * above it. The caller gets a result under INBOX_REQUEST_CODE, and it can ask for the
         * close icon.
         */
        fun openFromActivity(activity: Activity, theme: String = "poster", isHistory: Boolean = false, isInvite: Boolean = false, post: Post? =null, search: Search? = null, showCrossIcon: Boolean = false) {
            val intent = Intent(activity, InboxActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("theme", theme)
            intent.putExtra(EXTRA_IS_HISTORY, isHistory)
            intent.putExtra(EXTRA_IS_INVITE, isInvite)
            intent.putExtra(EXTRA_JOB_INFO, (post ?: search) as Serializable?)
            intent.putExtra(EXTRA_SHOW_CROSS_ICON, showCrossIcon)
            activity.startActivityForResult(intent,
                INBOX_REQUEST_CODE
            )
        }
    }

    /**
     * A missing show-cross extra, or a missing extras bundle, falls back to false. The adapter is
     * created with isSearch before any list arrives.
     */
    override fun onViewReady() {
        super.onViewReady()
        applyRootPadding(this)
        setCallback(this)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val extra = intent?.extras?.getBoolean(EXTRA_SHOW_CROSS_ICON, false) ?: false
        setToolbar(toolbar, useCloseIcon = extra)
        if (viewModel.mInvitation) {
            setToolbarTitle(getString(R.string.H003761))
        } else {
            setToolbarTitle(getString(R.string.H003761))
        }
        inboxAdapter = InboxAdapter(this, viewModel.isSearch)
        findViewById<RecyclerView>(R.id.rv_inbox).adapter = inboxAdapter

        // With no item animator, the notifyItemChanged and notifyDataSetChanged calls made on
        // selection changes redraw rows without change animations.
        findViewById<RecyclerView>(R.id.rv_inbox).itemAnimator = null
        findViewById<RecyclerView>(R.id.rv_inbox).addItemDecoration(DividerItemDecoration(this, 16.px, 0))
    }

    /**
     * contentIfNotHandled returns each event only once, so a new observer does not replay it. The
     * type of arg0 depends on the event: a String for the progress text, error text and file
     * paths, and an Int row position for ON_CHANGE_SELECTION.
     */
    override fun observeProgressDialog() {
        super.observeProgressDialog()

        viewModel.uiEvents.observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    InboxViewModel.InboxViewEvent.SHOW_PROGRESS -> showLoader(event.arg0 as String, false)
                    InboxViewModel.InboxViewEvent.HIDE_PROGRESS -> hideLoader()
                    InboxViewModel.InboxViewEvent.SHOW_ERROR -> {
                        hideLoader()
                        findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(event.arg0 as String)
                    }

                    InboxViewModel.InboxViewEvent.SHARE_TEXT_FILE -> {
                        shareFile(event.arg0 as String, true)
                        hideLoader()
                    }

                    InboxViewModel.InboxViewEvent.SHARE_ZIP_FILE -> {
                        shareFile(event.arg0 as String, false)
                        hideLoader()
                    }

                    // A single toggle redraws only its row; a change of selection mode redraws all
                    // rows, since every row's selection look changes.
                    InboxViewModel.InboxViewEvent.ON_CHANGE_SELECTION -> {
                        hideLoader()
                        inboxAdapter.notifyItemChanged(event.arg0 as Int)
                    }

                    InboxViewModel.InboxViewEvent.ON_CHANGE_SELECTION_MODE -> {
                        hideLoader()
                        inboxAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // The search and filter items depend on isLoading, so each change rebuilds the menu.
        viewModel.isLoading.observe(this, Observer {
            invalidateOptionsMenu()
        })

        // Adding the header mutates the emitted list itself, so conversationsList.value also holds
        // it afterwards. The search menu check and the JSON handed to search both see it. An empty
        // list, or one that already starts with the header when it is delivered again, gets none.
        viewModel.conversationsList.observe(this, Observer { list ->
            if (list.isNotEmpty() && list[0].conversation.rowType != "header") {
                (list as MutableList<CombineModel>).add(0, viewModel.getChatHeader())
            }
            // Setting isLoading to false also fires the observer above, so the search item can
            // appear once a non-empty list arrives.
            viewModel.isLoading.value = false
            inboxAdapter.submitList(list)
            // 200 ms after submitList, every visible row is rebound once more.
            Handler().postDelayed({
                inboxAdapter.notifyDataSetChanged()
            }, 200)

        })

        // A positive count goes into the title, e.g. 3 selected fills the placeholder with 3, and
        // the subtitle is cleared. Zero brings back the normal toolbar.
        viewModel.selectedItemCount.observe(this, Observer {
            if (it > 0) {
                setToolbarTitle(getString(R.string.H004629, it))
                setToolbarSubtitle("")
                invalidateOptionsMenu()
            } else {
                resetView()
            }
        })
    }

    /**
     * In selection mode the first back press only leaves selection mode; the next one closes the
     * screen.
     */
    override fun onBackPressed() {
        if (viewModel.selectionEnable) {
            viewModel.disableSelection()
            resetView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The menu is inflated again on every invalidateOptionsMenu. A null isLoading or isHistory
     * counts as not false, so it hides search and filter, or mute. The matching-post icon follows
     * the theme; any theme other than the three listed keeps the menu file's defaults.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (viewModel.selectionEnable) {
            menuInflater.inflate(R.menu.menu_inbox_selection_mode, menu)
            menu?.findItem(R.id.action_menu_send)?.isVisible = viewModel.isExportEnable()
            menu?.findItem(R.id.action_menu_mute)?.isVisible = viewModel.isHistory.value == false
        } else {
            menuInflater.inflate(R.menu.menu_inbox_default, menu)
            menu?.findItem(R.id.action_menu_search)?.isVisible =
                viewModel.isLoading.value == false && viewModel.conversationsList.value != null && viewModel.conversationsList.value!!.isNotEmpty()
            menu?.findItem(R.id.action_menu_filter)?.isVisible = viewModel.isLoading.value == false
            if (viewModel.isInvitation()) {
                menu?.findItem(R.id.action_menu_tasker_matching_post)?.isVisible = false
            } else {
                when (getCurrentTheme()) {
                    "poster" -> menu?.findItem(R.id.action_menu_tasker_matching_post)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_invite_tasker_24dp)
                    "tasker" -> menu?.findItem(R.id.action_menu_tasker_matching_post)?.icon = ContextCompat.getDrawable(this, R.drawable.ic_matching_post_24dp)
                    "history" -> menu?.findItem(R.id.action_menu_tasker_matching_post)?.isVisible = false
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The view model's selection is cleared each time this activity is destroyed, including when
     * it is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disableSelection()
    }

    /**
     * In selection mode a tap toggles the row. Otherwise the chat type is history when isHistory
     * is true, then poster for the poster theme, else tasker; e.g. isHistory false with theme
     * tasker opens TYPE_TASKER.
     */
    override fun onItemClick(v: View, obj: Any) {
        val chatModel = obj as CombineModel
        if (viewModel.selectionEnable) {
            viewModel.selectChat(chatModel)
        } else {
            ChatActivity.open(
                this,
                getCurrentTheme(),
                if (viewModel.isHistory.value == true)
                    ChatType.TYPE_HISTORY
                else if (getCurrentTheme() == "poster")
                    ChatType.TYPE_POSTER
                else
                    ChatType.TYPE_TASKER,
                chatModel.conversation.cId,
                chatModel.conversation.senderJID,
                chatModel
            )
        }
    }

    /**
     * Only the first long press starts selection, with the pressed chat; later ones are ignored.
     * The return value comes from the interface's default method.
     */
    override fun onItemLongPress(v: View, obj: Any): Boolean {
        run{
            if(!viewModel.selectionEnable)
                viewModel.enableSelection(obj as CombineModel)
        }
        return super<InboxAdapter.InboxAdapterListener>.onItemLongPress(v, obj)
    }

    /**
     * Export goes through the permission check first. The matching-post item uses the post for the
     * poster theme and the search for the tasker theme, and does nothing when that object is null.
     * Every item falls through to the superclass.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_menu_delete -> showDeleteDialog()
            R.id.action_menu_mute -> muteUnMute()
            R.id.action_menu_send -> checkPermission()
            R.id.action_menu_tasker_matching_post -> {
                when (getCurrentTheme()) {
                    "poster" -> viewModel.post?.let {InviteTaskersActivity.startInviteTasker(this, it) }
                    "tasker" -> viewModel.search?.let { MatchingPostsActivity.startMatchingPost(this, it) }
                }
            }
            R.id.action_menu_filter ->{
                showFilterDialog()
            }
            R.id.action_menu_search -> {
                startSearchActivity()
            }
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    /**
     * Paired with registerReceiver in onResume, so the receiver never stays registered while the
     * screen is paused.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(mBroadcastReceiver)
    }

    /**
     * Registered again on every resume after the unregister in onPause.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    /**
     * Invitations open InvitationActivity with the search; non-search inboxes open
     * ApplicationsActivity only if a post exists; search inboxes open InvitationActivity in tasker
     * mode. Each path needs a network and leaves selection mode before navigating.
     */
    override fun openMatchingOrApplication() {
        if(viewModel.isInvitation()){
            if(isNetworkConnected()){
                if(viewModel.selectionEnable) {
                    viewModel.disableSelection()
                    resetView()
                }
                InvitationActivity.startInvitation(this, viewModel.search)
            }else {
                findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
            }
        }else{
            if(!viewModel.isSearch){
                if(isNetworkConnected()){
                    if(viewModel.selectionEnable){
                        viewModel.disableSelection()
                        resetView()
                    }
                    viewModel.post?.let {
                        ApplicationsActivity.open(this,it) }
                }else{
                    findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
                }
            }else{
                if(isNetworkConnected()){
                    if(viewModel.selectionEnable){
                        viewModel.disableSelection()
                        resetView()
                    }
                    InvitationActivity.startInvitation(this, viewModel.search, "tasker")
                }else{
                    findViewById<FrameLayout>(R.id.frame_layout).showTopSnack(getString(R.string.H002862))
                }
            }
        }
    }
}
