/*
 * Dagger wiring for the social sign-in screen. It pulls in the base activity and OTP fragment
 * modules, adds SocialSignInViewModel to the activity view-model map under its class key, exposes
 * the activity as AppCompatActivity, and generates a fragment-scoped injector for
 * SocialSignInFragment.
 */
package com.lanrevex.lanrevex.ui.main.auth.social.signin

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.auth.otp.OtpFragmentBuilder
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(
    includes = [
        BaseActivityModule::class,
        OtpFragmentBuilder::class
    ]
)
abstract class SocialSignInActivityModule {

    /**
     * Activity-scoped, so there is one instance per activity component.
     */
    @ActivityViewModelKey(SocialSignInViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: SocialSignInViewModel): BaseActivityViewModel

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: SocialSignInActivity): AppCompatActivity

    /**
     * The fragment gets its own scope, nested under the activity's scope.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindFragment(): SocialSignInFragment
}
