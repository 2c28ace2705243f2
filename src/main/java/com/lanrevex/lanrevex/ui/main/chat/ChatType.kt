/*
 * Enumerates three chat types: poster, tasker and history.
 */
package com.lanrevex.lanrevex.ui.main.chat

enum class ChatType {
    TYPE_POSTER,
    TYPE_TASKER,
    TYPE_HISTORY
}
