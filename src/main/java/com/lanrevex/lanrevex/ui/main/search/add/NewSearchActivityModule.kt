/*
 * A Dagger module for this screen that binds NewSearchActivity as its AppCompatActivity and adds
 * NewSearchViewModel to the activity-scoped view-model map under its class key. It also includes
 * the bindings from BaseActivityModule.
 */
package com.lanrevex.lanrevex.ui.main.search.add

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class NewSearchActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: NewSearchActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(NewSearchViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: NewSearchViewModel): BaseActivityViewModel

}
