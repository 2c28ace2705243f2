/*
 * Registers a per-fragment Dagger subcomponent factory in the Android injector map so each
 * UpdatePhoneFragment can be injected.
 */
package com.lanrevex.lanrevex.ui.main.account.info.phone;

import com.lanrevex.lanrevex.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whatever component installs this module.
 */
@dagger.Module(subcomponents = UpdatePhoneActivityModule_BindFragment.UpdatePhoneFragmentSubcomponent.class)
public abstract class UpdatePhoneActivityModule_BindFragment {

	private UpdatePhoneActivityModule_BindFragment() {
	}

	/**
	 * Keyed by UpdatePhoneFragment's class, so AndroidInjector finds this factory when that
	 * fragment requests injection.
	 */
	@Binds
	@IntoMap
	@ClassKey(UpdatePhoneFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
		UpdatePhoneFragmentSubcomponent.Factory builder);

	/**
	 * Each injected UpdatePhoneFragment gets its own subcomponent, so FragmentScope bindings last
	 * only as long as that fragment.
	 */
	@FragmentScope
	@Subcomponent
	public interface UpdatePhoneFragmentSubcomponent extends AndroidInjector<UpdatePhoneFragment> {

		/**
		 * Dagger generates this factory; each create call builds a fresh subcomponent.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<UpdatePhoneFragment> {
		}
	}
}
