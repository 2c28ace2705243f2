/*
 * Supplies the Dagger graph with one implementation, created by Retrofit, for each API interface.
 * Every provider takes a Retrofit, calls create with the interface class and is scoped @Singleton,
 * so each interface is built once per component and shared by all its injection sites.
 * AuthenticationApi is bound twice: unqualified from the default Retrofit, and under
 * @Named("TokenAuthApi") from the Retrofit named "TokenAuthRetrofit"; code that injects it picks
 * one by qualifier.
 */
package com.lanrevex.lanrevex.di.module.provide

import com.lanrevex.lanrevex.data.remote.api.AccountApi
import com.lanrevex.lanrevex.data.remote.api.AdminAlertsApi
import com.lanrevex.lanrevex.data.remote.api.ApplicationsApi
import com.lanrevex.lanrevex.data.remote.api.AttachmentApi
import com.lanrevex.lanrevex.data.remote.api.AuthenticationApi
import com.lanrevex.lanrevex.data.remote.api.ConnectionsApi
import com.lanrevex.lanrevex.data.remote.api.InvitationApi
import com.lanrevex.lanrevex.data.remote.api.MatchingPostApi
import com.lanrevex.lanrevex.data.remote.api.OTPApi
import com.lanrevex.lanrevex.data.remote.api.PaymentApiInterface
import com.lanrevex.lanrevex.data.remote.api.PlacesApi
import com.lanrevex.lanrevex.data.remote.api.PostApi
import com.lanrevex.lanrevex.data.remote.api.ProfileApi
import com.lanrevex.lanrevex.data.remote.api.RatingApi
import com.lanrevex.lanrevex.data.remote.api.RewardApi
import com.lanrevex.lanrevex.data.remote.api.SearchApi
import com.lanrevex.lanrevex.data.remote.api.SettingsApi
import com.lanrevex.lanrevex.data.remote.api.SupportMessagesApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The Retrofit interfaces of data/remote/api, all on NetworkModule's main Retrofit except the
 * token-refresh AuthenticationApi.
 */
@Module
class ApiModule {

    /**
     * create returns a proxy whose methods become HTTP calls using the injected Retrofit's base
     * URL, client and converters; a bad annotation on an interface method surfaces when that
     * method is first called, unless the Retrofit validates eagerly.
     */
    @Singleton
    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

    @Singleton
    @Provides
    fun provideAdminAlertsApi(retrofit: Retrofit): AdminAlertsApi = retrofit.create(AdminAlertsApi::class.java)

    @Singleton
    @Provides
    fun provideApplicationsApi(retrofit: Retrofit): ApplicationsApi = retrofit.create(ApplicationsApi::class.java)

    @Singleton
    @Provides
    fun provideAttachmentApi(retrofit: Retrofit): AttachmentApi = retrofit.create(AttachmentApi::class.java)

    @Singleton
    @Provides
    fun provideAuthenticationApi(retrofit: Retrofit): AuthenticationApi = retrofit.create(AuthenticationApi::class.java)

    /**
     * For TokenAuthenticator's token refresh: built on the client without the authenticator, so a
     * failing refresh can't start another refresh.
     */
    @Singleton
    @Named("TokenAuthApi")
    @Provides
    fun provideTokenAuthApi(@Named("TokenAuthRetrofit") retrofit: Retrofit): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    @Singleton
    @Provides
    fun provideConnectionsApi(retrofit: Retrofit): ConnectionsApi = retrofit.create(ConnectionsApi::class.java)

    @Singleton
    @Provides
    fun provideInvitationApi(retrofit: Retrofit): InvitationApi = retrofit.create(InvitationApi::class.java)

    @Singleton
    @Provides
    fun provideMatchingPostApi(retrofit: Retrofit): MatchingPostApi = retrofit.create(MatchingPostApi::class.java)

    @Singleton
    @Provides
    fun provideOTPApi(retrofit: Retrofit): OTPApi = retrofit.create(OTPApi::class.java)

    @Singleton
    @Provides
    fun providePaymentApiInterface(retrofit: Retrofit): PaymentApiInterface = retrofit.create(PaymentApiInterface::class.java)

    @Singleton
    @Provides
    fun providePlacesApi(retrofit: Retrofit): PlacesApi = retrofit.create(PlacesApi::class.java)

    @Singleton
    @Provides
    fun providePostApi(retrofit: Retrofit): PostApi = retrofit.create(PostApi::class.java)

    @Singleton
    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Singleton
    @Provides
    fun provideRatingApi(retrofit: Retrofit): RatingApi = retrofit.create(RatingApi::class.java)

    @Singleton
    @Provides
    fun provideRewardApi(retrofit: Retrofit): RewardApi = retrofit.create(RewardApi::class.java)

    @Singleton
    @Provides
    fun provideSearchApi(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

    @Singleton
    @Provides
    fun provideSettingsApi(retrofit: Retrofit): SettingsApi = retrofit.create(SettingsApi::class.java)

    /**
     * A new API interface needs one more provider of this shape; without it, Dagger fails at
     * compile time for any class that injects the interface.
     */
    @Singleton
    @Provides
    fun provideSupportMessagesApi(retrofit: Retrofit): SupportMessagesApi = retrofit.create(SupportMessagesApi::class.java)
}
