/*
 * Shows a grid of avatars and returns the one the user picks to the screen that opened it.
 * AvatarAdapter renders the list that AvatarViewModel publishes in avatarLiveData, and each tap
 * goes back to the view model through onClickItem. The toolbar's done item calls onClickDone. The
 * view model answers through uiEvents, which can show an error snack, refresh the whole adapter,
 * or send the chosen Attachment back with RESULT_OK and close the screen. The done item's enabled
 * state follows isMenuEnabled.
 */
package com.lanrevex.lanrevex.ui.main.profile.avatar

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showTopSnack
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.remote.response.Avatar
import com.lanrevex.lanrevex.databinding.ActivityAvatarBinding
import com.lanrevex.lanrevex.ui.base.activity.BaseToolbarActivity
import com.lanrevex.lanrevex.ui.common.widget.livedata.asLiveData
import com.lanrevex.lanrevex.ui.main.media.gallery.utils.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.activity_avatar.*

class AvatarActivity : BaseToolbarActivity<ActivityAvatarBinding, AvatarViewModel>(),
    AvatarNavigator {

    override val layoutViewRes = R.layout.activity_avatar
    override val viewModelClass = AvatarViewModel::class.java

    override fun getLayoutResId(): Int = layoutViewRes

    private val avatarAdapter by lazy { AvatarAdapter(this) }

    private var menuDone: MenuItem? = null

    override fun onViewReady() {
        super.onViewReady()
        setToolbar(findViewById(R.id.toolbar))
        // Spaces the items as a three-column grid, with the vertical_space_detail dimension in
        // pixels as the gap.
        rv_avatar.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                resources.getDimensionPixelOffset(R.dimen.vertical_space_detail),
                false
            )
        )

        rv_avatar.adapter = avatarAdapter
    }

    override fun observeProgressDialog() {
        super.observeProgressDialog()
        // An event is acted on only when contentIfNotHandled returns non-null content. Its arg0
        // carries the payload and is cast to the type that this kind of event expects, a String
        // for errors and an Attachment for results.
        viewModel.uiEvents.asLiveData().observe(this, Observer { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    AvatarViewModel.AvatarEvents.SHOW_ERROR -> v_error.showTopSnack(event.arg0 as String)
                    AvatarViewModel.AvatarEvents.NOTIFY -> avatarAdapter.notifyDataSetChanged()
                    AvatarViewModel.AvatarEvents.SEND_RESULT -> {
                        val result = Intent().apply {
                            val attachment = event.arg0 as Attachment
                            // The receiving screen must read the result under the same
                            // "avatar_attachment" key. Finishing right after setResult delivers
                            // the result to that screen.
                            putExtra("avatar_attachment", attachment)
                        }
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                }
            }
        })

        viewModel.avatarLiveData.observe(this, Observer { avatars ->
            avatarAdapter.submitList(avatars)
        })

        // menuDone stays null until the options menu is created, so a value arriving earlier is
        // applied there.
        viewModel.isMenuEnabled.observe(this, Observer { itemEnable ->
            menuDone?.isEnabled = itemEnable

        })
    }

    // AvatarAdapter calls this for a tapped item, and it goes straight to the view model with its
    // position.
    override fun onClickItem(position: Int, avatar: Avatar) = viewModel.onClickItem(position, avatar)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_language_select, menu)
        menuDone = menu?.findItem(R.id.action_done)
        viewModel.isMenuEnabled.value?.let { menuDone?.isEnabled = it }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem) =
        when (item.itemId) {
            // Only action_done is handled here. The selection itself is read and sent back by the
            // view model through SEND_RESULT, not by the menu item.
            R.id.action_done -> {
                viewModel.onClickDone()
                true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }

    companion object {
        /**
         * resultCode is passed on as the request code of startActivityForResult. Nothing is
         * started when activity is null.
         */
        fun openAvatar(activity: Activity?, resultCode: Int) {
            activity?.startActivityForResult(
                Intent(activity, AvatarActivity::class.java),
                resultCode
            )
        }
    }
}
