/*
 * Declares the abstract binding for the fragment_post_list layout: it holds each view that has an
 * id, including two nested bindings for included layouts, plus a bindable PostListViewModel. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass implements setViewModel.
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
import com.lanrevex.lanrevex.ui.main.dashboard.post.PostListViewModel;

public abstract class FragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeletedPosts;

  @NonNull
  public final TextView btnNewPost;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivEmptyPost;

  /**
   * Binding of an included layout rather than a plain view.
   */
  @NonNull
  public final LayoutBannerPosterBinding ivInvite;

  @NonNull
  public final LayoutInviteBannerBinding ivInvite2;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNewPost;

  @NonNull
  public final FrameLayout layoutInvite;

  @NonNull
  public final RecyclerView rvJobs;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final TextView tvEmptyPostTitle;

  @NonNull
  public final TextView tvSuspended;

  @NonNull
  public final FrameLayout vError;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected PostListViewModel mViewModel;

  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDeletedPosts, TextView btnNewPost, View header, ImageView ivEmptyPost,
      LayoutBannerPosterBinding ivInvite, LayoutInviteBannerBinding ivInvite2, ImageView ivLock,
      ImageView ivNewPost, FrameLayout layoutInvite, RecyclerView rvJobs,
      TextView tvEmptyPostDescription, TextView tvEmptyPostTitle, TextView tvSuspended,
      FrameLayout vError) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletedPosts = btnDeletedPosts;
    this.btnNewPost = btnNewPost;
    this.header = header;
    this.ivEmptyPost = ivEmptyPost;
    this.ivInvite = ivInvite;
    // Links the included binding to this one, so its pending bindings are run through this parent
    // binding.
    setContainedBinding(this.ivInvite);
    this.ivInvite2 = ivInvite2;
    setContainedBinding(this.ivInvite2);
    this.ivLock = ivLock;
    this.ivNewPost = ivNewPost;
    this.layoutInvite = layoutInvite;
    this.rvJobs = rvJobs;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.tvEmptyPostTitle = tvEmptyPostTitle;
    this.tvSuspended = tvSuspended;
    this.vError = vError;
  }

  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_post_list instead of inflating a new one.
   */
  public static FragmentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_post_list.
    return (FragmentPostListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_post_list);
  }
}
