/*
 * Dagger wiring for the reward request screen: it exposes the concrete activity as
 * AppCompatActivity, registers RewardRequestViewModel in a multibound view model map, and provides
 * three input validators. Within an activity-scoped component, each validator is created once and
 * shared for that activity's lifetime.
 */
package com.lanrevex.lanrevex.ui.main.reward.request

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.AmountValidator
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.common.handler.NameValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class])
abstract class RewardRequestActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: RewardRequestActivity): AppCompatActivity

    /**
     * The view model is added to a map of BaseActivityViewModel entries, keyed by its class.
     */
    @ActivityViewModelKey(RewardRequestViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: RewardRequestViewModel): BaseActivityViewModel

    @Module
    companion object {
        /**
         * JvmStatic lets Dagger call these providers as static methods, with no module instance.
         */
        @JvmStatic
        @Provides
        @ActivityScope
        fun provideAmountValidator(): AmountValidator {
            return AmountValidator()
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideMobileValidator(): MobileNoValidator {
            return MobileNoValidator()
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideNameValidator(): NameValidator {
            return NameValidator()
        }
    }
}
