package com.lanrevex.lanrevex.ui.main.dashboard;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragment;
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragmentModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers a FragmentScope subcomponent that injects PostListFragment using the bindings from
 * PostListFragmentModule.
 */
@Module(subcomponents = DashboardFragmentsBuilder_ContributeJobListFragment.PostListFragmentSubcomponent.class)
public abstract class DashboardFragmentsBuilder_ContributeJobListFragment {

    /**
     * Never instantiated; the class only carries the module annotation.
     */
    private DashboardFragmentsBuilder_ContributeJobListFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            PostListFragmentModule.class})
    public interface PostListFragmentSubcomponent extends AndroidInjector<PostListFragment> {

        // Takes a PostListFragment and returns the injector for it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PostListFragment> {

        }
    }
}
