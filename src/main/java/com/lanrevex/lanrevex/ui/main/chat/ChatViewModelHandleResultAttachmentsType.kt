/*
 * Captures the generic type ArrayList<Attachment> so Gson can deserialize JSON into a list of
 * attachments.
 */
package com.lanrevex.lanrevex.ui.main.chat

import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.data.model.Attachment

internal class ChatViewModelHandleResultAttachmentsType :
    TypeToken<java.util.ArrayList<Attachment>>()
