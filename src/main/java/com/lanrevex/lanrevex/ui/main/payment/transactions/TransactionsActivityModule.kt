/*
 * Dagger module for this screen: it binds the activity as its AppCompatActivity and adds
 * TransactionsViewModel, keyed by its class, to the activity view model map, both in activity
 * scope, alongside BaseActivityModule's bindings.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions

import androidx.appcompat.app.AppCompatActivity
import com.lanrevex.lanrevex.di.key.ActivityViewModelKey
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.activity.BaseActivityModule
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [BaseActivityModule::class])
abstract class TransactionsActivityModule {

  @ActivityScope
  @Binds
  abstract fun bindActivity(activity: TransactionsActivity): AppCompatActivity

  @ActivityScope
  @Binds
  @IntoMap
  @ActivityViewModelKey(TransactionsViewModel::class)
  abstract fun bindViewModel(viewModel: TransactionsViewModel): BaseActivityViewModel

}
