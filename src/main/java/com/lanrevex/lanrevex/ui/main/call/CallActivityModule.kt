/*
 * Dagger module for the call screen that also pulls in BaseActivityModule. It exposes CallActivity
 * as the activity-scoped AppCompatActivity and adds CallViewModel to the BaseActivityViewModel map
 * under its class key. It also generates a fragment-scoped Android injector for each of the six
 * call fragments that CallActivity swaps in.
 */
package com.lanrevex.lanrevex.ui.main.call

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.main.call.audiocall.AudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.IncomingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.audiocall.OutgoingAudioCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.IncomingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.OutgoingVideoCallFragment
import com.lanrevex.lanrevex.ui.main.call.videocall.VideoCallFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class CallActivityModule {

    /**
     * Makes this activity the AppCompatActivity supplied within the activity scope.
     */
    @ActivityScope
    @Binds
    abstract fun bindActivity(activity: CallActivity): AppCompatActivity

    /**
     * Placed in a multibound map keyed by CallViewModel::class, so a lookup by that class yields
     * this instance as a BaseActivityViewModel.
     */
    @ActivityViewModelKey(CallViewModel::class)
    @ActivityScope
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: CallViewModel): BaseActivityViewModel

    /**
     * Each ContributesAndroidInjector method generates a subcomponent so that this fragment can be
     * injected while hosted by CallActivity.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindAudioCallFragment(): AudioCallFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindIncomingAudioCallFragment(): IncomingAudioCallFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindIncomingVideoCallFragment(): IncomingVideoCallFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindOutgoingAudioCallFragment(): OutgoingAudioCallFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindOutgoingVideoCallFragment(): OutgoingVideoCallFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindVideoCallFragment(): VideoCallFragment

}
