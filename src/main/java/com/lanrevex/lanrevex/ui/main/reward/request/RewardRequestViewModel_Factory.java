/*
 * Builds RewardRequestViewModel from a PaymentRepository and three input validators passed to its
 * constructor, then sets the inherited Application and UserManager through
 * BaseViewModel_MembersInjector. The validator providers expect the same AmountValidator,
 * NameValidator and MobileNoValidator types that the module factories in this package implement.
 * Every get() reads all six providers, so each ViewModel receives their current results.
 */
package com.lanrevex.lanrevex.ui.main.reward.request;

import android.app.Application;

import com.lanrevex.lanrevex.account.UserManager;
import com.lanrevex.lanrevex.common.handler.AmountValidator;
import com.lanrevex.lanrevex.common.handler.MobileNoValidator;
import com.lanrevex.lanrevex.common.handler.NameValidator;
import com.lanrevex.lanrevex.data.repository.PaymentRepository;
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardRequestViewModel_Factory implements Factory<RewardRequestViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The three validator providers have distinct types, so a mix-up in the amount, name, mobile
   * argument order is caught at compile time.
   */
  private final Provider<AmountValidator> amountValidatorProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<MobileNoValidator> mobileValidatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public RewardRequestViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.amountValidatorProvider = amountValidatorProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.mobileValidatorProvider = mobileValidatorProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Returns a new factory on each call. The providers are stored without any check.
   */
  public static RewardRequestViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<MobileNoValidator> mobileValidatorProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new RewardRequestViewModel_Factory(paymentRepositoryProvider, amountValidatorProvider, nameValidatorProvider, mobileValidatorProvider, applicationProvider, userManagerProvider);
  }

  /**
   * Runs only the constructor stage. RewardRequestViewModel_MembersInjector or the caller must
   * still set the Application and UserManager.
   */
  public static RewardRequestViewModel newInstance(PaymentRepository paymentRepository,
      AmountValidator amountValidator, NameValidator nameValidator,
      MobileNoValidator mobileValidator) {
    return new RewardRequestViewModel(paymentRepository, amountValidator, nameValidator, mobileValidator);
  }

  /**
   * Reads the providers in this order: payment repository, amount, name and mobile validators,
   * then application and userManager. The last two are set after the constructor returns, so the
   * RewardRequestViewModel constructor runs before this factory has set them.
   */
  @Override
  public RewardRequestViewModel get() {
    RewardRequestViewModel instance = newInstance(paymentRepositoryProvider.get(), amountValidatorProvider.get(), nameValidatorProvider.get(), mobileValidatorProvider.get());
    BaseViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    BaseViewModel_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    return instance;
  }
}
