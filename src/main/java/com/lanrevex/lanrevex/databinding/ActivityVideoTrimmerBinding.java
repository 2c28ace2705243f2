/*
 * Typed access to the video trimmer layout, activity_video_trimmer, which exposes a thumbnail
 * RecyclerView and a NonShippableViewPager and declares no variables. Instances come either from
 * the inflate overloads, which all funnel into ViewDataBinding.inflateInternal, or from bind on an
 * already inflated root. A concrete subclass supplies both views to the constructor.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.NonShippableViewPager;

public abstract class ActivityVideoTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvThumbnails;

  @NonNull
  public final NonShippableViewPager viewPager;

  /**
   * The subclass passes the views in this order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityVideoTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvThumbnails, NonShippableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThumbnails = rvThumbnails;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where the layout id is given for inflation; the other overloads only fill
    // in defaults.
    return ViewDataBinding.<ActivityVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_video_trimmer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTrimmerBinding>inflateInternal(inflater, R.layout.activity_video_trimmer, null, false, component);
  }

  public static ActivityVideoTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTrimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind returns for activity_video_trimmer.
    return (ActivityVideoTrimmerBinding)bind(component, view, R.layout.activity_video_trimmer);
  }
}
