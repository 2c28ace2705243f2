/*
 * Dagger module for the address screen, which also includes BaseActivityModule. It binds
 * AddressActivity as the activity-scoped AppCompatActivity. It also adds AddressViewModel to the
 * activity's view-model map under its class key.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.address

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class AddressActivityModule {
    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: AddressActivity): AppCompatActivity

    @Binds
    @IntoMap
    @ActivityViewModelKey(AddressViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: AddressViewModel): BaseActivityViewModel

}
