/*
 * Receives boundary events from a paged list of one conversation's chat messages and guards them
 * with a single in-progress flag. Each of the three callbacks first calls the base implementation,
 * then returns early if a request is already marked as running, and otherwise marks one as
 * running. The class also holds the archive, database, messaging and user collaborators, a page
 * size and a single-thread executor. It can also build the data-form fields that scope an archive
 * query to one conversation.
 */
package com.lanrevex.lanrevex.ui.main.chat.paging

import androidx.paging.PagedList
import com.lanrevex.lanrevex.account.UserManager
import com.lanrevex.lanrevex.xmpp.XmppMessageManager
import com.lanrevex.lanrevex.xmpp.dbhelper.MessageDBHelper
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.jivesoftware.smackx.mam.MamManager
import org.jivesoftware.smackx.xdata.FormField

class BoundaryCondition(
        private val userId: String,
       private  val conversationId:String,
        private val mMamManager: MamManager,
        private val mMessageDBHelper: MessageDBHelper,
        private val mXmppMessageManager: XmppMessageManager,
        private val mUserManager: UserManager
) : PagedList.BoundaryCallback<MessageItem>() {

    companion object {
        const val PAGE_SIZE = 50
    }


    private var isRequestInProgress = false;


    private val executor: ExecutorService = Executors.newSingleThreadExecutor()


    /**
     * Builds a hidden FORM_TYPE field carrying two form namespaces, then a single-choice
     * conversation field holding the given id, in that order.
     */
    private fun getMamFieldList(conversationId: String): List<FormField> {
        val mamFormFieldList = ArrayList<FormField>()

        val formType = FormField("FORM_TYPE")
        formType.type = FormField.Type.hidden
        formType.addValue("urn:xmpp:mam:1")
        formType.addValue("http://lanrevex.com/conversations:0")
        mamFormFieldList.add(formType)

        val conversationField = FormField("conversation")
        conversationField.type = FormField.Type.list_single
        conversationField.addValue(conversationId)
        mamFormFieldList.add(conversationField)

        return mamFormFieldList
    }

    override fun onZeroItemsLoaded() {
        super.onZeroItemsLoaded()
        if (isRequestInProgress)
            return

        isRequestInProgress = true;
    }

    override fun onItemAtEndLoaded(itemAtEnd: MessageItem) {
        super.onItemAtEndLoaded(itemAtEnd)
        if (isRequestInProgress)
            return

        isRequestInProgress = true;
    }

    override fun onItemAtFrontLoaded(itemAtFront: MessageItem) {
        super.onItemAtFrontLoaded(itemAtFront)
        if (isRequestInProgress)
            return

        isRequestInProgress = true;
    }


}
