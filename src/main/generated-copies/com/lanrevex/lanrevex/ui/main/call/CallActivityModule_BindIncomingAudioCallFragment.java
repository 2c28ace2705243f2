package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.audiocall.IncomingAudioCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a @Module, which declares how dagger can create certain dependencies
 * and with what scope
 *
 * Specifically CallActivityModule_BindIncomingAudioCallFragment declares the subcomponent
 * that injects {@link IncomingAudioCallFragment}, in fragment scope.
 */
@dagger.Module(subcomponents = CallActivityModule_BindIncomingAudioCallFragment.IncomingAudioCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindIncomingAudioCallFragment {

    /**
     * The class only carries annotations for Dagger to read; the private constructor keeps anyone
     * from creating an instance.
     */
    private CallActivityModule_BindIncomingAudioCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(IncomingAudioCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        IncomingAudioCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface IncomingAudioCallFragmentSubcomponent extends AndroidInjector<IncomingAudioCallFragment> {
        /**
         * The factory receives one IncomingAudioCallFragment and returns an injector bound to that
         * instance, so fragment-scoped objects live as long as it does.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomingAudioCallFragment> {}
    }
}
