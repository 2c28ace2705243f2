/*
 * Gives typed access to the matching posts layout. It inflates or binds
 * R.layout.activity_matching_posts and keeps fourteen views in public final fields. It also holds
 * two bindable variables, a MatchingPostsNavigator callback and a MatchingPostsViewModel. Both
 * setters are abstract, so whether setting a variable triggers a rebind depends on the subclass.
 * The non-deprecated inflate and bind overloads pass the default binding component to the
 * deprecated ones, which perform the inflation or lookup and cast the result.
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
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsNavigator;
import com.lanrevex.lanrevex.ui.main.search.match.MatchingPostsViewModel;

public abstract class ActivityMatchingPostsBinding extends ViewDataBinding {
  /**
   * The eight constraint fields are typed only as View, so only View methods are reachable on them
   * without a cast.
   */
  @NonNull
  public final View constraintEighth;

  @NonNull
  public final View constraintFifth;

  @NonNull
  public final View constraintFirst;

  @NonNull
  public final View constraintFourth;

  @NonNull
  public final View constraintSecond;

  @NonNull
  public final View constraintSeventh;

  @NonNull
  public final View constraintSixth;

  @NonNull
  public final View constraintThird;

  /**
   * The image view and the two text views are kept as separate fields, so callers can reach each
   * of them directly.
   */
  @NonNull
  public final ImageView ivEmptyPost;

  /**
   * Typed as the app's own HzSwipeRefreshLayout rather than a platform class, so its own methods
   * are callable through this field.
   */
  @NonNull
  public final HzSwipeRefreshLayout nsvBody;

  @NonNull
  public final RecyclerView rvMatchingPosts;

  @NonNull
  public final TextView tvEmptyPostDescription;

  @NonNull
  public final TextView tvEmptyPostTitle;

  @NonNull
  public final FrameLayout vError;

  /**
   * Stays null until setCallback runs; getCallback returns it as stored.
   */
  @Bindable
  protected MatchingPostsNavigator callback;

  /**
   * The property is read and written as viewModel through getViewModel and setViewModel, while the
   * field itself is named mViewModel.
   */
  @Bindable
  protected MatchingPostsViewModel mViewModel;

  /**
   * The caller has already looked up all fourteen views, and they are stored in argument order
   * without checks.
   */
  protected ActivityMatchingPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View constraintEighth, View constraintFifth, View constraintFirst, View constraintFourth,
      View constraintSecond, View constraintSeventh, View constraintSixth, View constraintThird,
      ImageView ivEmptyPost, HzSwipeRefreshLayout nsvBody, RecyclerView rvMatchingPosts,
      TextView tvEmptyPostDescription, TextView tvEmptyPostTitle, FrameLayout vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEighth = constraintEighth;
    this.constraintFifth = constraintFifth;
    this.constraintFirst = constraintFirst;
    this.constraintFourth = constraintFourth;
    this.constraintSecond = constraintSecond;
    this.constraintSeventh = constraintSeventh;
    this.constraintSixth = constraintSixth;
    this.constraintThird = constraintThird;
    this.ivEmptyPost = ivEmptyPost;
    this.nsvBody = nsvBody;
    this.rvMatchingPosts = rvMatchingPosts;
    this.tvEmptyPostDescription = tvEmptyPostDescription;
    this.tvEmptyPostTitle = tvEmptyPostTitle;
    this.vError = vError;
  }

  /**
   * Abstract, like setViewModel, so a concrete binding decides how a new callback reaches the
   * views.
   */
  public abstract void setCallback(@Nullable MatchingPostsNavigator callback);

  @Nullable
  public MatchingPostsNavigator getCallback() {
    return callback;
  }

  public abstract void setViewModel(@Nullable MatchingPostsViewModel viewModel);

  @Nullable
  public MatchingPostsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only takes part in the
    // inflation without receiving the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchingPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for activity_matching_posts is this class or a
    // subclass of it.
    return (ActivityMatchingPostsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching_posts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivityMatchingPostsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching_posts, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from activity_matching_posts.
   */
  public static ActivityMatchingPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchingPostsBinding) ViewDataBinding.bind(component, view, R.layout.activity_matching_posts);
  }
}
