/*
 * Extension functions that build and show the app's dialogs on an AppCompatActivity: text prompts,
 * date and time pickers, lists, checkbox and radio choices, spinners, payment charges, ratings and
 * action sheets. Most of them inflate a data-binding layout, fill it, and wire its buttons to a
 * callback. The buttons then close the dialog through a nullable dialog variable that is only
 * assigned later, when the dialog is built. Nothing is shown once the activity is finishing, and
 * in that case these functions return null. Choice dialogs write the user's picks back into the
 * item objects the caller passed in.
 */
package com.lanrevex.lanrevex.common.extension

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.lanrevex.lanrevex.BuildConfig
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.utils.CommonUtils
import com.lanrevex.lanrevex.common.utils.ScreenUtils
import com.lanrevex.lanrevex.data.model.Action
import com.lanrevex.lanrevex.data.model.RadioItem
import com.lanrevex.lanrevex.data.model.SpinnerItem
import com.lanrevex.lanrevex.data.model.Transaction
import com.lanrevex.lanrevex.databinding.LayoutCheckboxDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutListDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutPaymentInfoBinding
import com.lanrevex.lanrevex.databinding.LayoutRadioDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutRadioGroupDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutRatingDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutSpinnerDialogBinding
import com.lanrevex.lanrevex.databinding.LayoutTextDialogBinding
import com.lanrevex.lanrevex.ui.common.dialog.ActionSheetHelper
import com.lanrevex.lanrevex.ui.common.dialog.CheckBoxDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.CommonDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.DateDialogCallback
import com.lanrevex.lanrevex.ui.common.dialog.RadioDialogCallback
import com.lanrevex.lanrevex.ui.common.dialog.RadioGroupDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.SimpleListDialogCallBack
import com.lanrevex.lanrevex.ui.common.dialog.SpinnerDialogCallback
import com.lanrevex.lanrevex.ui.common.dialog.TimeDialogCallBack

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Shows a text dialog with up to two buttons. An empty button label hides that button. The
 * positive button calls onSubmit and the negative one calls onDismiss, and each then closes the
 * dialog. Closing by back press or an outside tap calls neither of them; it reaches only
 * dismissListener.
 */
fun AppCompatActivity.showCommonDialog(
    title: String,
    positiveButton: String,
    negativeButton: String,
    message: String,
    callBack: CommonDialogCallBack? = null,
    isCancelable: Boolean = true,
    dismissListener: DialogInterface.OnDismissListener? = null
): AlertDialog? {
    // The click lambdas capture this variable and read it only when clicked, which is after it has
    // been assigned below. If the activity is finishing it stays null, and the dismiss calls do
    // nothing.
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutTextDialogBinding>(
        layoutInflater,
        R.layout.layout_text_dialog,
        null,
        false
    )
    dialogBinding.tvTitle.text = title
    dialogBinding.tvMessage.text = message
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    dialogBinding.tvMessage.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    if (positiveButton.isEmpty()) {
        dialogBinding.tvOkAction.visibility = View.GONE
    } else {
        dialogBinding.tvOkAction.visibility = View.VISIBLE
        dialogBinding.tvOkAction.text = positiveButton
        dialogBinding.tvOkAction.onSafeClick {
            callBack?.onSubmit()
            dialog?.dismiss()
        }
    }

    if (negativeButton.isEmpty()) {
        dialogBinding.tvCancelAction.visibility = View.GONE
    } else {
        dialogBinding.tvCancelAction.visibility = View.VISIBLE
        dialogBinding.tvCancelAction.text = negativeButton
        dialogBinding.tvCancelAction.onSafeClick {
            callBack?.onDismiss()
            dialog?.dismiss()
        }
    }

    builder.setView(dialogBinding.root)
    // Skipping creation while the activity is finishing means no window is attached to an activity
    // that is going away. The caller then receives null.
    if (!isFinishing) {
        dialog = builder.create().apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            // The dismiss listener is attached only to cancelable dialogs. A non-cancelable dialog
            // never notifies dismissListener, even when a button closes it.
            if (isCancelable) {
                setOnDismissListener(dismissListener)
            }
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                // The transparent window background lets the inflated layout's own background set
                // the dialog's visible shape.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }
    return dialog
}

/**
 * Opens a date picker seeded from selectedDate and limited to the range from startDate to endDate.
 * By default startDate is the current time, so past days are disabled unless the caller passes
 * null.
 */
fun AppCompatActivity.showDateDialog(
    dateDialogCallback: DateDialogCallback,
    startDate: Date? = Date(CommonUtils.getCurrentTime()),
    endDate: Date?,
    selectedDate: Date = Date(CommonUtils.getCurrentTime()),
    timezoneId: String? = null,
) : DatePickerDialog?{
    val myCalendar = Calendar.getInstance()
    myCalendar.timeInMillis = selectedDate.time //Set date
    // The timezone is set after the instant, so the same moment is re-expressed in that zone. The
    // year, month and day fields read below then reflect the local date there.
    if (timezoneId!=null) myCalendar.timeZone = TimeZone.getTimeZone(timezoneId) //Set TimeZone

    val date_dialog =  DatePickerDialog(this,
        DatePickerDialog.OnDateSetListener { view, year_dialog, monthOfYear_dialog, dayOfMonth ->
            myCalendar[Calendar.YEAR] = year_dialog
            // DatePicker months are zero-based, the same as Calendar.MONTH, so no offset is
            // needed; March arrives as 2.
            myCalendar[Calendar.MONTH] = monthOfYear_dialog
            myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Only the date fields change, so the hour and minute carried over from selectedDate
            // are kept. A pick that fails isTodayOrAfter is dropped without calling the callback.
            if (myCalendar.time.isTodayOrAfter()) {
                // the formatted date is built from seconds, the callback gets milliseconds
                dateDialogCallback.onDateSelect((myCalendar.time.time / 1000).getDateFromLong(),myCalendar.time.time)
            }
        },
        myCalendar[Calendar.YEAR],
        myCalendar[Calendar.MONTH],
        myCalendar[Calendar.DAY_OF_MONTH]
    ).apply {
            if (startDate!=null) {  //Minimum Date
                // minDate and maxDate take epoch milliseconds, which is why the Date values are
                // passed through .time.
                datePicker.minDate = startDate.time
            }

            if (endDate!=null) { //Maximum Date
                datePicker.maxDate = endDate.time
            }
    }

    if(!this.isFinishing){
        val window = date_dialog.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.DialogAnimation
        }
        date_dialog.show()
    }
  return date_dialog
}

/**
 * Opens a time picker and reports the picked hour and minute. A time of 0 means the current time
 * is used as the starting point.
 */
fun AppCompatActivity.showTimeDialog(
    timeDialogCallBack: TimeDialogCallBack,
    is24Hour: Boolean = false,
    time: Long = 0
) : TimePickerDialog?
{
    val myCalendar = Calendar.getInstance()
    if (time == 0L) {
        myCalendar.timeInMillis = System.currentTimeMillis()
    } else {
        myCalendar.timeInMillis = time
    }
    // HOUR_OF_DAY is 0 to 23 and is used whether or not the picker shows 24-hour format. For
    // example, 14:05 seeds the picker as 2:05 PM when is24Hour is false.
    val hour_dialog: Int = myCalendar.get(Calendar.HOUR_OF_DAY)
    val minute_dialog: Int = myCalendar.get(Calendar.MINUTE)
    val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
        myCalendar.set(Calendar.HOUR_OF_DAY, selectedHour)
        myCalendar.set(Calendar.MINUTE, selectedMinute)
        // Unlike the date dialog, the formatter here receives milliseconds. Only the hour and
        // minute were replaced, so the date, seconds and milliseconds come from the starting time.
        val time = myCalendar.time.time.getTimeFromLong()
        timeDialogCallBack.onTimeSelect(time,myCalendar.time.time)
    }, hour_dialog, minute_dialog, is24Hour)

    if(!this.isFinishing){
        val window = timePickerDialog.window
        if (window != null) {
            window.attributes.windowAnimations = R.style.DialogAnimation
        }
        timePickerDialog.show()
    }
    return timePickerDialog
}
/**
 * Shows a titled list of strings. Tapping a row reports its text, position and the untouched
 * extras, then closes the dialog. The single optional button calls onDismiss.
 */
fun AppCompatActivity.showSimpleListDialog(
    title: String,
    message: String,
    items: List<String>,
    button: String,
    callBack: SimpleListDialogCallBack,
    extras: Any? = null,
    isCancelable: Boolean = true
): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutListDialogBinding>(layoutInflater, R.layout.layout_list_dialog, null, false)
    dialogBinding.tvTitle.text = title
    dialogBinding.tvMessage.text = message
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    dialogBinding.tvMessage.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    val adapter = ArrayAdapter<String>(this, R.layout.item_simple_list_dialog)
    adapter.addAll(items)
    dialogBinding.list.adapter = adapter
    // adapter.getItem returns the string at that row, so the callback's first two arguments always
    // refer to the same entry.
    dialogBinding.list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        callBack.onItemClick(adapter.getItem(position), position, extras)
        dialog?.dismiss()
    }
    // ListView dividerHeight is in pixels, not density-independent units.
    dialogBinding.list.dividerHeight = 2

    if (button.isEmpty())
        dialogBinding.tvCancelAction.visibility = View.GONE
    else {
        dialogBinding.tvCancelAction.visibility = View.VISIBLE
        dialogBinding.tvCancelAction.text = button
        dialogBinding.tvCancelAction.onSafeClick {
            callBack.onDismiss()
            dialog?.dismiss()
        }
    }

    // An empty message collapses its view, so the list sits directly under the title.
    if (message.isEmpty())  dialogBinding.tvMessage.visibility = View.GONE

    builder.setView(dialogBinding.root)
    if(!this.isFinishing)
        dialog = builder.create().apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    return dialog
}
/**
 * Creates a new ActionSheetHelper on each call and hands it the actions, listener and extras.
 */
fun AppCompatActivity.showActionSheet(
    actions: List<Action>,
    actionListener: ActionSheetHelper.ActionListener,
    extras: Any? = null
) {
    ActionSheetHelper(this).showActionSheet(actions, actionListener, extras)
}
/**
 * RestrictedApi is suppressed because supportButtonTintList on AppCompatCheckBox is marked as
 * restricted. Any number of boxes may be ticked, and the result goes back as a list of flags that
 * runs parallel to array.
 */
@SuppressLint("RestrictedApi")
fun AppCompatActivity.showCheckBoxDialog(title: String = "",
                                         positiveButton: String = getString(R.string.H004203),
                                         negativeButton: String = getString(R.string.H002562),
                                         array: List<String>,
                                         selectedPosition: Int = -1,
                                         message : String = "",
                                         dialogValueCallBack: CheckBoxDialogCallBack): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutCheckboxDialogBinding>(layoutInflater, R.layout.layout_checkbox_dialog, null, false)
    dialogBinding.tvTitle.text = title
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    dialogBinding.tvMessage.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    // Holds one flag per entry of array, at the same index. For example, array [A, B, C] with
    // selectedPosition 1 starts as [false, true, false].
    val selectedList = arrayListOf<Boolean>()
    array.forEachIndexed{ index, item ->
      selectedList.add(false)
      val checkBox = AppCompatCheckBox(this)

        checkBox.id = View.generateViewId()
        checkBox.text = item
        checkBox.textSize = 14f
        checkBox.setTextColor(ContextCompat.getColor(this,R.color.colorBlack))
        checkBox.setPadding(7.px, 10.px, 10.px, 10.px)
        checkBox.gravity = Gravity.CENTER_VERTICAL
        checkBox.supportButtonTintList = ContextCompat.getColorStateList(this,R.color.colorBlue)

        // At most one box can be pre-checked. It is checked before the listener is attached, so
        // its flag is set by hand here.
        if(selectedPosition==index){
            checkBox.isChecked = true
            selectedList[index] = true
        }
        // Each listener captures its own index, so ticking the third box only updates
        // selectedList[2].
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            selectedList[index] = isChecked
        }
        dialogBinding.checkGroup.addView(checkBox)
    }
    dialogBinding.tvMessage.apply {
        if (message.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
    dialogBinding.tvMessage.text = message
    dialogBinding.tvOkAction.text = positiveButton
    // onApply receives the live flag list together with the original labels. The caller pairs them
    // by index.
    dialogBinding.tvOkAction.onSafeClick {
        dialogValueCallBack.onApply(selectedList,array)
        dialog?.dismiss()
    }
    dialogBinding.tvCancelAction.text = negativeButton
    dialogBinding.tvCancelAction.onSafeClick {
        dialogValueCallBack.onDismiss()
        dialog?.dismiss()
    }
    builder.setView(dialogBinding.root)
    // Cancelable and outside-tap behaviour are left at the AlertDialog defaults, so back or an
    // outside tap closes the dialog without calling onDismiss.
    if(!this.isFinishing) {
        dialog =  builder.create().apply {
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }
    return dialog
}

/**
 * Offers a single choice from array and reports its index. selectedPosition -1 means nothing is
 * pre-selected.
 */
fun AppCompatActivity.showRadioGroupDialog(title: String = "",
                                           positiveButton: String = getString(R.string.H004203),
                                           negativeButton: String = getString(R.string.H002562),
                                           array: List<String>,
                                           selectedPosition: Int = -1,
                                           groupDialogValueCallBack: RadioGroupDialogCallBack): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutRadioDialogBinding>(layoutInflater, R.layout.layout_radio_dialog, null, false)
    dialogBinding.tvTitle.text = title
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

    array.forEachIndexed { index, item ->
        val radioButton = RadioButton(this)

        radioButton.id = View.generateViewId()
        radioButton.text = item
        radioButton.textSize = 14f
        radioButton.gravity = Gravity.CENTER
        radioButton.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
        radioButton.setPadding(10.px, 10.px, 10.px, 10.px)
        radioButton.setButtonDrawable(R.drawable.radio_button_selector_grey)

        if(selectedPosition==index){
            // A RadioButton that is already checked when added to a RadioGroup becomes the group's
            // checked button, so the pre-selection survives addView.
            radioButton.isChecked = true
        }
        dialogBinding.radioGroup.addView(radioButton)
        // Any change in the group's checked button turns the OK label blue. This marks it active
        // once the user has picked something.
        dialogBinding.radioGroup.setOnCheckedChangeListener{ group, checkedId ->
            dialogBinding.tvOkAction.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
        }
    }

    // With no pre-selection, the OK label starts in the disabled colour, but it still receives
    // clicks.
    if(selectedPosition==-1){
        dialogBinding.tvOkAction.setTextColor(ContextCompat.getColor(this, R.color.colorButtonDisabled))
    }else {
        dialogBinding.tvOkAction.setTextColor(ContextCompat.getColor(this, R.color.colorBlue))
    }

    dialogBinding.tvOkAction.text = positiveButton
    dialogBinding.tvOkAction.onSafeClick {
        // While nothing is checked, OK does nothing and the dialog stays open.
        if(dialogBinding.radioGroup.checkedRadioButtonId!=-1) {
            val radioButton = dialogBinding.radioGroup.findViewById<RadioButton>(dialogBinding.radioGroup.checkedRadioButtonId)
            // The index is found by matching the checked button's text against array. With
            // duplicate labels, indexOf returns the first match.
            groupDialogValueCallBack.onApply(array.indexOf(radioButton?.text), array)
            dialog?.dismiss()
        }

    }
    dialogBinding.tvCancelAction.text = negativeButton
    dialogBinding.tvCancelAction.onSafeClick {
        groupDialogValueCallBack.onDismiss()
        dialog?.dismiss()
    }

    builder.setView(dialogBinding.root)
    if(!this.isFinishing) {
        dialog = builder.create().apply {
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }
    return dialog
}

/**
 * Shows one titled radio group per RadioItem, so exactly one option can be chosen in each. Choices
 * are written straight into the RadioItem objects, and those same objects go back through onApply.
 */
fun AppCompatActivity.showRadioDialog(
    title: String,
    radioItems: List<RadioItem>,
    callback: RadioDialogCallback,
    positiveAction: String = getString(R.string.H003747),
    negativeAction: String = getString(R.string.H002562)
): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutRadioGroupDialogBinding>(layoutInflater, R.layout.layout_radio_group_dialog, null, false)
    dialogBinding.tvTitle.text = title
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

    radioItems.forEachIndexed{ index, item ->
    val group = RadioGroup(this).apply {
        id = View.generateViewId()
        val tvRadio = TextView(this@showRadioDialog).apply {
            id = View.generateViewId()
            text = item.label
            textSize = 15f
            gravity = Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(ContextCompat.getColor(this@showRadioDialog, R.color.colorBlackSemi))
            isAllCaps = true
            val paramsTvLabel = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            paramsTvLabel.setMargins(0,0,0,15.px)
            layoutParams = paramsTvLabel
        }
        addView(tvRadio)
       item.items.forEachIndexed{ subIndex, subItem ->
            val radioButton = RadioButton(this@showRadioDialog).apply {
                id = View.generateViewId()
                text = item.items[subIndex]
                textSize = 14f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(this@showRadioDialog, R.color.colorBlack))
                setPadding(10.px, 10.px, 10.px, 10.px)
                setButtonDrawable(R.drawable.radio_button_selector_grey)

            }
            // Pre-selection happens before the change listener below is registered, so it does not
            // rewrite item.selectedPosition.
            if(item.selectedPosition==subIndex){
                radioButton.isChecked = true
            }
            addView(radioButton)
        }
        // This writes the picked option's index into the caller's RadioItem as soon as it is
        // tapped. Cancelling afterwards does not undo the change.
        setOnCheckedChangeListener { group, checkedId ->
            if (checkedId!=-1){
                val radio = group.findViewById<RadioButton>(checkedId)
                // The index is found by matching label text, so with duplicate options the first
                // matching index is stored.
                item.selectedPosition = item.items.indexOf(radio?.text)
            }
        }
       val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
       params.setMargins(0,0,0,20.px)
       layoutParams = params
    }
       dialogBinding.radioGroupContainer.addView(group)

    }
    dialogBinding.tvOkAction.text = positiveAction
    dialogBinding.tvOkAction.onSafeClick {
        callback.onApply(radioItems)
        dialog?.dismiss()
    }
    dialogBinding.tvCancelAction.text = negativeAction
    dialogBinding.tvCancelAction.onSafeClick {
        callback.onDismiss()
        dialog?.dismiss()
    }
    builder.setView(dialogBinding.root)
    if(!this.isFinishing) {
        dialog = builder.create().apply {
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }
    return dialog
}

/**
 * Shows a labelled spinner for each SpinnerItem and stores every choice in that item's
 * selectedPosition. The same list is then passed to onApply.
 */
fun AppCompatActivity.showSpinnerDialog(
    title: String,
    spinnerItems: List<SpinnerItem>,
    callback: SpinnerDialogCallback,
    positiveAction: String = getString(R.string.H003747),
    negativeAction: String = getString(R.string.H002562)
): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutSpinnerDialogBinding>(layoutInflater, R.layout.layout_spinner_dialog, null, false)
    dialogBinding.tvTitle.text = title
    dialogBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

    spinnerItems.forEachIndexed{ index, item ->
            val tvLabel = TextView(this).apply {
                id = View.generateViewId()
                text = item.label
                textSize = 12f
                gravity = Gravity.START or Gravity.BOTTOM
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                this.setTextColor(Color.parseColor("#84000000"))
                minHeight = 20.px
                isAllCaps = true
            }

            // Each label and spinner pair is added to spinnerContainer in order. This gives a
            // column of label, spinner, label, spinner, and so on.
            val spinner = AppCompatSpinner(this).apply {
                id = View.generateViewId()
                this.background = ContextCompat.getDrawable(this@showSpinnerDialog, R.drawable.bg_spinner)

                val paramsLLSpinner = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                paramsLLSpinner.setMargins(
                    0,
                    0,
                    0,
                    33.px
                )
                layoutParams = paramsLLSpinner

                // Spinner reports the initial selection as well as user changes, so after layout
                // this also writes back the starting position. spinnerItems[index] and item are
                // the same object.
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The change is stored on the caller's object as soon as it is made, so it
                        // remains even if the user cancels.
                        spinnerItems[index].selectedPosition = position
                    }
                }

                adapter = ArrayAdapter<String>(
                    this@showSpinnerDialog,
                    R.layout.layout_spinner_item,
                    spinnerItems[index].items
                ).also {
                    it.setDropDownViewResource(R.layout.layout_spinner_dropdown_item)
                }

                // The selection is applied after the adapter is set, because setSelection needs
                // the adapter's entries to resolve the position.
                setSelection(item.selectedPosition)
            }

        dialogBinding.spinnerContainer.addView(tvLabel)
        dialogBinding.spinnerContainer.addView(spinner)
    }
    dialogBinding.tvOkAction.text = positiveAction
    dialogBinding.tvOkAction.onSafeClick {
        callback.onApply(spinnerItems)
        dialog?.dismiss()
    }
    dialogBinding.tvCancelAction.text = negativeAction
    dialogBinding.tvCancelAction.onSafeClick {
        callback.onDismiss()
        dialog?.dismiss()
    }
    builder.setView(dialogBinding.root)
    if(!this.isFinishing) {
        dialog = builder.create().apply {
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }
    return dialog
}

/**
 * Shows the charges for a transaction: the initiated amount, the gateway amount and the wallet
 * amount, each trimmed to two decimals and prefixed with its currency.
 */
fun AppCompatActivity.showPaymentInfo(transaction: Transaction): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val dialogBinding = DataBindingUtil.inflate<LayoutPaymentInfoBinding>(layoutInflater, R.layout.layout_payment_info, null, false)

    // The China flavor uses a localized title and the ¥ symbol for all three lines. Other builds
    // use the fixed title and each amount's own currency code followed by a space, for example
    // "USD " + "12.5".
    dialogBinding.tvTitle.text = if (BuildConfig.IS_CHINA_FLAVOR) getString(R.string.H003877) else "Charges"

    val appCurrency = if (BuildConfig.IS_CHINA_FLAVOR) "¥" else transaction.initiatedCurrencyCode+" "
    val paymentGatewayCurrency = if (BuildConfig.IS_CHINA_FLAVOR) "¥" else transaction.gatewayAmountCurrencyCode+" "
    val walletCurrency = if (BuildConfig.IS_CHINA_FLAVOR) "¥" else transaction.transactionCurrencyCode+" "

    dialogBinding.tvAmount.text = appCurrency+transaction.initiatedAmount?.trimTrailingZero(2)
    // The view named tvTransactionId shows the gateway amount, not an identifier.
    dialogBinding.tvTransactionId.text = paymentGatewayCurrency+ transaction.gatewayAmount.trimTrailingZero(2)
    dialogBinding.tvTotalAmount.text = walletCurrency+transaction.transactionAmount.trimTrailingZero(2)

    builder.setView(dialogBinding.root)
    if(!this.isFinishing) {
         // The close handler is wired after creation, so its lambda reads a dialog that is already
         // assigned. Cancelable stays at the builder default, and an outside tap also closes the
         // dialog.
         dialog = builder.create()
        dialogBinding.tvAction.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            show()
        }
    }
    return dialog
}

/**
 * Shows a rating bar and reports the star count through onRated when OK is pressed. onDismissed
 * runs on every close, including the one that follows OK.
 */
fun AppCompatActivity.showRatingDialog(
    title: String = "",
    isCancelable: Boolean = true,
    onRated: ((rating: Int) -> Unit)? = null,
    onDismissed : (() -> Unit)? = null): AlertDialog? {
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(this)
    val binding = DataBindingUtil.inflate<LayoutRatingDialogBinding>(layoutInflater, R.layout.layout_rating_dialog, null, false)

    // An empty title keeps whatever title text the layout already defines.
    if (title.isNotEmpty()) binding.tvTitle.text = title
    // The float rating is truncated toward zero, so 3.5 stars are reported as 3.
    binding.tvOkAction.onSafeClick {onRated?.invoke(binding.ratingbar.rating.toInt())
        dialog?.dismiss() }

    builder.setView(binding.root)
    if(!this.isFinishing) {
        dialog = builder.create().apply {
            setCancelable(isCancelable)
            // Unlike showCommonDialog, this dismiss listener is attached whether or not the dialog
            // is cancelable.
            setOnDismissListener { onDismissed?.invoke() }
            setCanceledOnTouchOutside(isCancelable)
            val window = window
            if (window != null) {
                window.attributes.windowAnimations = R.style.DialogAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
        }
    }


    // scaleY -1 combined with a 180° rotation equals a horizontal mirror, so the stars fill from
    // right to left. Forcing LTR layout stops the layout direction from flipping the bar a second
    // time.
    if (ScreenUtils.isRTL()) {
        binding.ratingbar.scaleY = -1f
        binding.ratingbar.rotation = 180f
        ViewCompat.setLayoutDirection(binding.ratingbar, ViewCompat.LAYOUT_DIRECTION_LTR);
    }

    // The OK button is only ever enabled here, once a positive rating arrives. A later change back
    // to zero does not disable it again.
    binding.ratingbar.setOnRatingChangeListener { baseRatingBar, rating -> if(rating>0) binding.tvOkAction.isEnabled = true }
    return dialog
}

fun Fragment.showActionSheet(
    actions: List<Action>,
    actionListener: ActionSheetHelper.ActionListener,
    extras: Any? = null
) {
    // When the fragment has no activity, for example while it is detached, nothing is shown.
    activity?.let { ActionSheetHelper(it).showActionSheet(actions, actionListener, extras) }
}
