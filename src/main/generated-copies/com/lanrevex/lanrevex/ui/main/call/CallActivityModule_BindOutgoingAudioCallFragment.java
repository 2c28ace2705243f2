package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.audiocall.OutgoingAudioCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is @Module of dagger which informs it what can Dagger inject with certain scope
 * Specifically, it declares the subcomponent that injects OutgoingAudioCallFragment,
 * and it is of @FragmentScope
 */
@dagger.Module(subcomponents = CallActivityModule_BindOutgoingAudioCallFragment.OutgoingAudioCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindOutgoingAudioCallFragment {

    /**
     * The class only carries annotations for Dagger to read, so the private constructor keeps
     * anyone from creating an instance.
     */
    private CallActivityModule_BindOutgoingAudioCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OutgoingAudioCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        OutgoingAudioCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface OutgoingAudioCallFragmentSubcomponent extends AndroidInjector<OutgoingAudioCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OutgoingAudioCallFragment> {}
    }
}
