/*
 * Binds the video call fragment's layout by finding its eighteen views once and passing them, cast
 * to their types, to the superclass constructor; the layout declares no variables, so no data ever
 * reaches the views. The public constructor runs mapBindings over the root to fill an Object
 * array, the private constructor casts each slot into place, and invalidateAll then schedules a
 * single rebind whose executeBindings only clears mDirtyFlags.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the bindings array; slots 0 and 1 have no entry
     * here, and the constructor clears the tags of those two views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.call_info_view, 2);
        sViewsWithIds.put(R.id.frame_max_view, 3);
        sViewsWithIds.put(R.id.surface_max_view, 4);
        sViewsWithIds.put(R.id.profile_max_view, 5);
        sViewsWithIds.put(R.id.mute_max_view, 6);
        sViewsWithIds.put(R.id.frame_min_view, 7);
        sViewsWithIds.put(R.id.floating_view, 8);
        sViewsWithIds.put(R.id.surface_min_view, 9);
        sViewsWithIds.put(R.id.profile_min_view, 10);
        sViewsWithIds.put(R.id.mute_min_view, 11);
        sViewsWithIds.put(R.id.status_view, 12);
        sViewsWithIds.put(R.id.connection_status_view, 13);
        sViewsWithIds.put(R.id.call_status_view, 14);
        sViewsWithIds.put(R.id.container_minimize, 15);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_minimize, 16);
        sViewsWithIds.put(R.id.call_controls, 17);
    }

    public FragmentVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 sizes the array for slots 0 through 17, one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass constructor's parameter order; for example,
        // surface_max_view was mapped to slot 4 and arrives as the SurfaceViewRenderer in the
        // second-to-last position.
        super(bindingComponent, root, 0
            , (com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (org.webrtc.SurfaceViewRenderer) bindings[4]
            , (org.webrtc.SurfaceViewRenderer) bindings[9]
            );
        // Once these two views sit in the array, their binding tags are reset to null.
        this.containerTopControls.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, yet this returns true for every id without storing the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
