package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.videocall.IncomingVideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is @Module of dagger which informs it what can Dagger inject with certain scope
 * Specifically, it declares the subcomponent that injects IncomingVideoCallFragment,
 * and it is of @FragmentScope
 */
@dagger.Module(subcomponents = CallActivityModule_BindIncomingVideoCallFragment.IncomingVideoCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindIncomingVideoCallFragment {

    /**
     * The class only carries annotations for Dagger to read, so the private constructor keeps
     * anyone from creating an instance.
     */
    private CallActivityModule_BindIncomingVideoCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(IncomingVideoCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        IncomingVideoCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface IncomingVideoCallFragmentSubcomponent extends AndroidInjector<IncomingVideoCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IncomingVideoCallFragment> {}
    }
}
