/*
 * Concrete binding for activity_rewards: the constructor walks the inflated tree once, fills the
 * base class's view fields and the included app bar binding, then marks everything dirty.
 * executeBindings, reached after requestRebind, fills text from string resources, choosing
 * currency symbol and amounts from the is_china_flavor boolean, and attaches two click listeners.
 * Those listeners route through _internalCallbackOnClick, which reads the current callback at
 * click time and calls startInvite or onClickTermsAndCondition. The included app bar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;

public class ActivityRewardsBindingImpl extends ActivityRewardsBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; slot 0 is the root, and the child it includes from layout_appbar
        // lands in slot 9 as a binding object rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {9},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have ids but no binding expressions, mapped to slots 10 through 15 so
        // mapBindings can place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.nested_scroll, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_number, 11);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_number_second, 12);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_number_third, 13);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.container_bottom, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_rewards, 15);
    }
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Listener with source id 2, wired to tvInviteSubmit; both listeners call back into
     * _internalCallbackOnClick with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    /**
     * mapBindings fills an array of 16 in one pass over root using sIncludes and sViewsWithIds;
     * the private constructor then picks views out of it by slot.
     */
    public ActivityRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which is why onFieldChange always
        // answers false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags mapBindings used to find the views frees them; setRootTag then tags
        // root with this binding so it can be looked up from the view.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.tvAmountSecond.setTag(null);
        this.tvAmountThird.setTag(null);
        this.tvInviteMsg.setTag(null);
        this.tvInviteMsgSecond.setTag(null);
        this.tvInviteMsgThird.setTag(null);
        this.tvInviteSubmit.setTag(null);
        this.tvInviteWork.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback305 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, the views show only what the layout
        // file gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value never reaches
                // executeBindings; 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included app bar binding is invalidated too, so a full rebind covers it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to change mDirtyFlags.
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
        // Id 4 is the one setCallback announces through notifyPropertyChanged; id 62 goes to
        // setViewModel. A value of the wrong type throws ClassCastException at the cast; an
        // unknown id changes nothing and returns false.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.reward.MyRewardsNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.reward.MyRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.reward.MyRewardsNavigator Callback) {
        // Sets bit 0x1, but executeBindings acts only on 0x4, so no view changes; the new callback
        // still takes effect because click handling reads this.callback when a click arrives.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.reward.MyRewardsViewModel ViewModel) {
        // Stores the model only, with no dirty bit, notification or rebind, and executeBindings
        // never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included app bar binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so no change here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
		boolean amount;
		boolean inviteMsg;
        if ((dirtyFlags & 0x4L) != 0) {
                // Reads the flavor boolean to set branch bits; the setText calls below read it
                // again rather than using these locals.
                amount = tvAmountSecond.getResources().getBoolean(R.bool.is_china_flavor);
                inviteMsg = tvInviteMsgSecond.getResources().getBoolean(R.bool.is_china_flavor);
            if ((dirtyFlags & 0x4L) != 0) {
                if (amount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (inviteMsg) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs only on a full rebind. Example: with is_china_flavor true, tvAmountSecond gets
        // R.string.H000034 formatted with "¥" and "300", and tvInviteMsgSecond gets H002720 with
        // "¥" and "10"; otherwise "₹" with "3000" and "50".
        if ((dirtyFlags & 0x4L) != 0) {
                TextViewBindingAdapter.setText(this.tvAmountSecond, tvAmountSecond.getResources().getBoolean(R.bool.is_china_flavor)? String.format(tvAmountSecond.getResources().getString(R.string.H000034),"¥", "300") : String.format(tvAmountSecond.getResources().getString(R.string.H000034),"₹","3000"));
                TextViewBindingAdapter.setText(this.tvAmountThird, tvAmountThird.getResources().getString(R.string.H001702));
                TextViewBindingAdapter.setText(this.tvInviteMsg, tvInviteMsg.getResources().getString(R.string.H002320));
                TextViewBindingAdapter.setText(this.tvInviteMsgSecond, tvInviteMsgSecond.getResources().getBoolean(R.bool.is_china_flavor)? String.format(tvInviteMsgSecond.getResources().getString(R.string.H002720),"¥","10") : String.format(tvInviteMsgSecond.getResources().getString(R.string.H002720),"₹","50"));
                TextViewBindingAdapter.setText(this.tvInviteMsgThird, tvInviteMsgThird.getResources().getString(R.string.H000973));
            // Attached only in this branch, so listeners are set on the first pass and after
            // invalidateAll, not when the callback changes.
            this.tvInviteSubmit.setOnClickListener(mCallback306);
            this.tvInviteWork.setOnClickListener(mCallback305);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitle.getResources().getString(R.string.H003469));
        }
        // Runs the included binding's pending work on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given at construction: 2 for tvInviteSubmit, 1 for tvInviteWork;
        // any other id does nothing.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.lanrevex.lanrevex.ui.main.reward.MyRewardsNavigator callback = this.callback;


                // viewModelJavaLangObjectNull is true when callback is non-null, so a click before
                // setCallback, or after it was set to null, is ignored.
                viewModelJavaLangObjectNull = (callback) != (null);
                if (viewModelJavaLangObjectNull) {




                    callback.startInvite();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                // Same check as case 2, again on the callback read at click time.
                com.lanrevex.lanrevex.ui.main.reward.MyRewardsNavigator callback = this.callback;


                viewModelJavaLangObjectNull = (callback) != (null);
                if (viewModelJavaLangObjectNull) {




                    callback.onClickTermsAndCondition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: callback
        0x4L: rebind all (set by invalidateAll)
    flag mapping end*/
}
