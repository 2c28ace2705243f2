/*
 * Lets the retention screen show its duration dialog from labels.
 */
package com.lanrevex.lanrevex.ui.main.settings.privacy.retention

interface HistoryRetentionNavigator {
    fun showDurationDialog(duration: List<String>)
}
