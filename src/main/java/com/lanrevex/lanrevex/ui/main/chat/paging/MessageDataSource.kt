/*
 * Loads one conversation's messages from the local database page by page, with each message's
 * timestamp as its key.
 */
package com.lanrevex.lanrevex.ui.main.chat.paging

import androidx.paging.ItemKeyedDataSource
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import timber.log.Timber

class MessageDataSource(
    private val mMessageDBHelper: MessageDBHelper,
private val conversationId:String
) :
        ItemKeyedDataSource<Long, MessageItem>() {

    override fun loadAfter(params: LoadParams<Long>,
                           callback: LoadCallback<MessageItem>) {


        Timber.v("loadAfter %s ", params.key)

        val listings = mMessageDBHelper.messagesAfter(conversationId,params.key, params.requestedLoadSize)

        callback.onResult(listings)

    }

    /**
     * The paging library passes the key of the last loaded item to loadAfter. A last item with
     * timestamp 1000 makes the next call request messagesAfter(conversationId, 1000,
     * requestedLoadSize).
     */
    override fun getKey(item: MessageItem): Long {
        return item.timestamp
    }

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<MessageItem>) {

        Timber.v("loadInitial")

        // The first page comes from messages() without a key, sized by requestedLoadSize.
        val listings = mMessageDBHelper.messages(conversationId,params.requestedLoadSize)

        callback.onResult(listings)


    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<MessageItem>) {
       Timber.v("loadBefore %s ", params.key)
    }

}
