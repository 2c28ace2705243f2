package com.lanrevex.lanrevex.ui.main.call;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.call.videocall.OutgoingVideoCallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is @Module of dagger which informs it what can Dagger inject with certain scope
 * Specifically, it declares the subcomponent that injects OutgoingVideoCallFragment,
 * and it is of @FragmentScope
 */
@dagger.Module(subcomponents = CallActivityModule_BindOutgoingVideoCallFragment.OutgoingVideoCallFragmentSubcomponent.class)
public abstract class CallActivityModule_BindOutgoingVideoCallFragment {

    /**
     * The class only carries annotations for Dagger to read, so the private constructor keeps
     * anyone from creating an instance.
     */
    private CallActivityModule_BindOutgoingVideoCallFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OutgoingVideoCallFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        OutgoingVideoCallFragmentSubcomponent.Factory builder);

    @Subcomponent
    @FragmentScope
    public interface OutgoingVideoCallFragmentSubcomponent extends AndroidInjector<OutgoingVideoCallFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OutgoingVideoCallFragment> {}
    }
}
