/*
 * Dagger bindings for the post details screen, added to BaseActivityModule. Within the activity
 * scope, AppCompatActivity resolves to PostDetailsActivity. PostDetailsViewModel goes into the
 * BaseActivityViewModel multibinding map under its class key, which is how a lookup by view-model
 * class reaches it.
 */
package com.lanrevex.lanrevex.ui.main.post.details

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class PostDetailsActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: PostDetailsActivity): AppCompatActivity

    @ActivityScope
    @Binds
    @IntoMap
    @ActivityViewModelKey(PostDetailsViewModel::class)
    abstract fun bindViewModel(viewModel: PostDetailsViewModel): BaseActivityViewModel
}
