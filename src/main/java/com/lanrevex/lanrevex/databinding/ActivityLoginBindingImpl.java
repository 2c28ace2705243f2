/*
 * Binds the login layout and also owns the binding of an included app bar layout. The static
 * tables tell mapBindings where each view lands in the bindings array, and the constructor then
 * wires the views and the nested binding. Invalidation, the pending check, the lifecycle owner and
 * execution are all forwarded to the nested binding. The view model is only stored and no
 * expression reads it, so executeBindings just clears the flags and runs the included binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.main.auth.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all: the root at index 0 includes layout_appbar, and its binding is placed at
    // index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {1},
            new int[] {R.layout.layout_appbar});
    // Views found by id fill indices 2 to 4, which the private constructor casts to the layout
    // root, login frame and error frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.layout_root, 2);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_view_login, 3);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 4);
  }
  @Nullable
  private final LayoutAppbarBinding mboundView0;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[4]
      );
    this.coordinator.setTag(null);
    this.mboundView0 = (LayoutAppbarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and 0x2 is the only bit this class sets.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }
    
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Pending work in the included app bar binding also counts, so a caller waiting on this
      // binding covers both.
      if (mboundView0.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only variable id 62 is accepted; any other id returns false, which tells the caller the
      // variable was not taken.
      if (62 == variableId) {
          setViewModel((LoginViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
    
  @Override
  public void setViewModel(@Nullable LoginViewModel ViewModel) {
    // Only keeps the reference: no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so no observed field can report a
    // change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The reset happens under the lock before the nested pass, so a later invalidateAll sets
        // the bit again and schedules another pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.mboundView0);
  }
  /**
   * Starts with every bit set, but the constructor ends with invalidateAll, which replaces this
   * with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
