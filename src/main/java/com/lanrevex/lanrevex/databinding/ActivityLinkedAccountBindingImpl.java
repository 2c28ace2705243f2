/*
 * Concrete binding for activity_linked_account. It maps the inflated hierarchy into four slots:
 * the root CoordinatorLayout, the included app bar binding, container and vError. It clears their
 * tags and then marks itself fully dirty. A binding pass only clears the dirty flag and runs the
 * included app bar binding. The view model stored by setViewModel is read by no view, and no
 * observable fields are registered, so onFieldChange always returns false. Invalidation and the
 * lifecycle owner are passed on to the app bar binding so the two stay in step.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ActivityLinkedAccountBindingImpl extends ActivityLinkedAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots. Slot 0, the root, includes layout_appbar, and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_appbar"},
        new int[] {1},
        new int[] {R.layout.layout_appbar});
    // Views with ids but no bindings of their own: container goes to slot 2 and v_error to slot 3,
    // the indices the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.container, 2);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 3);
  }
  // views
  @Nullable
  private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the single 0x2 bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityLinkedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLinkedAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[1];
    // Links the app bar binding to this one, so it is executed along with this binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either this binding or the included app bar binding counts as pending.
    if (this.mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 62: viewModel
      if (62 == variableId) {
          setViewModel((com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountViewModel) variable);
      }
      else  {
          // Unknown ids leave the view model untouched and report false.
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.account.info.linkedaccounts.LinkedAccountViewModel ViewModel) {
      // Only stores the model. No dirty bit is set and no rebind is requested, because
      // executeBindings never reads it.
      this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flag and then executes the app bar binding. No view of this layout itself is
        // updated.
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.mboundView0);
  }
}
