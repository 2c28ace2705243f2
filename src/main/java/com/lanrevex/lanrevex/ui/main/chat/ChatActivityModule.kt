/*
 * Dagger module for the chat screen, which also pulls in BaseActivityModule. It exposes
 * ChatActivity as the AppCompatActivity, adds ChatViewModel to the activity view-model map under
 * its class key, and supplies one ChatAdapter per activity scope.
 */
package com.lanrevex.lanrevex.ui.main.chat

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.chat.adapter.ChatAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
@Suppress("unused")
abstract class ChatActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ChatActivity): AppCompatActivity

    @ActivityViewModelKey(ChatViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ChatViewModel): BaseActivityViewModel

    @Module
    companion object {

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideChatAdapter(): ChatAdapter {
            return ChatAdapter()
        }


    }

}
