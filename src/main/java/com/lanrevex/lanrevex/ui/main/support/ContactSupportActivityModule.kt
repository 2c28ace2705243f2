/*
 * Dagger module for the contact-support screen, adding to BaseActivityModule: it supplies the
 * activity as its AppCompatActivity and adds the view model to the activity view-model map.
 */
package com.lanrevex.lanrevex.ui.main.support

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ContactSupportActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ContactSupportActivity): AppCompatActivity

    /**
     * Keyed by the ContactSupportViewModel class, so a lookup in the map by that class returns
     * this instance.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(ContactSupportViewModel::class)
    abstract fun bindViewModel(viewModel: ContactSupportViewModel): BaseActivityViewModel

}
