/*
 * Exposes the views of the fragment_search_list layout, two included banner layouts as their own
 * bindings, and the bindable search-list view model as one typed object. The static bind and
 * inflate overloads pass the layout id to the base class and cast the result. A subclass
 * implements setViewModel and stores the model in the protected field that getViewModel returns.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.HzSwipeRefreshLayout;
import com.lanrevex.lanrevex.ui.main.dashboard.search.SearchListViewModel;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeletedSearches;

  @NonNull
  public final TextView btnNewSearch;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivEmptySearch;

  /**
   * This is the binding of an included layout rather than a plain view, and its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutBannerTaskerBinding ivInvite;

  /**
   * This second included layout has its own binding type, separate from ivInvite.
   */
  @NonNull
  public final LayoutInviteBannerBinding ivInvite2;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNewSearch;

  @NonNull
  public final FrameLayout layoutInvite;

  /**
   * The swipe-refresh container is exposed under this name, typed as the custom
   * HzSwipeRefreshLayout.
   */
  @NonNull
  public final HzSwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TextView tvEmptySearchDescription;

  @NonNull
  public final TextView tvEmptySearchTitle;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final FrameLayout vError;

  @Bindable
  protected SearchListViewModel searchListViewModel;

  /**
   * The fifteen views and included bindings arrive already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the subclass registers.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeletedSearches, TextView btnNewSearch, View header, ImageView ivEmptySearch,
      LayoutBannerTaskerBinding ivInvite, LayoutInviteBannerBinding ivInvite2, ImageView ivLock,
      ImageView ivNewSearch, FrameLayout layoutInvite, HzSwipeRefreshLayout nsvBody,
      RecyclerView rvJobs, TextView tvEmptySearchDescription, TextView tvEmptySearchTitle,
      TextView tvSuspended, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletedSearches = btnDeletedSearches;
    this.btnNewSearch = btnNewSearch;
    this.header = header;
    this.ivEmptySearch = ivEmptySearch;
    this.ivInvite = ivInvite;
    // Marks this binding as the container of the included one, linking the child binding to its
    // parent.
    setContainedBinding(this.ivInvite);
    this.ivInvite2 = ivInvite2;
    // The second banner is linked right after its assignment, so both children are attached before
    // the constructor returns.
    setContainedBinding(this.ivInvite2);
    this.ivLock = ivLock;
    this.ivNewSearch = ivNewSearch;
    this.layoutInvite = layoutInvite;
    this.nsvBody = nsvBody;
    this.rvJobs = rvJobs;
    this.tvEmptySearchDescription = tvEmptySearchDescription;
    this.tvEmptySearchTitle = tvEmptySearchTitle;
    this.tvSuspended = tvSuspended;
    this.vError = vError;
  }

  /**
   * Uses the process-wide default binding component; the deprecated overload below does the lookup
   * against fragment_search_list.
   */
  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass implements this and stores the model in searchListViewModel, which getViewModel
   * then returns.
   */
  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return searchListViewModel;
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class producing the binding that belongs to this layout id.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchListBinding)inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated views come back unattached, because the overload used
    // passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSearchListBinding)inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }
}
