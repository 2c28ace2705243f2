package com.lanrevex.lanrevex.ui.main.inbox

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * <h>InboxActivityModule</h>
 * <p>this class contain Inbox screen module</p>
 */
@Module(includes = [(BaseActivityModule::class)])
abstract class InboxActivityModule {

    /**
     * this method is used to bind Inbox activity objects
     * @param activity InboxActivity
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: InboxActivity): AppCompatActivity

    /**
     * this method return view model object of Inbox module
     * @param viewModel InboxViewModel
     * @return BaseActivityViewModel
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey((InboxViewModel::class))
    abstract fun bindViewModel(viewModel: InboxViewModel): BaseActivityViewModel
}
