/*
 * Generates Dagger subcomponents that inject the two dashboard list fragments, each in fragment
 * scope with its own module, for use by the dashboard activity module.
 */
package com.lanrevex.lanrevex.ui.main.dashboard

import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragment
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListFragmentModule
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragment
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListFragmentModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DashboardFragmentsBuilder {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            PostListFragmentModule::class
        ]
    )
    /**
     * Despite its name, this injector serves PostListFragment and installs PostListFragmentModule.
     */
    abstract fun contributeJobListFragment(): PostListFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SearchListFragmentModule::class
        ]
    )
    abstract fun contributeSearchListFragment(): SearchListFragment
}
