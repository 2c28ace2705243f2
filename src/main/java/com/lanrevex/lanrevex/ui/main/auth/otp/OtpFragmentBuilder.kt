/*
 * Registers OTPFragment with Dagger Android, giving it a fragment-scoped injector built from
 * OTPFragmentModule.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import com.lanrevex.lanrevex.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OtpFragmentBuilder {
    @FragmentScope
    @ContributesAndroidInjector(modules = [OTPFragmentModule::class])
    abstract fun contributeOTPFragment(): OTPFragment
}
