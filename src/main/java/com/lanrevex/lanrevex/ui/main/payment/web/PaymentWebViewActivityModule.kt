/*
 * Dagger module for the payment activity, built on BaseActivityModule. It binds the activity as
 * AppCompatActivity and puts PaymentWebViewViewModel into the view model map under its class. Both
 * bindings are activity scoped.
 */
package com.lanrevex.lanrevex.ui.main.payment.web

import androidx.appcompat.app.AppCompatActivity

import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module(includes = [BaseActivityModule::class])
abstract class PaymentWebViewActivityModule {

	/**
	 * Bind activity class to base activity class
	 */
	@Binds
	@ActivityScope
	abstract fun bindActivity(activity: PaymentWebViewActivity): AppCompatActivity

	/**
	 * The map entry keyed by PaymentWebViewViewModel::class is how the base activity finds
	 * viewModelClass.
	 */
	@ActivityScope
	@Binds
	@IntoMap
	@ActivityViewModelKey(PaymentWebViewViewModel::class)
	abstract fun bindViewModel(viewModel: PaymentWebViewViewModel): BaseActivityViewModel
}
