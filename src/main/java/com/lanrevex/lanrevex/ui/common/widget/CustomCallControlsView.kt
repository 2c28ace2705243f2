package com.lanrevex.lanrevex.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.onSafeClick

/**
 * The view is its own click handler: init registers it on the four child controls, so every tap
 * reaches onClick below.
 */
class CustomCallControlsView : ConstraintLayout, View.OnClickListener {

    /**
     * Can stay null. Every callback goes through a safe call, so flags and visuals still change
     * when no listener is set.
     */
    private var calllistener: CallClickListener? = null
    /**
     * Read from styled attribute index 0, with DEFAULT_COLOR as the fallback.
     */
    private var mColor: Int = 0
    /**
     * Starts as AUDIO_CALL, but init replaces it with attribute index 1. The fallback there is 1,
     * which matches neither AUDIO_CALL (2) nor VIDEO_CALL (3), so every format-gated branch is
     * skipped when the attribute is absent.
     */
    private var format: Int = AUDIO_CALL
    var isSpeakerOn = false
        private set
    var isMuted = false
        private set
    private var isCallAccepted = false
    var isVideoOn = false
        private set
    var isFrontFace = false
        private set
    /**
     * Only onClickDisabled sets this to true. It selects the greyed branch of initViews and is
     * exposed as isCallEnd.
     */
    private var isDisabled = false

    /**
     * interface for ui interaction.
     */
    interface CallClickListener {
        /**
         * Each callback gets the flag's value after the toggle. For example, tapping mute while
         * unmuted sends onClickMute(true).
         */
        fun onClickVideo(isVideoOn: Boolean)
        fun onClickSpeaker(isSpeakerOn: Boolean)
        fun onClickMute(isMuted: Boolean)
        fun onFrontFace(isFrontFace: Boolean)
        fun onClickEndCall()
    }

    /**
     * Becomes true once the end-call tap runs onClickDisabled, or the host calls it directly.
     * Nothing in this class sets it back to false.
     */
    val isCallEnd:Boolean get() = isDisabled

    /**
     * This constructor only calls super. It neither inflates layout_call_controls nor runs init.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Inflating with attachToRoot true makes the layout's views children of this
        // ConstraintLayout, so findViewById on this view reaches them.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_call_controls, this, true)

        // Has to come after inflation, because init looks up the inflated children by id.
        init(attrs)
    }

    /**
     * Like the one-argument constructor, this only calls super. It does not inflate or wire
     * clicks.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

    }
    private fun init(attrs: AttributeSet) {
        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomCallControls, 0, 0)
        // Indices 0 and 1 are positions in the CustomCallControls styleable array. Reordering that
        // declaration changes which attribute each line reads.
        mColor = array.getInt(0, DEFAULT_COLOR)
        format = array.getInt(1, 1)
        // The TypedArray is recycled only after both reads, because it must not be used once
        // recycled.
        array.recycle()
        // Paints the initial look from the flags before the click handlers are attached. At this
        // point every boolean flag is still false and only format comes from XML.
        initViews()
        // The safe call skips wiring when an id is missing from the inflated layout instead of
        // throwing.
        findViewById<LinearLayout>(R.id.ll_mute)?.onSafeClick(this)
        findViewById<LinearLayout>(R.id.ll_switch)?.onSafeClick(this)
        findViewById<LinearLayout>(R.id.ll_video)?.onSafeClick(this)
        findViewById<ImageButton>(R.id.btn_callend)?.onSafeClick(this)
    }
    /**
     * Paints the whole bar from the current flags. The isDisabled branch shows a greyed, ended
     * look; the other branch shows the live state for the current format.
     */
    private fun initViews() {
        // In the greyed branch, icons turn grey, labels drop to 0.4 alpha and the end-call icon
        // turns grey. Only controls whose flag is on have their selected background reset to
        // normal. The isEnabled state of the containers is not touched here.
        if (isDisabled) {
            if (isMuted) {
                findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
                findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            }
            if (isSpeakerOn) {
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            }
            if (isVideoOn) {
                findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
                findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            }
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_alpha_18dp)
            findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_grey_24dp)
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_grey_24dp)
            findViewById<TextView>(R.id.tv_mute).alpha = 0.4f
            findViewById<TextView>(R.id.tv_switch).alpha = 0.4f
            findViewById<TextView>(R.id.tv_video).alpha = 0.4f
            findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_grey)
        } else {
            // The live branch always restores the white end-call icon first, whatever the other
            // flags are.
            findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
            // Mute shows selected styling (blue icon, selected background) when muted and white
            // normal styling otherwise, in either format.
            if (isMuted) {
                findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_blue_24dp)
                findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_selected)
            } else {
                findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_24dp)
                findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
            }
            //for Audio Call UI
            if (format == AUDIO_CALL) {
                // In audio format the video control is always painted in its normal white state,
                // whatever isVideoOn is, and the switch shows the speaker label.
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)
                findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H000013)
                findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_24dp)
                findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)
                // Speaker on gives the blue selected look; speaker off gives white normal.
                if (isSpeakerOn) {
                    findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                    findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_blue_24dp)
                    findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)

                } else {
                    findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_white_24dp)
                    findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                    findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)

                }
            }
            // In video format the switch becomes the camera flip control. The video control shows
            // selected styling when video is off and normal styling with the disable icon when
            // video is on.
            if (format == VIDEO_CALL) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
                findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
                findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)

                if (isVideoOn) {
                    if (format == VIDEO_CALL) {
                        findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
                        findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)
                    } else if (format == AUDIO_CALL) {
                        findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_24dp)
                    }
                    findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                    findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
                } else {
                    // Example: isVideoOn false in a video call gives the H004427 label, a blue
                    // icon, the selected-color text and the selected background.
                    findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004427)
                    findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_blue_24dp)
                    findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                    findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_selected)
                }
                // Front-facing true paints the switch white and normal. False paints it blue and
                // selected.
                if (isFrontFace) {
                    findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
                    findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
                    findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_white_24dp)
                } else if (!isFrontFace) {
                    findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
                    findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)
                    findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_blue_24dp)
                    findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                }
            }
        }
    }

    /**
     * Runs after onClick has flipped isMuted, so the repaint and the callback both use the new
     * value. It also restores the white end-call icon.
     */
    private fun onClickMute() {
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (isMuted) {
            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_blue_24dp)
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_selected)
        } else {
            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_24dp)
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
        }
        calllistener?.onClickMute(isMuted)
    }

    /**
     * Only the audio format repaints the switch as a speaker control, but the listener is called
     * in any format. onClick reaches this method only when format is AUDIO_CALL.
     */
    private fun onClickSpeaker() {
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (format == AUDIO_CALL) {
            if (isSpeakerOn) {
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_blue_24dp)
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)
            } else {
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_white_24dp)
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
            }
        }
        calllistener?.onClickSpeaker(isSpeakerOn)
    }

    /**
     * Resets the switch label, then repaints it only while video is on. With video off the label
     * changes but the colors and icons stay as they were. The listener gets the new isFrontFace
     * either way.
     */
    private fun onClickSwitch() {
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
        if (isVideoOn) {
            if (isFrontFace) {
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_white_24dp)
            } else if (!isFrontFace) {
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_blue_24dp)
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            }
        }
        calllistener?.onFrontFace(isFrontFace)
    }

    /**
     * The label is first chosen by format and then overwritten with H003975 when video is on. So
     * with video off, an audio call keeps H004279 while still getting the selected blue styling.
     */
    private fun onClickVideo() {
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (format == AUDIO_CALL) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)

        }
        if (format == VIDEO_CALL) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004427)
        }
        // Example: in a video call where isVideoOn has just become false, the control shows
        // H004427 with a blue icon and selected background, and then onClickVideo(false) is sent.
        if (isVideoOn) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)
        } else {
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_blue_24dp)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_selected)
        }

        calllistener?.onClickVideo(isVideoOn)
    }

    /**
     * Stores the flag and repaints without calling the listener. Both branches also rewrite the
     * video label the same way: H004279 for audio, and for video either H003975 or H004427
     * depending on isVideoOn.
     */
    fun enableMute(isMuted: Boolean) {
        this.isMuted = isMuted
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (isMuted) {
            if (format == AUDIO_CALL) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)

            } else if (format == VIDEO_CALL) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(if (isVideoOn) R.string.H003975 else R.string.H004427)
            }

            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_blue_24dp)
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_selected)
        } else {
            if (format == AUDIO_CALL) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)

            } else if (format == VIDEO_CALL) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(if (isVideoOn) R.string.H003975 else R.string.H004427)
            }

            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_24dp)
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
        }
    }

    /**
     * Stores the flag and whitens the end-call icon in any format. The switch is repainted as a
     * speaker only in audio format, so in a video call the camera look is left alone.
     */
    fun enableSpeaker(isSpeakerOn: Boolean) {
        this.isSpeakerOn = isSpeakerOn
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (format == AUDIO_CALL) {
            if (isSpeakerOn) {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_blue_24dp)
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)
            } else {
                findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)
                findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_white_24dp)
                findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
                findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
            }
        }
    }

    /**
     * Stores the flag and applies the same label and styling rules as onClickVideo, but sends no
     * callback.
     */
    fun enableVideo(isVideoOn: Boolean) {

        this.isVideoOn = isVideoOn
        findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_white)
        if (format == AUDIO_CALL) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004279)
        } else if (format == VIDEO_CALL) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H004427)
        }
        if (isVideoOn) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)
        } else {
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_blue_24dp)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_selected)
        }
    }

    /**
     * Stores the flag and paints the switch as a camera control without checking format. It does
     * not touch the end-call icon and does not notify the listener.
     */
    fun setFrontFacing(isFrontFace: Boolean) {
        this.isFrontFace = isFrontFace
        if (isFrontFace) {
            findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
            findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
            findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_white_24dp)
        } else if (!isFrontFace) {
            findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)
            findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_selected)
            findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_blue_24dp)
            findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
        }
    }

    /**
     * Repaints only the video control from isVideoOn. The label is set only when video is on, and
     * neither the flags nor the listener are touched.
     */
    fun setCallAcceptedOverlay() {
        if (isVideoOn) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)
        } else {
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_blue_24dp)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_selected)
        }
    }

    /**
     * Applies the same isVideoOn-based video styling as setCallAcceptedOverlay, also without
     * changing state or calling the listener.
     */
    fun setViewWithoutOverlay() {
        if (isVideoOn) {
            findViewById<TextView>(R.id.tv_video).text = resources.getString(R.string.H003975)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_disable_24dp)
        } else {
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_blue_24dp)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.call_selected_color))
            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_selected)
        }
    }

    /**
     * Restores the unmuted white look whatever isMuted is, sets full label alpha and re-enables
     * the container. The isMuted flag itself is unchanged.
     */
    fun enableMuteButton() {
        findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
        findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
        findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_24dp)
        findViewById<TextView>(R.id.tv_mute).alpha = 1f
        findViewById<LinearLayout>(R.id.ll_mute).isEnabled = true
    }

    /**
     * Greys and dims mute with the alpha icon at 0.4 label alpha and clears isEnabled on the
     * container, without changing isMuted.
     */
    fun disableMuteButton() {
        findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
        findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_alpha_18dp)
        findViewById<TextView>(R.id.tv_mute).alpha = 0.4f
        findViewById<LinearLayout>(R.id.ll_mute).isEnabled = false
    }

    /**
     * Restores the white camera icon, full label alpha and the enabled state. The label's text
     * color is left as it was.
     */
    fun enableSwitchStatus() {
        findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_white_24dp)
        findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
        findViewById<TextView>(R.id.tv_switch).alpha = 1f
        findViewById<LinearLayout>(R.id.ll_switch).isEnabled = true
    }

    /**
     * Camera variant of the disabled switch: grey camera icon, 0.4 label alpha and a disabled
     * container.
     */
    fun disableSwitchStatus() {
        findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
        findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_grey_24dp)
        findViewById<TextView>(R.id.tv_switch).alpha = 0.4f
        findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
        findViewById<LinearLayout>(R.id.ll_switch).isEnabled = false
    }

    /**
     * Speaker variant of the enabled switch, which shares the ll_switch container with the camera
     * variant. Whichever method runs last decides the icon shown.
     */
    fun enableSpeakerButton() {

        findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
        findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
        findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_white_24dp)
        findViewById<TextView>(R.id.tv_switch).alpha = 1f
        findViewById<LinearLayout>(R.id.ll_switch).isEnabled = true
    }

    /**
     * Speaker variant of the disabled switch, the same look onClickDisabled gives audio calls.
     */
    fun disableSpeakerButton() {
        findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
        findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_grey_24dp)
        findViewById<TextView>(R.id.tv_switch).alpha = 0.4f
        findViewById<LinearLayout>(R.id.ll_switch).isEnabled = false
    }

    /**
     * Restores the normal video look with the white icon, full alpha and an enabled container,
     * whatever isVideoOn is.
     */
    fun enableVideoButton() {
        findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.profile_white))
        findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
        findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_white_24dp)
        findViewById<TextView>(R.id.tv_video).alpha = 1f
        findViewById<LinearLayout>(R.id.ll_video).isEnabled = true
    }

    /**
     * Greys and dims the video control and clears isEnabled on its container. The label text is
     * not changed.
     */
    fun disableVideoButton() {
        findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
        findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_grey_24dp)
        findViewById<TextView>(R.id.tv_video).alpha = 0.4f
        findViewById<LinearLayout>(R.id.ll_video).isEnabled = false
    }

    /**
     * Replaces any earlier listener; only one listener is held at a time.
     */
    fun setListener(listener: CallClickListener) {
        this.calllistener = listener
    }

    /**
     * Sends each tap to the control's handler. Every branch changes state before any repaint or
     * callback runs.
     */
    override fun onClick(v: View) {

        // Ids are compared through the com.lanrevex.lanrevex.china R class. A branch only matches
        // when that id equals the R.id value used to wire the click in init.
        if (v.id == com.lanrevex.lanrevex.china.R.id.ll_mute) {
            // The flag is toggled before onClickMute so that the repaint and onClickMute both see
            // the new value.
            isMuted = !isMuted
            onClickMute()
        } else if (v.id == com.lanrevex.lanrevex.china.R.id.ll_switch) {
            // The same container means speaker in audio calls and camera facing in video calls. In
            // any other format the tap does nothing.
            if (format == AUDIO_CALL) {
                isSpeakerOn = !isSpeakerOn
                onClickSpeaker()
            } else if (format == VIDEO_CALL) {
                isFrontFace = !isFrontFace
                onClickSwitch()
            }
        } else if (v.id == com.lanrevex.lanrevex.china.R.id.ll_video) {
            isVideoOn = !isVideoOn
            // The local copy holds the flag after the toggle. Outside video format it goes
            // straight to the listener and nothing is repainted.
            val isVideoOn = this.isVideoOn
            if (format == VIDEO_CALL) {
                onClickVideo()
            } else {
                calllistener?.onClickVideo(isVideoOn)
            }
        } else if (v.id == com.lanrevex.lanrevex.china.R.id.btn_callend) {
            // onClickDisabled runs before the listener, so isCallEnd is already true when
            // onClickEndCall executes.
            onClickDisabled()
            calllistener?.onClickEndCall()
        }
    }

    /**
     * Public, so the host can also end the call visually. It sets isDisabled, greys and dims all
     * three controls, disables their containers and turns the end-call icon grey. If format is
     * neither constant, only the flag is set.
     */
    fun onClickDisabled() {
        isDisabled = true
        // For audio calls the switch is greyed as a speaker control.
        if (format == AUDIO_CALL) {
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_alpha_18dp)
            findViewById<TextView>(R.id.tv_mute).alpha = 0.4f
            findViewById<LinearLayout>(R.id.ll_mute).isEnabled = false

            findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
            findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_speaker_grey_24dp)
            findViewById<TextView>(R.id.tv_switch).alpha = 0.4f
            findViewById<LinearLayout>(R.id.ll_switch).isEnabled = false

            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_grey_24dp)
            findViewById<TextView>(R.id.tv_video).alpha = 0.4f
            findViewById<LinearLayout>(R.id.ll_video).isEnabled = false
            findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_grey)

        } else if (format == VIDEO_CALL) {
            findViewById<LinearLayout>(R.id.ll_mute).setBackgroundResource(R.drawable.bg_call_mute_normal)
            findViewById<TextView>(R.id.tv_mute).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<ImageView>(R.id.iv_mute).setBackgroundResource(R.drawable.ic_mute_white_alpha_18dp)
            findViewById<TextView>(R.id.tv_mute).alpha = 0.4f
            findViewById<LinearLayout>(R.id.ll_mute).isEnabled = false

            findViewById<LinearLayout>(R.id.ll_switch).setBackgroundResource(R.drawable.bg_call_switch_normal)
            findViewById<TextView>(R.id.tv_switch).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<TextView>(R.id.tv_switch).alpha = 0.4f
            findViewById<ImageView>(R.id.iv_switch).setBackgroundResource(R.drawable.ic_camera_grey_24dp)
            findViewById<LinearLayout>(R.id.ll_switch).isEnabled = false
            findViewById<TextView>(R.id.tv_switch).text = resources.getString(R.string.H004261)

            findViewById<LinearLayout>(R.id.ll_video).setBackgroundResource(R.drawable.bg_call_video_normal)
            findViewById<TextView>(R.id.tv_video).setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            findViewById<TextView>(R.id.tv_video).alpha = 0.4f
            findViewById<ImageView>(R.id.iv_video).setBackgroundResource(R.drawable.ic_video_grey_24dp)
            findViewById<LinearLayout>(R.id.ll_video).isEnabled = false
            findViewById<ImageButton>(R.id.btn_callend).setImageResource(R.drawable.ic_call_34dp_grey)
        }
    }

    companion object {
        /**
         * Fallback value for styled attribute index 0.
         */
        private val DEFAULT_COLOR = Color.parseColor("#2C4E68")
        /**
         * These values are compared with the integer read from attribute index 1, so the XML must
         * supply 2 or 3 for either layout to be chosen.
         */
        private const val AUDIO_CALL = 2
        private const val VIDEO_CALL = 3
    }
}
