/*
 * Dagger bindings for the apply-post screen, added to the shared BaseActivityModule bindings.
 * Within the activity scope, a request for AppCompatActivity gets ApplyPostActivity.
 * ApplyPostViewModel is added to the BaseActivityViewModel map under its own class key, so a
 * lookup by that class finds it.
 */
package com.lanrevex.lanrevex.ui.main.post.apply

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class ApplyPostActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: ApplyPostActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(ApplyPostViewModel::class)
    abstract fun bindViewModel(viewModel: ApplyPostViewModel): BaseActivityViewModel
}
