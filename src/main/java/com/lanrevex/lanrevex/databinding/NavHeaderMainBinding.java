/*
 * Holds typed references to the views of the nav_header_main layout and two bound values: a
 * Profile whose details fill the header, and a NavigationActionListener for clicks. Callers get an
 * instance through inflate or bind, which hand the layout id to ViewDataBinding and cast the
 * result. The concrete subclass supplies the abstract setters, which store the value and schedule
 * a rebind. The getters only return the last stored value.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Profile;
import com.lanrevex.lanrevex.ui.main.dashboard.NavigationActionListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final ConstraintLayout naveProfileHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * The subclass reads this at click time, not at bind time. A null value means clicks reach no
   * one.
   */
  @Bindable
  protected NavigationActionListener listener;

  /**
   * Supplies the name, email, phone and picture shown. When it is null, the subclass passes null
   * to each of those views instead of leaving the old content.
   */
  @Bindable
  protected Profile userDetails;

  public abstract void setListener(@Nullable NavigationActionListener listener);

  @Nullable
  public NavigationActionListener getListener() {
    return listener;
  }

  @Nullable
  public Profile getUserDetails() {
    return userDetails;
  }
  public abstract void setUserDetails(@Nullable Profile userDetails);

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The views arrive already located and are only stored here.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CircleImageView ivUserProfile, ConstraintLayout naveProfileHeader, View separator,
    TextView tvUserEmail, TextView tvUserName, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfile = ivUserProfile;
    this.naveProfileHeader = naveProfileHeader;
    this.separator = separator;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for R.layout.nav_header_main, which is why the
    // cast to this type is expected to hold.
    return (NavHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return (NavHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderMainBinding) ViewDataBinding.bind(component, view, R.layout.nav_header_main);
  }
}
