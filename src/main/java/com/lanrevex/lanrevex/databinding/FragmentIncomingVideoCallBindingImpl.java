/*
 * Concrete binding for the incoming video call layout, with no variables and no observed fields. A
 * static table maps seven view ids to slots 1-7 for mapBindings; slot 0 is the tagged root,
 * mainView. The private constructor unpacks those slots into the superclass fields. The flag cycle
 * mirrors the audio call binding: invalidateAll sets 0x1, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrevex.lanrevex.china.R;

public class FragmentIncomingVideoCallBindingImpl extends FragmentIncomingVideoCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must equal the array index the private constructor reads for that
        // view.
        sViewsWithIds.put(R.id.btn_minimize, 1);

        sViewsWithIds.put(R.id.view_caller_info, 2);

        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.guideline_top, 3);

        sViewsWithIds.put(R.id.local_render_view, 4);

        sViewsWithIds.put(R.id.txt_video_offer, 5);

        sViewsWithIds.put(R.id.btn_decline_call, 6);

        sViewsWithIds.put(R.id.btn_answer_call, 7);

    }

    public FragmentIncomingVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root at 0 plus the seven id-mapped views in slots 1-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes btnAnswerCall, 6 btnDeclineCall, 1 btnMinimize, 3 guidelineTop, 4
        // localRenderView, 0 mainView, 5 txtVideoOffer and 2 viewCallerInfo. localFieldCount is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Only the root's binding tag is cleared, because the other views were found by id.
        this.mainView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; zeroing the flags only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
