/*
 * Dagger module that binds OTPFragment as the scoped Fragment and puts OtpViewModel into the
 * BaseFragmentViewModel map. Its key is OtpViewModel's class, the same class the fragment returns
 * as viewModelClass. BaseFragmentModule is included for the shared bindings.
 */
package com.lanrevex.lanrevex.ui.main.auth.otp

import androidx.fragment.app.Fragment
import com.lanrevex.lanrevex.di.key.FragmentViewModelKey
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.fragment.BaseFragmentModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseFragmentViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseFragmentModule::class])
public abstract class OTPFragmentModule {
    @Binds
    @FragmentScope
    abstract fun bindFragment(fragment: OTPFragment): Fragment

    @Binds
    @IntoMap
    @FragmentViewModelKey(OtpViewModel::class)
    @FragmentScope
    abstract fun bindViewModel(viewModel: OtpViewModel): BaseFragmentViewModel
}
