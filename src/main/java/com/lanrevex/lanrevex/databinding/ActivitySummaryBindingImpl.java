/*
 * Binds the summary screen's views to a SummaryViewModel. The edit field and a remaining-character
 * counter follow the view model's summary LiveData. The field's enabled state and the counter's
 * visibility follow isEditSummary, and typed text is written back into summary. setViewModel,
 * onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. The included app bar binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrevex.lanrevex.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding {

    /**
     * Records that view index 0 holds one include, the app bar layout, whose binding is placed in
     * slot 4 of the 7-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {4},
            new int[] {R.layout.layout_appbar});
        // Views found by id rather than by binding tag, with the array slots they land in: the
        // child root at 5 and the error frame at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_root, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 6);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding layoutAppbar;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView tvCharacterCount;
    /**
     * Two-way path for the summary text. On each text change it reads the field as a string and
     * stores it into viewModel.summary with setValue. If the view model or its summary LiveData is
     * null, the typed text is dropped. It is attached to the field only during a full rebind (bit
     * 0x8).
     */
    private InverseBindingListener etSummaryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.summary.getValue().toString()
            //         is viewModel.summary.getValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSummary);
            // viewModel.summary != null
            boolean viewModelSummaryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.summary
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;
            // viewModel
            com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSummary = viewModel.getSummary();

                viewModelSummaryJavaLangObjectNull = (viewModelSummary) != (null);
                if (viewModelSummaryJavaLangObjectNull) {




                    viewModelSummary.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns a 7-slot array of views and the app bar
     * binding, which the private constructor then unpacks by index.
     */
    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: 0 for isEditSummary and 1
        // for summary. The base class receives the child root, edit field, input layout and error
        // frame from slots 5, 2, 1 and 6.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Each view bound by tag has its tag cleared once it has been taken out of the array.
        this.etSummary.setTag(null);
        this.layoutAppbar = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[4];
        setContainedBinding(this.layoutAppbar);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvCharacterCount = (android.widget.TextView) bindings[3];
        this.tvCharacterCount.setTag(null);
        this.tnputSummary.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which is contained in every mask tested in executeBindings. The next pass
     * therefore reads both LiveData values and also installs the text watcher and hint. The
     * included app bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutAppbar.invalidateAll();
        requestRebind();
    }

    /**
     * The binding is pending if any dirty bit is set here or if the app bar binding has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 62, the same id setViewModel notifies; any other id returns false and
     * changes nothing. The cast throws ClassCastException if another type arrives under 62.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the model itself as replaced. The next pass re-reads both LiveData fields and
     * re-registers the observers on whatever the new model returns, including null.
     */
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Hands the owner to the included app bar so that its LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed LiveData changes; localFieldId is the slot number given to
     * updateLiveDataRegistration. A true result lets the base class schedule a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditSummary((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1; any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeViewModelIsEditSummary(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the summary slot, which sets bit 0x2 instead.
     */
    private boolean onChangeViewModelSummary(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditSummaryGetValue = false;
        java.lang.String viewModelSummaryGetValueJavaLangObjectNullViewModelSummaryGetValue = null;
        java.lang.String javaLangStringFormatResourcesGetStringViewTvCharacterCountCon = null;
        com.lanrevex.lanrevex.ui.main.profile.summary.SummaryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSummary = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditSummary = null;
        java.lang.String viewModelSummaryGetValue = null;
        java.lang.Boolean viewModelIsEditSummaryGetValue = null;
        java.lang.String viewModelSummaryGetValueJavaLangObjectNull = null;
        int viewModelSummaryGetValueJavaLangObjectNullInt1500ViewModelSummaryGetValueInt0 = 0;

        // 0xf covers all four bits. 0xd (isEditSummary, view model, full) selects the enabled and
        // visibility inputs, and 0xe (summary, view model, full) selects the text inputs, so a
        // change to one LiveData does not recompute the other.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditSummary
                        viewModelIsEditSummary = viewModel.isEditSummary();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 observed before,
                    // so a replaced view model stops notifying through its old LiveData.
                    updateLiveDataRegistration(0, viewModelIsEditSummary);


                    if (viewModelIsEditSummary != null) {
                        // read viewModel.isEditSummary.getValue()
                        viewModelIsEditSummaryGetValue = viewModelIsEditSummary.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditSummary.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditSummaryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditSummaryGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                    updateLiveDataRegistration(1, viewModelSummary);


                    if (viewModelSummary != null) {
                        // read viewModel.summary.getValue()
                        viewModelSummaryGetValue = viewModelSummary.getValue();
                    }


                    if (viewModelSummaryGetValue != null) {
                        // read viewModel.summary.getValue().toString()
                        viewModelSummaryGetValueJavaLangObjectNull = viewModelSummaryGetValue.toString();
                    }


                    // read 1500 - viewModel.summary.getValue().toString().length()
                    viewModelSummaryGetValueJavaLangObjectNullInt1500ViewModelSummaryGetValueInt0 = 1500 - (viewModelSummaryGetValue != null ? viewModelSummaryGetValue.length() : 0);
                    // read String.format(tvCharacterCount.getResources().getString(R.string.H004503),
                    // 1500 - viewModel.summary.getValue().toString().length())
                    javaLangStringFormatResourcesGetStringViewTvCharacterCountCon = String.format(tvCharacterCount.getResources().getString(R.string.H004503), viewModelSummaryGetValueJavaLangObjectNullInt1500ViewModelSummaryGetValueInt0);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One flag drives both the field's enabled state and, through the project's
            // setVisibility extension, the counter.
            this.etSummary.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditSummaryGetValue);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvCharacterCount, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditSummaryGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null summary passes null text to the field, while the counter still gets its
            // formatted count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSummary, viewModelSummaryGetValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharacterCount, javaLangStringFormatResourcesGetStringViewTvCharacterCountCon);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The text watcher is attached, and toggleHint receives its two resource strings, only
            // on a full rebind, so this happens once per invalidateAll rather than on every text
            // change. No before, on or after callbacks are given, only the inverse listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSummary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSummaryandroidTextAttrChanged);
            com.lanrevex.lanrevex.common.extension.TextInputExtensionKt.toggleHint(this.tnputSummary, tnputSummary.getResources().getString(R.string.H001615), tnputSummary.getResources().getString(R.string.H002026));
        }
        // Runs any pending bindings of the included app bar at the end of each pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAppbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditSummary
        flag 1 (0x2L): viewModel.summary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
