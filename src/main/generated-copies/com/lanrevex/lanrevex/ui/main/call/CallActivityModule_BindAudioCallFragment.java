package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.audiocall.AudioCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a @Module, which declares how dagger can create certain dependencies
 * and with what scope
 *
 * Specifically CallActivityModule_BindAudioCallFragment declares the subcomponent
 * that injects {@link AudioCallFragment}, in fragment scope.
 */
@dagger.Module(subcomponents = CallActivityModule_BindAudioCallFragment.AudioCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindAudioCallFragment {

    /**
     * The class only carries annotations for Dagger to read, so the private constructor keeps
     * anyone from creating an instance.
     */
    private CallActivityModule_BindAudioCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AudioCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        AudioCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface AudioCallFragmentSubcomponent extends AndroidInjector<AudioCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AudioCallFragment> {}
    }
}
