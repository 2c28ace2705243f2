/*
 * A chat compose bar that switches between typing text, holding a button to record a voice clip,
 * and playing that clip back before it is sent. build() reads the mode and flags, which come from
 * XML attributes or the property setters, and shows either the wide btn_sent button or the ib_sent
 * and ib_audio_record icons. The recorder, the player and the timers live in ChatInputViewModel,
 * which calls back through InputInterface to draw the visualizer and post seek-bar updates. The
 * view observes that model's LiveData once a LifecycleOwner is set. Results leave through the
 * InputCallback, AudioRecordListener, ActionClickListener and TypingListener hooks, and lifecycle
 * events stop playback and clear the recorder when the host pauses.
 */
package com.lanrevex.lanrevex.ui.common.widget.chatinput

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.openApplicationSettings
import com.lanrevex.lanrevex.common.extension.hasPermission
import com.lanrevex.lanrevex.common.extension.showCommonDialog
import com.lanrevex.lanrevex.common.extension.onSafeClick
import com.lanrevex.lanrevex.common.extension.setVisibility
import com.lanrevex.lanrevex.data.service.AudioFocusService
import com.lanrevex.lanrevex.ui.common.animation.AnimationHelper
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.layout_chat_input.view.*

class ChatInputView : ConstraintLayout, View.OnClickListener,
    View.OnLongClickListener, InputInterface, View.OnTouchListener, SeekBar.OnSeekBarChangeListener,
    TextWatcher,
    LifecycleObserver {

    // The view model receives this view as its InputInterface, so it can call drawVisualizer,
    // startBlinkAnimation, setSeekBarPost and resetInputView back on the view.
    private val mChatInputViewModel = ChatInputViewModel(context = context, mInputInterface = this)
    private val mAnimationHelper = AnimationHelper()
    // bindLiveData uses this owner when it observes the view model's LiveData, and it skips all
    // observation while the owner is null.
    private var mLifecycleOwner: LifecycleOwner? = null
    // The current lifecycle is kept so that setLifecycleOwner can detach this observer from it
    // before attaching to a new one.
    private var mLifecycle: Lifecycle? = null
    // Holds one of the INPUT_TYPE_* constants. Any other value falls to the else branch of build,
    // which lays the view out like chat mode.
    private var mInputType: Int = DEFAULT_INPUT_TYPE
    private var mButtonTitle: String = ""
    // A drawable resource id that is applied to btn_sent only in report mode, and only while the
    // input is active and not disabled.
    private var mButtonBackground: Int = 0
    private var mActiveInputView: Boolean = DEFAULT_ACTIVE_INPUT_VIEW
    private var mDisableInput: Boolean = DEFAULT_DISABLE_INPUT
    // Starts from DEFAULT_DISABLE_INPUT (false). init does not read it from an XML attribute, so
    // only the disableEditText setter changes it.
    private var mDisableEditText: Boolean = DEFAULT_DISABLE_INPUT
    private var mRecordEnabled: Boolean = DEFAULT_RECORD_ENABLED
    private var mDisableAttachmentClick: Boolean = DEFAULT_ATTACHMENT_CLICK
    private var mInputCallback: InputCallback? = null
    private var mAudioRecordListener: AudioRecordListener? = null
    private var mActionClickListener: ActionClickListener? = null
    private var mTypingListener: ChatInputView.TypingListener? = null
    // Set when recording begins and cleared on delete, send, a too-short recording or a reset.
    // resetRecorderView does work only while it is true.
    private var recorderIsThere = false
    // True while the slide animations before recording are still running, so a finger lift in that
    // window cannot stop a recorder that has not started yet.
    private var recordStartPending = false
    // Set by onTouch when the finger lifts during the start animation. audioRecord then ends the
    // recording right after starting it.
    private var stopAfterStart = false
    // Collects the permission-request subscriptions so that onDestroy can dispose of all of them
    // together.
    private val compositeDisposable by lazy { CompositeDisposable() }
    // A cancelled java.util.Timer cannot schedule again, so afterTextChanged replaces this
    // instance on every text change.
    private var timer = Timer()
    // Makes sure onTypingStart fires only once per burst of typing instead of on every keystroke.
    private var isTyping = false
    // When false, onSendClick sends the trimmed text even if it is empty.
    var shouldValidateText=true
    // When true, a long press needs both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE before recording.
    // When false, it needs only RECORD_AUDIO.
    var isFromApplyPost:Boolean=false

    // This setter and the ones below it rebuild the whole layout only when the value actually
    // changes. Setting several properties in a row runs build once for each change.
    var buttonTitle
        get() = mButtonTitle
        set(title) {
            if (title != mButtonTitle) {
                mButtonTitle = title
                build()
            }
        }
    var buttonBackground
        get() = mButtonBackground
        set(background) {
            if (background != mButtonBackground) {
                mButtonBackground = background
                build()
            }
        }
    var activeInputView
        get() = mActiveInputView
        set(status) {
            if (status != mActiveInputView) {
                mActiveInputView = status
                build()
            }
        }
    var disableInput
        get() = mDisableInput
        set(status) {
            if (status != mDisableInput) {
                mDisableInput = status
                build()
            }
        }

    var disableEditText
        get() = mDisableEditText
        set(status) {
            if (status != mDisableEditText) {
                mDisableEditText = status
                build()
            }
        }



    var recordEnabled
        get() = mRecordEnabled
        set(status) {
            if (status != mRecordEnabled) {
                mRecordEnabled = status
                build()
            }
        }
    var disableAttachmentClick
        get() = mDisableAttachmentClick
        set(status) {
            if (status != mDisableAttachmentClick) {
                mDisableAttachmentClick = status
                build()
            }
        }
    var inputType
        get() = mInputType
        set(type) {
            if (type != mInputType) {
                mInputType = type
                build()
            }

        }

    constructor(context: Context) : super(context)


    // Used when the view is declared in XML. It inflates layout_chat_input as children of this
    // view before init runs, because build touches the inflated widgets.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_chat_input, this, true)
        init(attrs)

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    // Resets every field to its default and then overrides each one with its XML attribute where
    // that attribute is present. If reading fails, the exception is printed and the defaults stay
    // in place. The typed array is recycled in every case, and build then applies the result.
    private fun init(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChatInputView, 0, 0)
        try {
            mInputType = DEFAULT_INPUT_TYPE
            mButtonTitle = DEFAULT_BUTTON_TITLE
            mButtonBackground = DEFAULT_BUTTON_BACKGROUND
            mActiveInputView = DEFAULT_ACTIVE_INPUT_VIEW
            mDisableInput = DEFAULT_DISABLE_INPUT
            mRecordEnabled = DEFAULT_RECORD_ENABLED
            mDisableAttachmentClick = DEFAULT_ATTACHMENT_CLICK

            mInputType = typedArray.getInteger(R.styleable.ChatInputView_mInputType, DEFAULT_INPUT_TYPE)
            mButtonTitle = typedArray.getString(R.styleable.ChatInputView_mButtonTitle) ?: DEFAULT_BUTTON_TITLE
            mButtonBackground = typedArray.getResourceId(R.styleable.ChatInputView_mButtonBackground, DEFAULT_BUTTON_BACKGROUND)
            mActiveInputView = typedArray.getBoolean(R.styleable.ChatInputView_mInputActive, DEFAULT_ACTIVE_INPUT_VIEW)
            mDisableInput = typedArray.getBoolean(R.styleable.ChatInputView_mInputDisabled, DEFAULT_DISABLE_INPUT)
            mRecordEnabled = typedArray.getBoolean(R.styleable.ChatInputView_mShowAudioRecord, DEFAULT_RECORD_ENABLED)
            mDisableAttachmentClick = typedArray.getBoolean(R.styleable.ChatInputView_disableAttchmentClick, DEFAULT_ATTACHMENT_CLICK)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
        build()
    }

    // Sets the visibility and enabled state of each widget for the current mode. For example, chat
    // mode with mRecordEnabled true and an active input shows the enabled mic and hides ib_sent
    // until text is typed, and then checkInputAction swaps the two.
    private fun build() {
        when {
            // In report mode btn_sent shows mButtonTitle. It gets mButtonBackground only when the
            // input is active and not disabled; otherwise it stays gray and cannot be clicked.
            mInputType == INPUT_TYPE_REPORT -> {
                ib_sent.visibility = GONE
                ib_audio_record.visibility = GONE

                btn_sent.setBackgroundResource(R.drawable.bg_rounded_gray)
                btn_sent.visibility = VISIBLE
                btn_sent.text = mButtonTitle
                btn_sent.onSafeClick(this)

                if (mActiveInputView && !mDisableInput) {

                    btn_sent.background = ContextCompat.getDrawable(context, mButtonBackground)
                    btn_sent.isClickable = true
                    btn_sent.isEnabled = true
                } else {

                    btn_sent.setBackgroundResource(R.drawable.bg_rounded_gray)
                    btn_sent.isClickable = false
                    btn_sent.isEnabled = false
                }
            }
            // Support mode starts with btn_sent gray and disabled, and checkInputAction enables it
            // once non-blank text arrives. The visibility of btn_sent is left as the layout set
            // it.
            mInputType == INPUT_TYPE_SUPPORT -> {
                btn_sent.setBackgroundResource(R.drawable.bg_rounded_gray)
                btn_sent.isEnabled = false
                btn_sent.isClickable = false
                ib_audio_record.setVisibility(false)
                btn_sent.onSafeClick(this)

            }
            // Chat mode shows either the send icon or the mic, not both. With recording enabled
            // the mic shows first, and send appears once text is typed.
            mInputType == INPUT_TYPE_CHAT -> {
                btn_sent.visibility = GONE
                ib_sent.setVisibility(if (mRecordEnabled) GONE else VISIBLE)
                ib_sent.onSafeClick(this)
                ib_audio_record.setVisibility(if (mRecordEnabled) VISIBLE else GONE)

                when {

                    // An inactive view greys out both icons. When only mDisableInput is set, just
                    // the mic is greyed, and ib_sent keeps whatever state it already had.
                    !mActiveInputView -> {
                        ib_audio_record.setImageResource(R.drawable.ic_mic_solid_gray_24dp)
                        ib_audio_record.isEnabled = false
                        ib_audio_record.isClickable = false

                        ib_sent.setImageResource(R.drawable.ic_send_gray_24dp)
                        ib_sent.isEnabled = false
                        ib_sent.isClickable = false
                    }
                    mDisableInput -> {
                        ib_audio_record.setImageResource(R.drawable.ic_mic_solid_gray_24dp)
                        ib_audio_record.isEnabled = false
                        ib_audio_record.isClickable = false
                    }
                    else -> {
                        ib_audio_record.setImageResource(R.drawable.button_hover_selecter_voice_record)
                        ib_audio_record.isEnabled = true
                        ib_audio_record.isClickable = true

                        ib_sent.setImageResource(R.drawable.ic_send_blue_24dp)
                        ib_sent.isEnabled = true
                        ib_sent.isClickable = true
                    }
                }
                // Chat mode is the only named mode that wires the record, preview and seek-bar
                // listeners; unrecognised modes do the same in the else branch.
                buildAudioView()
            }
            // Reply mode never shows the mic. Send starts grey and disabled, and checkInputAction
            // enables it once text is typed.
            mInputType == INPUT_TYPE_REPLY -> {

                btn_sent.visibility = GONE
                ib_sent.visibility = VISIBLE
                ib_sent.setImageResource(R.drawable.ic_send_gray_24dp)
                ib_sent.isEnabled = false
                ib_sent.isClickable = false
                ib_audio_record.visibility = GONE
                ib_sent.onSafeClick(this)

            }

            else -> {
                // An unrecognised mInputType gets the same layout as chat mode.
                btn_sent.visibility = GONE

                ib_sent.setVisibility(if (mRecordEnabled) GONE else VISIBLE)
                ib_sent.onSafeClick(this)
                ib_audio_record.setVisibility(if (mRecordEnabled) VISIBLE else GONE)

                when {

                    !mActiveInputView -> {
                        ib_audio_record.setImageResource(R.drawable.ic_mic_solid_gray_24dp)
                        ib_audio_record.isEnabled = false
                        ib_audio_record.isClickable = false

                        ib_sent.setImageResource(R.drawable.ic_send_gray_24dp)
                        ib_sent.isEnabled = false
                        ib_sent.isClickable = false
                    }
                    mDisableInput -> {
                        ib_audio_record.setImageResource(R.drawable.ic_mic_solid_gray_24dp)
                        ib_audio_record.isEnabled = false
                        ib_audio_record.isClickable = false
                    }
                    else -> {
                        ib_audio_record.setImageResource(R.drawable.button_hover_selecter_voice_record)
                        ib_audio_record.isEnabled = true
                        ib_audio_record.isClickable = true

                        ib_sent.setImageResource(R.drawable.ic_send_blue_24dp)
                        ib_sent.isEnabled = true
                        ib_sent.isClickable = true
                    }
                }
                buildAudioView()
            }
        }

        // These steps run for every mode after the branch. activeAndDeActive applies the
        // text-field and attachment states, and bindLiveData subscribes to the model only if an
        // owner has already been set.
        activeAndDeActive()
        bindLiveData()

        ib_attach.onSafeClick(this)
        // Each text change is passed to checkInputAction and to the typing detection in
        // afterTextChanged.
        et_input_text.addTextChangedListener(this)
    }

    // Slides the text input out and the recording panel in, and starts the recorder only after
    // both animations finish. If onTouch saw the finger lift during that window, stopAfterStart
    // makes cancelOrPreview run right after recording begins.
    private fun audioRecord() {
        recordStartPending = true
        stopAfterStart = false
        mAnimationHelper.slideToLeft(text_input_view, {
            mAnimationHelper.slideLeftToLeft(recording_view) {
                recordStartPending = false
                recorderIsThere = true
                mAudioRecordListener?.onRecordingStart()
                // The media recorder must be initialized before startAudioRecording is called.
                mChatInputViewModel.initializeMediaRecorder()
                mChatInputViewModel.startAudioRecording()
                if (stopAfterStart) {
                    stopAfterStart = false
                    cancelOrPreview()
                }
            }
        })
    }

    // A long press on the mic starts recording, and the touch listener catches the release.
    // ib_delete discards the clip and ib_play_pause toggles the preview.
    private fun buildAudioView() {
        ib_audio_record.setOnLongClickListener(this)
        ib_audio_record.setOnTouchListener(this)
        ib_delete.onSafeClick(this)
        ib_play_pause.setOnClickListener(this)
        ib_play_pause.setImageResource(R.drawable.ic_play_white_8dp)
        // thumbTintList exists only from API 21, so older devices tint the thumb drawable through
        // a colour filter instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seek_audio_progress.thumbTintList =
                ContextCompat.getColorStateList(context, R.color.colorBlue)
        } else {
            seek_audio_progress.thumb.setColorFilter(
                ContextCompat.getColor(context, R.color.colorBlue),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        seek_audio_progress?.setOnSeekBarChangeListener(this)
    }

    fun addInputCallback(callback: InputCallback?) {
        mInputCallback = callback
    }

    fun addAudioRecordListener(listener: AudioRecordListener?) {
        mAudioRecordListener = listener
    }

    fun addActionClickListener(listener: ActionClickListener?) {
        mActionClickListener = listener
    }
    // Until an owner is set, bindLiveData does nothing. The build that runs from the constructor
    // therefore binds nothing, and observers are attached later on ON_RESUME or on a later build.
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        mLifecycleOwner = lifecycleOwner
        // Removing this observer from the previous lifecycle keeps the view from receiving events
        // from two owners.
        if (mLifecycle != null) {
            mLifecycle!!.removeObserver(this)
        }
        mLifecycle = mLifecycleOwner?.lifecycle
        mLifecycle?.addObserver(this)
    }

    // Copies the model's playback state into the preview widgets: the play or pause icon, the
    // elapsed and total time text, and the seek bar's progress and maximum. It runs from build and
    // from onResume, so observe can be called again with the same owner.
    private fun bindLiveData() {
        mLifecycleOwner?.let {
            mChatInputViewModel.isPlaying.observe(it, androidx.lifecycle.Observer {
                if (it) {
                    ib_play_pause.setImageResource(R.drawable.ic_pause_white_8dp)
                } else {
                    ib_play_pause.setImageResource(R.drawable.ic_play_white_8dp)
                }
            })
            mChatInputViewModel.timerText.observe(it, androidx.lifecycle.Observer {
                tv_timer.text = it
            })

            mChatInputViewModel.totalTimeText.observe(it, androidx.lifecycle.Observer {
                tv_total_time.text = it
            })
            mChatInputViewModel.seekBarProgress.observe(it, androidx.lifecycle.Observer {
                seek_audio_progress.progress = it
            })
            mChatInputViewModel.seekBarMaxProgress.observe(it, androidx.lifecycle.Observer {
                seek_audio_progress.max = it
            })
        }
    }

    fun addTypingListener(listener: ChatInputView.TypingListener?) {
        mTypingListener = listener
    }
    // Turns the icon send button on regardless of mode or text and hides btn_sent.
    // disableSendButton is its grey counterpart, and it does not touch the click listener.
    fun enableSendButton() {
        btn_sent.visibility = GONE
        ib_sent.setImageResource(R.drawable.ic_send_blue_24dp)
        ib_sent.isEnabled = true
        ib_sent.isClickable = true
        ib_sent.onSafeClick(this)
    }
    fun disableSendButton() {
        btn_sent.visibility = GONE
        ib_sent.setImageResource(R.drawable.ic_send_gray_24dp)
        ib_sent.isEnabled = false
        ib_sent.isClickable = false
    }

    // The text field is set twice: first from mActiveInputView and then from mDisableEditText, so
    // mDisableEditText decides the final state. For example, active with disableEditText true
    // leaves the field blocked while the attachment icon stays enabled.
    private fun activeAndDeActive()
    {
        if (!mActiveInputView) {
            et_input_text.setBackgroundResource(R.drawable.bg_border_blocked_grey)
            et_input_text.isEnabled = false
            et_input_text.isClickable = false
            container_input.setBackgroundResource(R.drawable.bg_background_blocked_grey)
            btn_view.setBackgroundColor(Color.parseColor("#ccf8f8f8"))
        } else {
            et_input_text.setBackgroundResource(R.drawable.bg_border_grey_blue)
            et_input_text.isEnabled = true
            et_input_text.isClickable = true
            container_input.setBackgroundResource(R.drawable.bg_border_top_grey)
            btn_view.setBackgroundColor(Color.parseColor("#EFEFF4"))
        }
        // The attachment icon is enabled only when the view is active and attachment clicks are
        // not disabled.
        if (mActiveInputView && !mDisableAttachmentClick) {
            ib_attach.setImageResource(R.drawable.ic_attach_media_blue_24dp)
            ib_attach.isEnabled = true
            ib_attach.isClickable = true

        } else {
            ib_attach.setImageResource(R.drawable.ic_attach_media_grey_24dp)
            ib_attach.isEnabled = false
            ib_attach.isClickable = false
        }
        if (mDisableEditText) {
            et_input_text.setBackgroundResource(R.drawable.bg_border_blocked_grey)
            et_input_text.isEnabled = false
            et_input_text.isClickable = false
        } else {
            et_input_text.setBackgroundResource(R.drawable.bg_border_grey_blue)
            et_input_text.isEnabled = true
            et_input_text.isClickable = true

        }
    }


    /*
        View Clicks
     */
    override fun onClick(v: View?) {
        // Any click that is not attach, delete or play/pause counts as send, so both btn_sent and
        // ib_sent end up in onSendClick.
        when (v?.id) {
            R.id.ib_attach -> {
                checkPermissions()
            }
            R.id.ib_delete -> {
                // Clearing recorderIsThere here means a later onPause will not try to reset or
                // delete the clip again.
                mChatInputViewModel.deleteAudio()
                recorderIsThere = false
            }
            R.id.ib_play_pause -> {
                // The listener gets the playing state from before the toggle, and false when
                // isPlaying has no value yet.
                mActionClickListener?.onPlayPause(mChatInputViewModel.isPlaying.value ?: false)
                mChatInputViewModel.playPause()
            }
            else -> {
                onSendClick()
            }
        }
    }

    /*
        Requests camera and storage permissions before opening attachments
     */

    private fun checkPermissions() {
        // requestEachCombined emits one combined result for camera and storage. If both are
        // granted, the attachment callback fires. If a denial comes with no rationale to show, a
        // dialog offers to open the app settings. A plain denial does nothing.
        compositeDisposable.add(RxPermissions(context as AppCompatActivity)
            .requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe {
                if (it.granted) {
                    mInputCallback?.onSentAttachment()
                } else if (!it.shouldShowRequestPermissionRationale) {
                    (context as AppCompatActivity).showCommonDialog(
                        context.getString(R.string.H004955),
                        context.getString(R.string.H004203),
                        context.getString(R.string.H002562),
                        context.getString(R.string.H003722), object : CommonDialogCallBack {
                            override fun onSubmit() {
                                (context as AppCompatActivity).openApplicationSettings()
                            }
                            override fun onDismiss() {}
                        }, false)
                }
            })
    }
    // This only handles a refusal. A grant does not start recording here, so the user has to
    // long-press again.
    private fun checkPermissionsForAudio() {
        compositeDisposable.add(RxPermissions(context as AppCompatActivity)
            .requestEachCombined(
                Manifest.permission.RECORD_AUDIO).subscribe {
                if (!it.granted && !it.shouldShowRequestPermissionRationale) {
                    (context as AppCompatActivity).showCommonDialog(
                        context.getString(R.string.H004955),
                        context.getString(R.string.H004203),
                        context.getString(R.string.H002562),
                        context.getString(R.string.H002367), object : CommonDialogCallBack {
                            override fun onSubmit() {
                                (context as AppCompatActivity).openApplicationSettings()
                            }
                            override fun onDismiss() {}
                        }, false)
                }
            })
    }

    // Works like checkPermissionsForAudio but also asks for storage. onLongClick uses it when
    // isFromApplyPost is true.
    private fun checkPermissionsForAudioExternalStorage() {
        compositeDisposable.add(RxPermissions(context as AppCompatActivity)
            .requestEachCombined(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (!it.granted && !it.shouldShowRequestPermissionRationale) {
                    (context as AppCompatActivity).showCommonDialog(
                        context.getString(R.string.H004955),
                        context.getString(R.string.H004203),
                        context.getString(R.string.H002562),
                        context.getString(R.string.H002367), object : CommonDialogCallBack {
                            override fun onSubmit() {
                                (context as AppCompatActivity).openApplicationSettings()
                            }
                            override fun onDismiss() {}
                        }, false)
                }
            })
    }

    /*
        Check the validation for send button
     */
    private fun checkInputAction(s: CharSequence?) {
        // Text that is blank or only whitespace disables or hides the mode's send control,
        // non-blank text enables it, and null text changes nothing. For example, in chat mode with
        // recording on, typing " a" hides the mic and shows send, and erasing back to " " brings
        // the mic back.
        if (s?.trim()?.isEmpty() == true) {

            when (mInputType) {

                INPUT_TYPE_REPORT -> {
                    btn_sent.setBackgroundResource(R.drawable.bg_rounded_gray)
                    btn_sent.isEnabled = false
                    btn_sent.isClickable = false
                }
                INPUT_TYPE_SUPPORT -> {
                    ib_audio_record.setVisibility(GONE)
                    btn_sent.setBackgroundResource(R.drawable.bg_rounded_gray)
                    btn_sent.isEnabled = false
                    btn_sent.isClickable = false
                }
                // Chat mode only swaps visibility here; the enabled state of the icons stays as
                // build left it.
                INPUT_TYPE_CHAT -> {
                    ib_audio_record.setVisibility(if (mRecordEnabled) VISIBLE else GONE)
                    ib_sent.setVisibility(if (mRecordEnabled) GONE else VISIBLE)
                }
                INPUT_TYPE_REPLY -> {
                    ib_audio_record.setVisibility(GONE)

                    ib_sent.setImageResource(R.drawable.ic_send_gray_24dp)
                    ib_sent.isEnabled = false
                    ib_sent.isClickable = false
                }
                else -> {
                    btn_sent.isEnabled = false
                    btn_sent.isClickable = false
                }
            }
        } else if (s != null) {
            // Text that is not blank enables the send control for the current mode.
            when (mInputType) {
                INPUT_TYPE_REPORT -> {
                    // While the user types, report mode uses a red background rather than
                    // mButtonBackground.
                    btn_sent.setBackgroundResource(R.drawable.bg_rounded_corner_red)
                    btn_sent.isEnabled = true
                    btn_sent.isClickable = true
                }
                INPUT_TYPE_SUPPORT -> {
                    ib_audio_record.setVisibility(GONE)
                    btn_sent.setBackgroundResource(R.drawable.bg_rounded_corner_blue)
                    btn_sent.isEnabled = true
                    btn_sent.isClickable = true
                }
                INPUT_TYPE_CHAT -> {
                    ib_audio_record.setVisibility(GONE)
                    ib_sent.setVisibility(VISIBLE)
                }
                INPUT_TYPE_REPLY -> {
                    ib_audio_record.setVisibility(GONE)

                    ib_sent.setImageResource(R.drawable.ic_send_blue_24dp)
                    ib_sent.isEnabled = true
                    ib_sent.isClickable = true
                }
                else -> {
                    btn_sent.isEnabled = true
                    btn_sent.isClickable = true
                }
            }
        }
    }

    /*
        Triggered when user click on action button
     */
    private fun onSendClick() {
        // A visible preview panel means a finished recording is waiting, so send delivers the
        // audio file path and its duration instead of text. The timer, the LiveData and the player
        // are then reset.
        if (audio_play_view.visibility == VISIBLE) {
            resetInputView()
            mInputCallback?.onSentAudioRecord(
                mChatInputViewModel.voiceStoragePath,
                mChatInputViewModel.timeInMilliseconds
            )
            mChatInputViewModel.resetTimer()
            mChatInputViewModel.resetLiveDta()
            mChatInputViewModel.stopMediaPlayer()
            recorderIsThere = false

        } else {
            // The text is trimmed before sending. While shouldValidateText is true, blank input
            // sends nothing and leaves the field as it is.
            val message = et_input_text.text?.trim().toString()
if (shouldValidateText){
    if (message.length > 0) {
        mInputCallback?.onSentTextMessage(message)
        // Clearing the field runs afterTextChanged, which can fire onTypingStart and schedule a
        // new Timer. The lines that follow cancel that timer and end typing, so the listener's
        // last call is onTypingStop.
        et_input_text.setText("")
        timer.cancel()
        isTyping = false
        mTypingListener?.onTypingStop()
    }
}else{
    mInputCallback?.onSentTextMessage(message)
    et_input_text.setText("")
    timer.cancel()
    isTyping = false
    mTypingListener?.onTypingStop()
}
            }
        }



    // isRecording is set before the field is cleared, so that setText("") skips checkInputAction
    // and the typing detection, which both do nothing while recording. audioRecord then starts the
    // animated recording sequence.
    private fun allowAudioAccess() {
        AudioFocusService.gainAudioFocus()
        mActionClickListener?.onAudioLongPress()
        mChatInputViewModel.isRecording = true
        et_input_text.setText("")
        audioRecord()
    }

    /*
        Starts Recording on Long Press
     */
    override fun onLongClick(v: View?): Boolean {
        // If a required permission is missing, this only requests it, so this press does not
        // record. Returning true consumes the long click.
        if(isFromApplyPost){
            if (v?.context?.hasPermission(Manifest.permission.RECORD_AUDIO)==true && v?.context?.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)==true) {
                allowAudioAccess()
            } else {
                checkPermissionsForAudioExternalStorage()
            }
        }else{
            if (v?.context?.hasPermission(Manifest.permission.RECORD_AUDIO)==true ) {
                allowAudioAccess()
            } else {
                checkPermissionsForAudio()
            }
        }






        return true
    }

    // Called by the view model with each amplitude sample; invalidate redraws the visualizer with
    // the new value.
    override fun drawVisualizer(amplitude: Float) {
        visualizer.addAmplitude(amplitude)
        visualizer.invalidate()
    }

    override fun clearVisualizer() {
        visualizer.clear()
    }

    override fun startBlinkAnimation() {
        mAnimationHelper.startBlinkAnimation(ib_audio_recording)
    }

    // postDelayed with a delay of 0 queues the runnable on the seek bar's UI-thread handler.
    // removeSeekBarPost cancels any queued copy.
    override fun setSeekBarPost(runnable: Runnable) {
        seek_audio_progress.postDelayed(runnable, 0)
    }

    override fun removeSeekBarPost(runnable: Runnable) {
        seek_audio_progress.removeCallbacks(runnable)
    }

    // Slides the preview panel out and the text input back in, and then restores the mic and send
    // icons according to mRecordEnabled.
    override fun resetInputView() {
        mAnimationHelper.slideToRight(audio_play_view, {
            mAnimationHelper.slideRightToRight(text_input_view) {
                ib_sent.setVisibility(if (mRecordEnabled) GONE else VISIBLE)
                ib_audio_record.setVisibility(if (mRecordEnabled) VISIBLE else GONE)
            }
        })
    }

    /*
        TouchListener for LongPress Recorder
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Lifting or cancelling the finger ends a press. While the start animation is still
        // running the stop is deferred. Otherwise cancelOrPreview runs, which does nothing unless
        // recording. Returning false lets the long-click detection still see the events.
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            if (recordStartPending) {
                stopAfterStart = true
            } else {
                cancelOrPreview()
            }
        }
        return false
    }

    // Only drags by the user seek the player. Progress set by the LiveData observer arrives with
    // fromUser false, so playback updates never seek back into the player.
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            mChatInputViewModel.mediaPlayer?.seekTo(progress)
        }

    }

    // While the thumb is dragged during playback, the icon shows play; onStopTrackingTouch
    // switches it back to pause.
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (mChatInputViewModel.mediaPlayer?.isPlaying == true) {
            ib_play_pause.setImageResource(R.drawable.ic_play_white_8dp)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (mChatInputViewModel.mediaPlayer?.isPlaying == true) {
            ib_play_pause.setImageResource(R.drawable.ic_pause_white_8dp)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Skipped while recording, so clearing the field in allowAudioAccess does not change the
    // buttons.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!mChatInputViewModel.isRecording) {
            checkInputAction(s)
        }
    }

    // Each change restarts a 5000 ms timer, so onTypingStop fires five seconds after the last
    // edit. For example, edits at 0 s and 3 s give onTypingStart at 0 s and onTypingStop at 8 s.
    // The TimerTask runs on the Timer's background thread, so the listener is called off the main
    // thread.
    override fun afterTextChanged(s: Editable?) {
        if (!mChatInputViewModel.isRecording) {
            if (!isTyping) {
                isTyping = true
                mTypingListener?.onTypingStart()
            }

            timer.cancel()
            timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isTyping = false
                    mTypingListener?.onTypingStop()
                }
            }, 5000) // 5 seconds without typing
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Binding again on resume attaches the observers once an owner exists, since the build
        // during construction had no owner yet.
        bindLiveData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // When the host pauses, any recording in progress or waiting to be sent is discarded and
        // playback stops.
        resetRecorderView()
        mChatInputViewModel.stopMediaPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        mChatInputViewModel.stopMediaPlayer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        mChatInputViewModel.stopMediaPlayer()
        // Disposing ends any pending permission subscriptions. A CompositeDisposable that has been
        // disposed also disposes anything added to it later straight away.
        compositeDisposable.dispose()
    }

    /*
        Cancels Recording or open preview player
     */
    private fun cancelOrPreview() {
        // Acts only while recording. A clip shorter than AUDIO_MIN_DURATION (2000 ms) is dropped
        // and the view goes back to text input; a longer one opens the preview player. For
        // example, 1500 ms returns to text with recorderIsThere false, while 2500 ms shows the
        // preview with send visible.
        if (mChatInputViewModel.isRecording) {
            mChatInputViewModel.stopAudioRecording()
            if (mChatInputViewModel.timeInMilliseconds >= AUDIO_MIN_DURATION) {
                mAnimationHelper.slideToRight(recording_view, {
                    mAnimationHelper.slideRightToRight(audio_play_view) {
                        mAudioRecordListener?.onRecordingStop()
                        mChatInputViewModel.initializeMediaPlayer()
                        mChatInputViewModel.setTotalMediaTime()
                        ib_sent.visibility = VISIBLE
                        ib_audio_record.visibility = GONE
                    }
                })
            } else {
                mAnimationHelper.slideToRight(recording_view, {
                    mAnimationHelper.slideRightToRight(text_input_view) {
                        mAudioRecordListener?.onRecordingStop()
                    }
                })
                recorderIsThere = false

            }
        }

    }

    // Resets at once without animation: it hides the recording and preview panels, shows the text
    // input and send icon, stops the recorder and the player, and deletes the clip. The
    // recorderIsThere guard makes a call with nothing recorded do nothing.
    fun resetRecorderView() {
        if (recorderIsThere) {
            recorderIsThere = false
            recording_view.visibility = INVISIBLE
            audio_play_view.visibility = INVISIBLE
            ib_audio_record.visibility = GONE
            text_input_view.visibility = VISIBLE
            ib_sent.visibility = VISIBLE
            mChatInputViewModel.stopAudioRecording()
            mChatInputViewModel.resetTimer()
            mChatInputViewModel.resetLiveDta()
            mChatInputViewModel.stopMediaPlayer()
            mChatInputViewModel.deleteAudio()
        }
    }

    fun hidingCurrentStatusText(){
        tv_typing_state.visibility = GONE
    }

    fun pauseOrStop(){
        // Pauses only if the clip is playing, because playPause toggles and would otherwise start
        // playback.
        if (mChatInputViewModel.isPlaying.value == true) {
            mChatInputViewModel.playPause()
        }
    }

    // Enables both btn_sent and ib_sent whatever the current text is, and gives btn_sent the blue
    // background.
    fun enableButton() {
        btn_sent.setBackgroundResource(R.drawable.bg_rounded_corner_blue)
        btn_sent.isEnabled = true
        btn_sent.isClickable = true
        ib_sent.isEnabled = true
        ib_sent.isClickable = true
        btn_sent.onSafeClick(this)
    }

    fun hideInputView(){
        container_input.visibility = GONE
    }

    // Outgoing events. onSentAudioRecord receives the view model's voiceStoragePath and
    // timeInMilliseconds, and the text message arrives already trimmed.
    interface InputCallback {
        /*
            On Text Message Send
         */
        fun onSentTextMessage(message: String)

        /*
            On Attachment
         */
        fun onSentAttachment()

        /*
        On Audio Message Send
         */
        fun onSentAudioRecord(recordedFile: String, totalTime: Long)
    }

    // onRecordingStart fires after the slide-in animations. onRecordingStop fires after the exit
    // animation, both for clips that are too short and for clips that are previewed.
    interface AudioRecordListener {
        fun onRecordingStart()
        fun onRecordingStop()
    }

    // onPlayPause receives the state from before the toggle. onAudioLongPress fires only once the
    // needed permissions are held.
    interface ActionClickListener {
        fun onPlayPause(isPlay: Boolean)
        fun onAudioLongPress()

    }

    // Start fires on the first change after an idle period. Stop fires after five seconds without
    // changes or when a message is sent.
    interface TypingListener {
        fun onTypingStart()
        fun onTypingStop()
    }

    companion object {
        /**
         * The INPUT_TYPE values match the integer read from the mInputType XML attribute.
         * AUDIO_MIN_DURATION is compared with timeInMilliseconds, so it is in milliseconds.
         */
        private const val INPUT_TYPE_CHAT = 0
        private const val INPUT_TYPE_REPORT = 1
        private const val INPUT_TYPE_SUPPORT = 2
        private const val INPUT_TYPE_REPLY = 3
        private const val DEFAULT_INPUT_TYPE = INPUT_TYPE_CHAT
        private const val DEFAULT_BUTTON_TITLE = "Report"
        private val DEFAULT_BUTTON_BACKGROUND = R.drawable.bg_rounded_corner_blue
        private const val DEFAULT_ACTIVE_INPUT_VIEW = true
        private const val DEFAULT_DISABLE_INPUT = false
        private const val DEFAULT_RECORD_ENABLED = true
        private const val DEFAULT_ATTACHMENT_CLICK = false
        private const val TYPING_DURATION: Long = 5000
        private const val PERMISSION_REQUEST_CODE: Int = 29999
        private const val AUDIO_MIN_DURATION: Int = 2000

    }


}
