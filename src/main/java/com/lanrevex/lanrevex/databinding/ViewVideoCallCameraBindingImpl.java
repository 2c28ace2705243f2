/*
 * Concrete binding for the video-call camera layout. mapBindings walks the inflated tree once and
 * fills an array whose slots are the numbers in sViewsWithIds. The private constructor then hands
 * those slots to the base class as typed views. No variables or observed fields are handled here,
 * so executeBindings does no view work and only clears the dirty flag.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.R;

public class ViewVideoCallCameraBindingImpl extends ViewVideoCallCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root FrameLayout,
        // so these ids use slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bubble, 1);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_max_view, 2);
        sViewsWithIds.put(R.id.camera_max_view, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.profile_max_view, 4);
        sViewsWithIds.put(R.id.tv_max_mute, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.floating_view, 6);
        sViewsWithIds.put(R.id.camera_min_view, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.profile_min_view, 8);
        sViewsWithIds.put(R.id.tv_min_mute, 9);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public ViewVideoCallCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewVideoCallCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.webrtc.SurfaceViewRenderer) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root's tag is cleared before setRootTag stores this binding on it, so a later lookup
        // of the binding from the same view returns this instance.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share the instance lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    }
}
