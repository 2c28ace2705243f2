/*
 * Dagger module for UpdateEmailActivity's scope, built on top of BaseActivityModule. It exposes
 * the activity as an AppCompatActivity, puts UpdateEmailViewModel into the view model map under
 * its own class key, and provides one EmailValidator per activity scope.
 */
package com.lanrevex.lanrevex.ui.main.account.info.email

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.common.handler.EmailValidator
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
abstract class UpdateEmailActivityModule {

    @Binds
    @ActivityScope
    abstract fun bindActivity(activity: UpdateEmailActivity): AppCompatActivity

    /**
     * The class key is how the base activity's map lookup finds this view model for
     * viewModelClass.
     */
    @ActivityViewModelKey(UpdateEmailViewModel::class)
    @Binds
    @IntoMap
    @ActivityScope
    abstract fun bindViewModel(viewModel: UpdateEmailViewModel): BaseActivityViewModel

    @Module
    companion object {
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideEmailValidator(): EmailValidator {
            return EmailValidator()
        }
    }
}
