package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.videocall.VideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is @Module of dagger which informs it what can Dagger inject with certain scope
 * Specifically, it declares the subcomponent that injects VideoCallFragment,
 * and it is of @FragmentScope
 */
@dagger.Module(subcomponents = CallActivityModule_BindVideoCallFragment.VideoCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindVideoCallFragment {

    /**
     * Only annotations matter here; the private constructor keeps anyone from creating an
     * instance.
     */
    private CallActivityModule_BindVideoCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        VideoCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface VideoCallFragmentSubcomponent extends AndroidInjector<VideoCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCallFragment> {}
    }
}
