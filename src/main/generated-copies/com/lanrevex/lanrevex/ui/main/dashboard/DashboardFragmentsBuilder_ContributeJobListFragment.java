/*
 * Contributes a Dagger subcomponent for PostListFragment to the map of Android injector factories
 * keyed by class. When an injector dispatches a PostListFragment, it finds PostListFragment.class
 * in that map and takes the subcomponent factory. It then builds a subcomponent with
 * PostListFragmentModule and injects the fragment.
 */
package com.lanrevex.lanrevex.ui.main.dashboard;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragment;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardFragmentsBuilder_ContributeJobListFragment.PostListFragmentSubcomponent.class)
public abstract class DashboardFragmentsBuilder_ContributeJobListFragment {

    /**
     * The private constructor means this abstract module only declares bindings and is never
     * instantiated.
     */
    private DashboardFragmentsBuilder_ContributeJobListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PostListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        PostListFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = {
            PostListFragmentModule.class})
    public interface PostListFragmentSubcomponent extends AndroidInjector<PostListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PostListFragment> {

        }
    }
}
