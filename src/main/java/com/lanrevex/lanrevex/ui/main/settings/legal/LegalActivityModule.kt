/*
 * Dagger module for the legal screen. It binds LegalActivity as the AppCompatActivity and adds
 * LegalViewModel to a map of BaseActivityViewModel keyed by its class, on top of the bindings
 * BaseActivityModule supplies.
 */
package com.lanrevex.lanrevex.ui.main.settings.legal

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class LegalActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: LegalActivity): AppCompatActivity

    /**
     * Keyed by LegalViewModel::class, so a lookup by that class in the view-model map returns this
     * instance.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(LegalViewModel::class)
    abstract fun bindViewModel(viewModel: LegalViewModel): BaseActivityViewModel

}
