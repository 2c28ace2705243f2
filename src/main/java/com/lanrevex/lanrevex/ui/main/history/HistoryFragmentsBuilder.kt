/*
 * Generates Android injectors for the two tab fragments, each in fragment scope with its own
 * module. Because HistoryActivityModule includes this builder, the fragments are injected beneath
 * the history activity's component.
 */
package com.lanrevex.lanrevex.ui.main.history

import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragment
import com.lanrevex.lanrevex.ui.main.history.post.PostHistoryFragmentModule
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragment
import com.lanrevex.lanrevex.ui.main.history.search.SearchHistoryFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HistoryFragmentsBuilder {
    /**
     * PostHistoryFragmentModule supplies the fragment binding and its view model map entry.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [(PostHistoryFragmentModule::class)])
    abstract fun contributePostHistoryFragment(): PostHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [(SearchHistoryFragmentModule::class)])
    abstract fun contributeSearchHistoryFragment(): SearchHistoryFragment
}
