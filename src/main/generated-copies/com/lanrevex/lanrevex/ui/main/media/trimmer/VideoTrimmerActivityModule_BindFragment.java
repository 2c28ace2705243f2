/*
 * Lets a dispatching Android injector inject VideoTrimmerFragment: the module declares a
 * fragment-scoped subcomponent for that fragment and puts the subcomponent's factory into a map
 * keyed by the fragment's class.
 */
package com.lanrevex.lanrevex.ui.main.media.trimmer;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoTrimmerActivityModule_BindFragment.VideoTrimmerFragmentSubcomponent.class)
public abstract class VideoTrimmerActivityModule_BindFragment {

    private VideoTrimmerActivityModule_BindFragment() {
    }

    /**
     * The key must be the exact fragment class, because the dispatching injector looks factories
     * up by the runtime class of the instance it is asked to inject.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoTrimmerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        VideoTrimmerFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface VideoTrimmerFragmentSubcomponent extends AndroidInjector<VideoTrimmerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoTrimmerFragment> {
        }
    }
}
