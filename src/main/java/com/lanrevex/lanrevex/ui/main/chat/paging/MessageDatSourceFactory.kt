/*
 * Creates a message data source for one conversation each time the paging library asks for one,
 * and publishes each new source through a LiveData.
 */
package com.lanrevex.lanrevex.ui.main.chat.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import timber.log.Timber

class MessageDatSourceFactory(private val mMessageDBHelper: MessageDBHelper,
private val conversationId:String) :
        DataSource.Factory<Long, MessageItem>() {
    private val notesLiveData: MutableLiveData<MessageDataSource> = MutableLiveData()

    override fun create(): DataSource<Long, MessageItem> {
        Timber.v("create")
        val noteDataSource = MessageDataSource(mMessageDBHelper,conversationId)
        // postValue lets create run off the main thread, and observers see only the latest posted
        // source.
        notesLiveData.postValue(noteDataSource)
        return noteDataSource
    }
}
