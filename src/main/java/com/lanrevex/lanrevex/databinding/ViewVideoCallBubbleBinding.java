/*
 * Exposes typed references to the four views of the view_video_call_bubble layout: two circular
 * images, a ConstraintLayout container and a duration text. The layout has no bindable variables.
 * Static inflate and bind methods hand the layout id to ViewDataBinding and cast the result. The
 * constructor only stores the views that the concrete subclass locates.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewVideoCallBubbleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIconLocal;

  @NonNull
  public final CircleImageView ivIconRemote;

  @NonNull
  public final ConstraintLayout layoutBubble;

  @NonNull
  public final TextView tvDuration;

  /**
   * Arguments come in the order the subclass passes them: local icon, remote icon, container, then
   * duration text.
   */
  protected ViewVideoCallBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CircleImageView ivIconLocal, CircleImageView ivIconRemote, ConstraintLayout layoutBubble,
    TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconLocal = ivIconLocal;
    this.ivIconRemote = ivIconRemote;
    this.layoutBubble = layoutBubble;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static ViewVideoCallBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Fills in the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoCallBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    return (ViewVideoCallBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_call_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoCallBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoCallBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a hierarchy
    // itself.
    return (ViewVideoCallBubbleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_video_call_bubble, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout; it does not inflate.
   */
  public static ViewVideoCallBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoCallBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoCallBubbleBinding) ViewDataBinding.bind(component, view, R.layout.view_video_call_bubble);
  }
}
