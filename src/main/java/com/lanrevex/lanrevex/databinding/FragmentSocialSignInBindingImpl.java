/*
 * Concrete sign-in binding whose root view is the WebView itself. It tracks pending work in a
 * single dirty-flag field. The constructor maps one view slot, casts slot 0 to the WebView, clears
 * its tag and marks the binding dirty. No view properties are bound, so executeBindings only
 * clears the flags, and setViewModel only stores the model.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSocialSignInBindingImpl extends FragmentSocialSignInBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no includes and no id map, mapBindings finds only the tagged root, which lands at
		// index 0.
		sIncludes = null;
		sViewsWithIds = null;
	}

	public FragmentSocialSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The count 1 sizes the bindings array that the private constructor reads.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private FragmentSocialSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields are observed, which matches onFieldChange always returning false.
		super(bindingComponent, root, 0
				, (android.webkit.WebView) bindings[0]
		);
		this.webView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value makes hasPendingBindings report true until executeBindings resets
			// it.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 62 is the generated variable id of viewModel
		if (62 == variableId) {
			setViewModel((com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel) variable);
		}
		else {
			// Returning false tells the caller that this layout has no variable with that id.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.auth.social.signin.BaseSocialSignInViewModel ViewModel) {
		// Nothing sets a dirty flag or requests a rebind here, so a new model alone schedules no
		// work.
		this.viewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	/**
	 * This all-ones start value is replaced by invalidateAll at the end of the constructor.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
