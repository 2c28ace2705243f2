/*
 * Concrete binding for the outgoing video call layout that also drives the nested binding of an
 * included box layout. Static tables tell the mapper which slot gets the include and which slots
 * get plain views. The constructor reads those slots back into the parent's final fields and
 * schedules a first rebind. Dirty bit 0x1 is set when the nested binding reports a change and 0x2
 * on a full invalidation; executeBindings clears both and then runs the nested binding. The layout
 * holds no variables, so setVariable changes nothing.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.ui.common.widget.CustomCallControlsView;

import org.webrtc.SurfaceViewRenderer;

public class FragmentOutgoingVideoCallBindingImpl extends FragmentOutgoingVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the include at 3, and five views with ids; setIncludes index
        // 0 places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_box_view"},
            new int[] {3},
            new int[] {R.layout.layout_box_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.btn_minimize, 1);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.call_info_view, 2);
        // No id maps to slot 3, because that slot is taken by the include.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.local_render_view, 4);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.tv_user_busy, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.call_controls, 6);
    }

    public FragmentOutgoingVideoCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOutgoingVideoCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, is observed, so its changes reach onFieldChange
        // as local field 0.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (CustomCallControlsView) bindings[6]
            , (View) bindings[2]
            , (SurfaceViewRenderer) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (LayoutBoxViewBinding) bindings[3]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the nested binding is invalidated separately,
                // since this binding's flags do not cover its views.
                mDirtyFlags = 0x2L;
        }
        viewVideoRequest.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also waits on the child.
        if (viewVideoRequest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        viewVideoRequest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeViewVideoRequest((LayoutBoxViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewVideoRequest(LayoutBoxViewBinding ViewVideoRequest, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change, sets bit 0x1 and returns true to ask for a
            // rebind; other property ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change the child reports during its own
        // execution sets a bit again instead of being erased.
        executeBindingsOn(viewVideoRequest);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
