/*
 * Concrete binding for the outgoing audio call layout. A static id-to-slot table lets the
 * constructor collect every view in one pass and hand them to the parent's final fields, and a
 * dirty-flag field records whether a rebind is pending. The layout declares no variables and
 * observes nothing, so a rebind only clears that flag.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrevex.lanrevex.china.R;
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentOutgoingAudioCallBindingImpl extends FragmentOutgoingAudioCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids start at 1, and the constructor reads
        // each view back from the slot with the same number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_minimize, 1);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.iv_minimize, 2);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.container_caller_pic, 3);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.v_call_pic_bg, 4);
        sViewsWithIds.put(R.id.iv_caller_pic, 5);
        sViewsWithIds.put(R.id.tv_caller_name, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.controls, 8);
    }

    public FragmentOutgoingAudioCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids in the table; the array comes back with
        // each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOutgoingAudioCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because the layout has no observable fields to listen to.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[1]
            , (CustomCallControlsView) bindings[8]
            , (CircleImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        // Clearing the root's tag removes the marker used while mapping, and setRootTag then links
        // this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; this binding uses only the single
                // bit 0x1.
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

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, declared or not, and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to 0x1 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
