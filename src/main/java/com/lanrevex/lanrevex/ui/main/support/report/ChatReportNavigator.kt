/*
 * Callback the report screen implements to begin adding an attachment.
 */
package com.lanrevex.lanrevex.ui.main.support.report

interface ChatReportNavigator {
    fun addAttachment()
}
