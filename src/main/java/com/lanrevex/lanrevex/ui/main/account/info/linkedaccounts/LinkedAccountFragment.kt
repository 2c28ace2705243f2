/*
 * Shows the user's social platforms as a list of switches and turns each switch flip into a
 * confirmation dialog that links or unlinks through the view model. Rows come from the view
 * model's accounts LiveData. A REFRESH event redraws all rows. While a dialog is open, its dismiss
 * callback sets the switch back to the state the item had before the flip.
 */
package com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts

import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.data.model.SocialPlatform
import com.lanrevex.lanrevex.databinding.FragmentLinkedAccountBinding
import com.lanrevex.lanrevex.ui.base.adapter.recycler.decoration.DividerItemDecoration
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import kotlinx.android.synthetic.main.fragment_linked_account.*

class LinkedAccountFragment(
) : SharedViewModelBaseFragment<FragmentLinkedAccountBinding, LinkedAccountViewModel>(),
    LinkedAccountAdapter.LinkedAccountActionListener {
    override val layoutViewRes = R.layout.fragment_linked_account
    override val viewModelClass: Class<LinkedAccountViewModel>
        get() = LinkedAccountViewModel::class.java

    // Created once per fragment instance, with this fragment as the row listener.
    private val linkedAccountAdapter by lazy { LinkedAccountAdapter(this) }

    // Compares the item's stored linked flag with the switch's new position to choose an action.
    override fun onSwitchChange(item: SocialPlatform, switchView: Switch) {
        // If they match, nothing has changed. For example, linked is true and the switch is on, so
        // no dialog is shown.
        if (item.linked == switchView.isChecked) {
            return
        }
        // Linked but now switched off: ask before unlinking.
        if (item.linked) {
            showUnLinkToSocialAccountDialog(item, switchView)
            return
        }
        // Not linked and switched on, but the platform is unavailable: the switch goes back off
        // with no dialog.
        if (viewModel.isPlatformAvailable(item).not()) {
            switchView.isChecked = false
            return
        }
        // The only case left is not linked, switched on and available.
        showLinkToSocialAccountDialog(item, switchView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rv_accounts.apply {
            addItemDecoration(DividerItemDecoration(context, 0, 0))
            adapter = linkedAccountAdapter
        }

        // submitList diffs against the adapter's comparator, so only changed rows rebind.
        viewModel.accounts.observe(viewLifecycleOwner, Observer { linkedAccountAdapter.submitList(it) })
        viewModel.uiEvents.observe(viewLifecycleOwner, Observer { event ->
            when (event.peekContent()) {
                // Redraws every row, because a diff alone skips rows whose items still compare
                // equal.
                LinkedAccountViewModel.LinkedAccountEvent.REFRESH -> linkedAccountAdapter.notifyDataSetChanged()
                else -> {}
            }
        })
    }

    // On submit, asks the view model to link. On dismiss, turns the switch back off.
    private fun showLinkToSocialAccountDialog(platform: SocialPlatform, switchView: Switch) {
        (activity as AppCompatActivity).showCommonDialog(
            getString(R.string.H003483, platform.displayName),
            getString(R.string.H003016),
            resources.getString(R.string.H002562),
            resources.getString(R.string.H001293), object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.linkSocialAccount(platform)
                }

                override fun onDismiss() {
                    switchView.isChecked = false
                }
            },
            false
        )
    }

    // On submit, asks the view model to unlink. On dismiss, turns the switch back on.
    private fun showUnLinkToSocialAccountDialog(platform: SocialPlatform, switchView: Switch) {
        (activity as AppCompatActivity).showCommonDialog(
            resources.getString(R.string.H001356),
            resources.getString(R.string.H001756),
            resources.getString(R.string.H002562),
            resources.getString(R.string.H003335, platform.displayName), object : CommonDialogCallBack {
                override fun onSubmit() {
                    viewModel.unlinkSocialAccount(platform)
                }

                override fun onDismiss() {
                    switchView.isChecked = true
                }
            },
            false
        )
    }

}
