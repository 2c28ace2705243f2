/*
 * Contributes a Dagger subcomponent for SearchListFragment to the class-keyed map of Android
 * injector factories. A dispatching injector looks up SearchListFragment.class, takes this
 * factory, builds a subcomponent with SearchListFragmentModule and injects the fragment.
 */
package com.lanrevex.lanrevex.ui.main.dashboard;

import com.lanrevex.lanrevex.di.scope.FragmentScope;
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment;
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DashboardFragmentsBuilder_ContributeSearchListFragment.SearchListFragmentSubcomponent.class)
public abstract class DashboardFragmentsBuilder_ContributeSearchListFragment {

    private DashboardFragmentsBuilder_ContributeSearchListFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SearchListFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties scoped bindings from SearchListFragmentModule to one subcomponent, so
     * each injected fragment gets its own copies and does not share them with other fragments.
     */
    @FragmentScope
    @Subcomponent(modules = {
            SearchListFragmentModule.class})
    public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchListFragment> {

        }
    }
}
