/*
 * Dagger wiring for the application details screen, which adds the shared bindings from
 * BaseActivityModule. It exposes the activity as an AppCompatActivity and registers
 * ApplicationDetailsViewModel in the view-model map. It also builds the ChatCommonAdapter from
 * SharedPreferenceHelper, and because every binding is activity-scoped, one component shares a
 * single adapter and view model.
 */
package com.lanrevex.lanrevex.ui.main.applications.details

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.data.local.SharedPreferenceHelper
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.support.report.adapter.ChatCommonAdapter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(
    includes = [BaseActivityModule::class]
)
abstract class ApplicationDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ApplicationDetailsActivity): AppCompatActivity

    /**
     * The map key is the view model's class, so the view-model lookup can find this instance by
     * ApplicationDetailsViewModel::class.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ActivityViewModelKey(ApplicationDetailsViewModel::class)
    abstract fun bindViewModel(viewModel: ApplicationDetailsViewModel): BaseActivityViewModel

    @Module
    companion object {
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideChatCommonAdapter(sharedPreferenceHelper: SharedPreferenceHelper): ChatCommonAdapter =
            ChatCommonAdapter(sharedPreferenceHelper)
    }
}
