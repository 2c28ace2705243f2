/*
 * Dagger module for UpdatePhoneActivity. It exposes the activity as AppCompatActivity and adds
 * UpdatePhoneViewModel to the BaseActivityViewModel map, and it generates an injector for
 * UpdatePhoneFragment. It also provides two phone validators per activity scope, and it pulls in
 * the base activity bindings and the OTP fragment builder.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.LogInMobileNoValidator
import com.lanrevex.lanrevex.common.handler.MobileNoValidator
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpFragmentBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(includes = [BaseActivityModule::class, OtpFragmentBuilder::class])
abstract class UpdatePhoneActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(phoneActivity: UpdatePhoneActivity): AppCompatActivity

    /**
     * The map key is UpdatePhoneViewModel::class, so the entry is found by that class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(UpdatePhoneViewModel::class)
    abstract fun bindViewModel(viewModel: UpdatePhoneViewModel): BaseActivityViewModel

    /**
     * Dagger generates a FragmentScope subcomponent so UpdatePhoneFragment can be injected.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun bindFragment(): UpdatePhoneFragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        @ActivityScope
        fun provideMobileNoValidator() = LogInMobileNoValidator()

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideMobileValidator() = MobileNoValidator()
    }
}
