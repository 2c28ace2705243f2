/*
 * Dagger factory that builds an ApplicationDataRepository from a Context and four DAOs for
 * categories, countries, languages and countries with languages. The providers are kept unresolved
 * until get, which fetches one value from each and hands them to newInstance, so each call yields
 * a new repository. create wires the factory from providers, and newInstance builds the repository
 * from ready values.
 */
package com.lanrevex.lanrevex.data.repository;

import android.content.Context;

import com.lanrevex.lanrevex.data.db.dao.CategoryDao;
import com.lanrevex.lanrevex.data.db.dao.CountryDao;
import com.lanrevex.lanrevex.data.db.dao.CountryWithLanguageDao;
import com.lanrevex.lanrevex.data.db.dao.LanguageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationDataRepository_Factory implements Factory<ApplicationDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  private final Provider<CountryWithLanguageDao> countryWithLanguageDaoProvider;

  public ApplicationDataRepository_Factory(Provider<Context> contextProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<LanguageDao> languageDaoProvider,
      Provider<CountryWithLanguageDao> countryWithLanguageDaoProvider) {
    this.contextProvider = contextProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
    this.countryWithLanguageDaoProvider = countryWithLanguageDaoProvider;
  }

  @Override
  public ApplicationDataRepository get() {
    // Each provider is asked once per call, in constructor order; no repository is cached here.
    return newInstance(contextProvider.get(), categoryDaoProvider.get(), countryDaoProvider.get(), languageDaoProvider.get(), countryWithLanguageDaoProvider.get());
  }

  public static ApplicationDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<CountryDao> countryDaoProvider,
      Provider<LanguageDao> languageDaoProvider,
      Provider<CountryWithLanguageDao> countryWithLanguageDaoProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new ApplicationDataRepository_Factory(contextProvider, categoryDaoProvider, countryDaoProvider, languageDaoProvider, countryWithLanguageDaoProvider);
  }

  public static ApplicationDataRepository newInstance(Context context, CategoryDao categoryDao,
      CountryDao countryDao, LanguageDao languageDao, CountryWithLanguageDao countryWithLanguageDao) {
    // Argument order follows the ApplicationDataRepository constructor: context first, then the
    // DAOs.
    return new ApplicationDataRepository(context, categoryDao, countryDao, languageDao, countryWithLanguageDao);
  }
}
