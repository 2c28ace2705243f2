/*
 * Exposes the single AppDatabase and each of its DAOs to Dagger. Only the database provider takes
 * an outside dependency, the Application. Every DAO provider takes that database, so Dagger builds
 * it first and every DAO comes from the same instance. All providers are singletons, so each DAO
 * is created once per component and reused at every injection site.
 */
package com.lanrevex.lanrevex.di.module.provide

import android.app.Application
import com.lanrevex.lanrevex.data.db.AppDatabase
import com.lanrevex.lanrevex.data.db.dao.AlertCountDao
import com.lanrevex.lanrevex.data.db.dao.CategoryDao
import com.lanrevex.lanrevex.data.db.dao.ConversationDao
import com.lanrevex.lanrevex.data.db.dao.CountryDao
import com.lanrevex.lanrevex.data.db.dao.CountryWithLanguageDao
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao
import com.lanrevex.lanrevex.data.db.dao.LanguageDao
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao
import com.lanrevex.lanrevex.data.db.dao.PostDao
import com.lanrevex.lanrevex.data.db.dao.SearchDao
import com.lanrevex.lanrevex.data.db.dao.UserVCardDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule {

    /**
     * Delegates to AppDatabase.getInstance; the Singleton scope makes Dagger call it once per
     * component and reuse the result.
     */
    @Provides
    @Singleton
    fun providesAppDatabase(application: Application): AppDatabase =
        AppDatabase.getInstance(application)

    @Provides
    @Singleton
    fun providesLanguageDao(appDatabase: AppDatabase): LanguageDao = appDatabase.languageDao()


    @Provides
    @Singleton
    fun providesCountryDao(appDatabase: AppDatabase): CountryDao = appDatabase.countryDao()

    @Provides
    @Singleton
    fun providesCountryWithLanguageDao(appDatabase: AppDatabase): CountryWithLanguageDao = appDatabase.countryWithLanguageDao()

    @Provides
    @Singleton
    fun providesCurrencyDao(appDatabase: AppDatabase): CurrencyDao = appDatabase.currencyDao()

    /**
     * Dagger binds by return type, so the accessor name userVCard does not matter to injection
     * sites that ask for UserVCardDao.
     */
    @Provides
    @Singleton
    fun providesUserVCardDao(appDatabase: AppDatabase): UserVCardDao = appDatabase.userVCard()

    @Provides
    @Singleton
    fun providesPostDao(appDatabase: AppDatabase): PostDao = appDatabase.postDao()

    @Provides
    @Singleton
    fun providesSearchDao(appDatabase: AppDatabase): SearchDao = appDatabase.searchDao()

    @Provides
    @Singleton
    fun providesCategoryDao(appDatabase: AppDatabase): CategoryDao = appDatabase.categoryDao()

    @Provides
    @Singleton
    fun providesConversationDao(appDatabase: AppDatabase): ConversationDao = appDatabase.conversationDao()

    @Provides
    @Singleton
    fun providesMessageItemDao(appDatabase: AppDatabase): MessageItemDao = appDatabase.messageItemDao()

    /**
     * Injection sites ask for AlertCountDao; the provider and accessor names play no part in the
     * binding.
     */
    @Provides
    @Singleton
    fun providesCountDao(appDatabase: AppDatabase): AlertCountDao = appDatabase.countDao()
}
