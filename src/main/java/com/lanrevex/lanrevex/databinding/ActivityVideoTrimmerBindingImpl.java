/*
 * Concrete binding for the video trimmer layout: it finds four views by index, wraps an included
 * app bar layout as a nested binding, and has no variables or observed fields of its own.
 * Invalidation, pending checks, rebinding and lifecycle owner changes on this binding are all
 * passed on to the nested app bar binding.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;

public class ActivityVideoTrimmerBindingImpl extends ActivityVideoTrimmerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four views are tracked, at indexes 0 to 3; the include of layout_appbar inside the view at
    // index 0 is stored at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_appbar"},
        new int[] {1},
        new int[] {R.layout.layout_appbar});
    // viewPager fills index 2 and rvThumbnails index 3, matching the casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.viewPager, 2);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rvThumbnails, 3);
  }

  @NonNull
  private final CoordinatorLayout mboundView01;

  @Nullable
  private final LayoutAppbarBinding mboundView0;

  /**
   * All bits are set at the start, so the binding counts as pending until the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ActivityVideoTrimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityVideoTrimmerBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lanrevex.lanrevex.ui.common.widget.NonShippableViewPager) bindings[2]
        );
    this.mboundView0 = (LayoutAppbarBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (CoordinatorLayout) bindings[0];
    // The root's tag is cleared, then setRootTag links the root view to this binding.
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ignores both arguments and reports true for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the nested binding runs, so changes made meanwhile mark this
    // binding dirty again.
    executeBindingsOn(mboundView0);
  }
}
