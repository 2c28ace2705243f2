package com.lanrevex.lanrevex.di.component

import com.lanrevex.lanrevex.Lanrevex
import com.lanrevex.lanrevex.di.module.inject.ApplicationModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(
    modules = [ApplicationModule::class]
)
interface ApplicationComponent : AndroidInjector<Lanrevex> {

    @Component.Builder
    interface Builder {

        /**
         * Binds the Lanrevex instance into the graph, so ApplicationModule can alias it without a
         * provider method.
         */
        @BindsInstance
        fun application(application: Lanrevex): Builder

        fun build(): ApplicationComponent

    }

}
