/*
 * Runs the incoming audio call screen. When the view is created it adds the status bar height to
 * the root's top padding, starts the pulse and gradient animations, and then asks for the
 * microphone permission. The caller's name and picture are shown, and the answer and decline
 * buttons are wired, only once that permission is granted. Every decision (deny, decline, answer)
 * is passed to the CallViewModel, which this fragment shares through its base class. onAttach must
 * create the RxPermissions instance before onViewCreated calls checkPermission.
 */
package com.lanrevex.lanrevex.ui.main.call.audiocall

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.getStatusBarHeight
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.setImage
import com.lanrevex.lanrevex.common.extension.toThumbnail
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.databinding.FragmentIncomingAudioCallBinding
import com.lanrevex.lanrevex.ui.base.fragment.SharedViewModelBaseFragment
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.widget.PulsatorLayout
import com.lanrevex.lanrevex.ui.main.call.CallViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import de.hdodenhof.circleimageview.CircleImageView

class IncomingAudioCallFragment : SharedViewModelBaseFragment<FragmentIncomingAudioCallBinding, CallViewModel>() {

    companion object {
        fun newInstance(): IncomingAudioCallFragment {
            return IncomingAudioCallFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_incoming_audio_call

    override val viewModelClass = CallViewModel::class.java

    private val mAnimationHelper = AnimationHelper()

    /**
     * Set in onAttach, which runs before onViewCreated, so it is ready when checkPermission first
     * reads it.
     */
    private lateinit var rxPermissions: RxPermissions

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rxPermissions = RxPermissions(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /* Adjusting status bar height to view */
        requireView().findViewById<ViewGroup>(R.id.layout_root)
            .setPadding(
                requireView().findViewById<ConstraintLayout>(R.id.layout_root).paddingStart,
                requireView().findViewById<ConstraintLayout>(R.id.layout_root).paddingTop
                        + (activity as AppCompatActivity).getStatusBarHeight(),
                requireView().findViewById<ConstraintLayout>(R.id.layout_root).paddingEnd,
                requireView().findViewById<ConstraintLayout>(R.id.layout_root).paddingBottom
            )
        // The pulse keeps running until one of the two button handlers stops it.
        requireView().findViewById<PulsatorLayout>(R.id.pulsator).start()
        mAnimationHelper.startGradientAnimation(requireView().findViewById<ConstraintLayout>(R.id.layout_root))

        // The permission check comes last. Until the permission is granted, the buttons have no
        // listeners and the caller details stay unset.
        checkPermission()
    }

    private fun checkPermission() {
        // Below API 23, runtime permission requests do not exist, so the else branch sets up the
        // screen directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requestEach emits one result per requested permission, so this subscriber runs once
            // for RECORD_AUDIO.
            compositeDisposable.add(
                rxPermissions
                    .requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe { permission ->
                        if (permission.granted) {
                            initCallerInfo()
                            initListener()
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            viewModel.callRejected()
                        } else {
                            (activity as AppCompatActivity).showCommonDialog(
                                title = getString(R.string.H004955),
                                message = getString(R.string.H004203),
                                positiveButton = getString(R.string.H002562),
                                negativeButton = getString(R.string.H003793),
                                callBack = object : CommonDialogCallBack {
                                    // Opening settings does not reject the call. The screen stays
                                    // up while the user is away.
                                    override fun onSubmit() {
                                        (activity as AppCompatActivity).openApplicationSettings()
                                    }

                                    override fun onDismiss() {
                                        viewModel.callRejected()
                                    }
                                },
                                isCancelable = false
                            )
                        }
                    }
            )
        } else {
            initCallerInfo()
            initListener()
        }
    }

    /**
     * If remoteUser is null, the name is set to null and the image gets a null thumbnail, which
     * leaves the placeholder. The !! on the application context throws if the fragment is not
     * attached to an activity.
     */
    private fun initCallerInfo() {
        requireView().findViewById<TextView>(R.id.tv_caller_name).text = viewModel.remoteUser?.name
        requireView().findViewById<CircleImageView>(R.id.iv_caller_pic).setImage(
            viewModel.remoteUser?.profilePic?.toThumbnail(),
            ContextCompat.getDrawable(
                activity?.applicationContext!!,
                R.drawable.ic_placeholder_user_image
            )
        )
        // This animates the layout changes caused by the new text and image as the next frame is
        // drawn.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.layout_root))
    }

    private fun initListener() {
        requireView().findViewById<AppCompatButton>(R.id.btn_decline_call).onSafeClick {
            declineAudioCall()
        }
        requireView().findViewById<AppCompatButton>(R.id.btn_answer_call).onSafeClick {
            answerAudioCall()
        }
    }

    /**
     * The pulse is stopped before the rejection is reported, so the animation ends on this screen.
     */
    private fun declineAudioCall() {
        requireView().findViewById<PulsatorLayout>(R.id.pulsator).stop()
        viewModel.callRejected()
    }

    /**
     * Same order as decline: the pulse stops, then the view model is told that the call was
     * accepted.
     */
    private fun answerAudioCall() {
        requireView().findViewById<PulsatorLayout>(R.id.pulsator).stop()
        viewModel.callAccept()
    }

}
