/*
 * Registers Dagger Android injectors for the followers, favourites and blocked pages. Each
 * injector is fragment scoped and has its own module. ConnectionsActivityModule includes this
 * module, so each fragment's subcomponent is created under the activity's component and can use
 * its activity-scoped bindings, such as ConnectionsViewModel.
 */
package com.lanrevex.lanrevex.ui.main.account.connections

import com.lanrevex.lanrevex.di.scope.FragmentScope
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragment
import com.lanrevex.lanrevex.ui.main.account.connections.blocked.BlockedConnectionsFragmentModule
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragment
import com.lanrevex.lanrevex.ui.main.account.connections.favourites.FavouritesFragmentModule
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragment
import com.lanrevex.lanrevex.ui.main.account.connections.followers.FollowersFragmentModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ConnectionsFragmentsBuilder {

    /**
     * Each method gives one fragment type its own subcomponent; the method body is never called
     * directly.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FollowersFragmentModule::class])
    abstract fun contributeFollowersFragment(): FollowersFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [FavouritesFragmentModule::class])
    abstract fun contributeFavouritesFragment(): FavouritesFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [BlockedConnectionsFragmentModule::class])
    abstract fun contributeBlockedConnectionsFragment(): BlockedConnectionsFragment
}
