/*
 * Shows an alert dialog with month and year wheels and, on confirm, reports the selection through
 * the listener passed to setListener. Months run from 1 to 12 and years from 2019 to 2029, and
 * neither wheel wraps. Cancel simply dismisses the dialog.
 */
package com.lanrevex.lanrevex.ui.common.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.lanrevex.lanrevex.R
import java.util.Calendar
import java.util.Locale

class MonthYearPickerDialog : DialogFragment() {

    /**
     * Held only in this field; if it was never set, confirming does nothing.
     */
    private var listener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder? = context?.let { AlertDialog.Builder(it) }

        val inflater = activity?.layoutInflater
        val cal = Calendar.getInstance(Locale.ENGLISH)

        val dialog = inflater?.inflate(R.layout.month_year_picker_dialog, null)

        val monthPicker = dialog?.findViewById<View>(R.id.picker_month) as NumberPicker
        val yearPicker = dialog!!.findViewById<View>(R.id.picker_year) as NumberPicker

        val m = Array(12) { "" }

        // Picker values run from 1 to 12, so the labels are 1-based as well
        for (i in 0..11) {
            m[i] = (i + 1).toString() + ""
        }

        var j = 0
        // Eleven labels, one per year from 2019 to 2029; displayedValues must cover every value in
        // each picker's min..max range.
        val y = Array(11) { "" }
        for (i in 2019..2029) {
            y[j] = i.toString() + ""
            j++
        }

        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.wrapSelectorWheel = false
        monthPicker.displayedValues = m
        yearPicker.minValue = 2019
        yearPicker.maxValue = 2029
        yearPicker.wrapSelectorWheel = false
        yearPicker.displayedValues = y


        // Confirm passes the raw wheel values, so callers receive a null picker, the year, the
        // month as 1 to 12 rather than 0-based, and day 0.
        builder?.setView(dialog)?.setPositiveButton(R.string.H004203) { dialog, id ->
            listener?.onDateSet(null, yearPicker.value, monthPicker.value, 0)
        }?.setNegativeButton(R.string.H002562) { dialog, id ->
            getDialog()?.cancel()
        }
        return builder!!.create()

    }

    fun setListener(listener: DatePickerDialog.OnDateSetListener) {
        this.listener = listener
    }

}
