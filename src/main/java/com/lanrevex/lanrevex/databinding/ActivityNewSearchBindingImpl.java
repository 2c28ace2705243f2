/*
 * Binds the new-search screen's form to a view model and a navigator in both directions. Each bind
 * pass reads the view model's search form, a LiveData holding a SearchForm, and pushes its values,
 * error colours and backgrounds into the text fields. Five inverse listeners copy user edits back
 * into the form. Click handlers, identified by ids 1 to 16, go to either the view model or the
 * navigator. One mDirtyFlags bitmask, written under the instance lock by the setters and change
 * handlers, decides which views a pass must touch; only the included app bar binding is bound
 * alongside.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.data.model.SearchRadius;
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData;
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchNavigator;
import com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel;
import com.lanrevex.lanrevex.ui.main.search.add.SearchForm;

import java.util.List;

/**
 * Each click callback created in the constructor calls back into _internalCallbackOnClick with its
 * own source id, which is why this class implements the listener interface.
 */
public class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Declares that root index 0 holds one included app bar layout whose binding sits at index 23
     * of the 28 mapped views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views found by resource id to indices 24 to 27; those views get no bound values,
     * only a place in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Sixteen click listeners, mCallback148 to mCallback163, carry source ids 1 to 16, each equal
     * to the field number minus 147 (mCallback158 has id 11); they are built once in the
     * constructor and attached when bit 0x10000 is dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * Binding of the included app bar, kept so that invalidation, pending checks, lifecycle owner
     * and bind passes can be passed on to it.
     */
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    /**
     * Views with no id of their own, reachable only by their index in the bindings array; their
     * field names carry that index.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView21;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etKeywordsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the keywords field: it reads the current text and walks
        // viewModel, then searchForm, then its value, and writes keywords only when every link is
        // non-null, otherwise the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForm.value.keywords
            //         is viewModel.searchForm.value.keywords = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etKeywords);
            // localize variables for thread safety
            // viewModel.searchForm.value != null
            boolean viewModelSearchFormValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel viewModel = mViewModel;
            // viewModel.searchForm.value
            com.lanrevex.lanrevex.ui.main.search.add.SearchForm viewModelSearchFormValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchForm
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.search.add.SearchForm> viewModelSearchForm = null;
            // viewModel.searchForm != null
            boolean viewModelSearchFormJavaLangObjectNull = false;

            // Locals are captured first so that a view model swapped on another thread mid-call
            // cannot turn a checked reference null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchForm = viewModel.getSearchForm();

                viewModelSearchFormJavaLangObjectNull = (viewModelSearchForm) != (null);
                if (viewModelSearchFormJavaLangObjectNull) {

                    viewModelSearchFormValue = viewModelSearchForm.getValue();

                    viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
                    if (viewModelSearchFormValueJavaLangObjectNull) {

                        viewModelSearchFormValue.setKeywords(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the keywords listener, copying the text of view 11 into the
     * form's payment method.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForm.value.paymentMethod
            //         is viewModel.searchForm.value.paymentMethod = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.searchForm.value != null
            boolean viewModelSearchFormValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel viewModel = mViewModel;
            // viewModel.searchForm.value
            com.lanrevex.lanrevex.ui.main.search.add.SearchForm viewModelSearchFormValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchForm
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.search.add.SearchForm> viewModelSearchForm = null;
            // viewModel.searchForm != null
            boolean viewModelSearchFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchForm = viewModel.getSearchForm();

                viewModelSearchFormJavaLangObjectNull = (viewModelSearchForm) != (null);
                if (viewModelSearchFormJavaLangObjectNull) {

                    viewModelSearchFormValue = viewModelSearchForm.getValue();

                    viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
                    if (viewModelSearchFormValueJavaLangObjectNull) {

                        viewModelSearchFormValue.setPaymentMethod(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of view 14 into the address of the form's Location, which adds one more null
     * link: with no location set, typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForm.value.location.address
            //         is viewModel.searchForm.value.location.address = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.searchForm.value.location != null
            boolean viewModelSearchFormValueLocationJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel viewModel = mViewModel;
            // viewModel.searchForm.value
            com.lanrevex.lanrevex.ui.main.search.add.SearchForm viewModelSearchFormValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchForm
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.search.add.SearchForm> viewModelSearchForm = null;
            // viewModel.searchForm.value != null
            boolean viewModelSearchFormValueJavaLangObjectNull = false;
            // viewModel.searchForm.value.location
            com.lanrevex.lanrevex.data.model.Location viewModelSearchFormValueLocation = null;
            // viewModel.searchForm != null
            boolean viewModelSearchFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchForm = viewModel.getSearchForm();

                viewModelSearchFormJavaLangObjectNull = (viewModelSearchForm) != (null);
                if (viewModelSearchFormJavaLangObjectNull) {

                    viewModelSearchFormValue = viewModelSearchForm.getValue();

                    viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
                    if (viewModelSearchFormValueJavaLangObjectNull) {

                        viewModelSearchFormValueLocation = viewModelSearchFormValue.getLocation();

                        viewModelSearchFormValueLocationJavaLangObjectNull = (viewModelSearchFormValueLocation) != (null);
                        // The address is set on the existing Location object in place; the form's
                        // location reference itself is not replaced.
                        if (viewModelSearchFormValueLocationJavaLangObjectNull) {

                            viewModelSearchFormValueLocation.setAddress(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the text of view 21 into the form's job term; the radius field, view 18, gets no such
     * listener and is display-only.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForm.value.jobTerm
            //         is viewModel.searchForm.value.jobTerm = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.searchForm.value != null
            boolean viewModelSearchFormValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel viewModel = mViewModel;
            // viewModel.searchForm.value
            com.lanrevex.lanrevex.ui.main.search.add.SearchForm viewModelSearchFormValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchForm
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.search.add.SearchForm> viewModelSearchForm = null;
            // viewModel.searchForm != null
            boolean viewModelSearchFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchForm = viewModel.getSearchForm();

                viewModelSearchFormJavaLangObjectNull = (viewModelSearchForm) != (null);
                if (viewModelSearchFormJavaLangObjectNull) {

                    viewModelSearchFormValue = viewModelSearchForm.getValue();

                    viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
                    if (viewModelSearchFormValueJavaLangObjectNull) {

                        viewModelSearchFormValue.setJobTerm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the text of view 8 into the form's payment rate, again only when view model, LiveData
     * and form are all non-null.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchForm.value.paymentRate
            //         is viewModel.searchForm.value.paymentRate = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.searchForm.value != null
            boolean viewModelSearchFormValueJavaLangObjectNull = false;
            // viewModel
            com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel viewModel = mViewModel;
            // viewModel.searchForm.value
            com.lanrevex.lanrevex.ui.main.search.add.SearchForm viewModelSearchFormValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchForm
            androidx.lifecycle.LiveData<com.lanrevex.lanrevex.ui.main.search.add.SearchForm> viewModelSearchForm = null;
            // viewModel.searchForm != null
            boolean viewModelSearchFormJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchForm = viewModel.getSearchForm();

                viewModelSearchFormJavaLangObjectNull = (viewModelSearchForm) != (null);
                if (viewModelSearchFormJavaLangObjectNull) {

                    viewModelSearchFormValue = viewModelSearchForm.getValue();

                    viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
                    if (viewModelSearchFormValueJavaLangObjectNull) {

                        viewModelSearchFormValue.setPaymentRate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bitmask, starting with every bit set so the first pass binds everything. Bits
     * 0x1 and 0x2 mark the LiveData and the form object, 0x4 the navigator, 0x8 the view model,
     * 0x10 to 0x8000 single form properties and 0x10000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // 28 is the total number of views that mapBindings must place in the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {23},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 24);
        sViewsWithIds.put(R.id.tv_disclaimer, 25);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_keywords, 26);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.frame_view_search, 27);
    }

    /**
     * Public entry point: mapBindings walks the root view once and collects the 28 views, which
     * the private constructor then casts into fields.
     */
    public ActivityNewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Index positions must match the sIncludes and sViewsWithIds tables and the layout order;
     * changing one without the others casts the wrong views.
     */
    private ActivityNewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to keep two observed slots: slot 0 for the search form
        // LiveData and slot 1 for its current SearchForm value.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ScrollView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the views were only needed so mapBindings could find them, so they are cleared
        // once each view is stored.
        this.cl.setTag(null);
        this.containerCategories.setTag(null);
        this.containerJobTerm.setTag(null);
        this.containerLocation.setTag(null);
        this.containerPaymentMethod.setTag(null);
        this.containerRadius.setTag(null);
        this.containerRate.setTag(null);
        this.etKeywords.setTag(null);
        // The app bar binding comes from index 23, and registering it as contained lets it take
        // part in this binding's lifecycle.
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[23];
        setContainedBinding(this.mboundView0);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tilCategories.setTag(null);
        this.tilJobTerm.setTag(null);
        this.tilLocation.setTag(null);
        this.tilPaymentMethod.setTag(null);
        this.tilRadius.setTag(null);
        this.tilRate.setTag(null);
        this.tvKeyword.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback148 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Listeners are only created here; they are attached during the first bind pass, which the
        // call to invalidateAll below schedules.
        mCallback152 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        mCallback149 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback158 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 11);
        mCallback162 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 15);
        mCallback150 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback159 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 12);
        mCallback151 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback163 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 16);
        mCallback156 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback160 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 13);
        mCallback157 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 10);
        mCallback161 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 14);
        mCallback154 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback155 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        // Forces a full first bind by setting bit 0x10000 and requesting a rebind.
        invalidateAll();
    }

    /**
     * Bit 0x10000 appears in every mask checked in executeBindings, so setting only it rebinds
     * every view and also attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The app bar binding is invalidated separately, since its own flags are not part of this
        // mask.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the included app bar still has changes;
     * the lock matches the one used by writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the navigator for id 4 or the view model for id 62 and returns false for any other id,
     * so callers can tell whether this layout uses the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: callback, 62: viewModel
        boolean variableSet = true;
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.search.add.NewSearchNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the navigator and marks bit 0x4, which no mask in executeBindings checks: the
     * navigator is read only when a click arrives, so a new one takes effect at the next click.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.search.add.NewSearchNavigator Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x8, which is part of every data mask, so the next pass
     * re-reads the whole form and moves the LiveData observer to the new view model's form.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.search.add.NewSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * The lifecycle owner must also reach the included binding, and a LiveData observer only
     * delivers while the owner is active.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change in an observed slot: slot 0 is the search form LiveData and slot 1 the
     * SearchForm value, matching the registration calls in executeBindings; returning true means a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchForm((PALiveData<SearchForm>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchFormGetValue((com.lanrevex.lanrevex.ui.main.search.add.SearchForm) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's catch-all id and marks the LiveData bit; ids 5, 6, 30 and 31 mark
     * the same bits as the value handler does for those ids.
     */
    private boolean onChangeViewModelSearchForm(PALiveData<SearchForm> ViewModelSearchForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other id is ignored, so nothing is rebound for it.
        return false;
    }
    /**
     * Maps each property id reported by the SearchForm to the one dirty bit of the views that read
     * it; for example id 45 sets 0x800, and only the payment rate text is refreshed.
     */
    private boolean onChangeViewModelSearchFormGetValue(com.lanrevex.lanrevex.ui.main.search.add.SearchForm ViewModelSearchFormGetValue, int fieldId) {
        // A catch-all change marks bit 0x2, which is in every data mask, so all form-driven views
        // refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // An unknown property id is ignored, so a new form property needs its own branch here and
        // a bit in the masks below.
        return false;
    }

    /**
     * Applies pending changes to the views. It first computes every value into locals, adding
     * branch bits to its local flag copy, and then writes only to views whose mask intersects
     * those flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means changes that arrive while
        // binding set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two models in one
        // pass.
        NewSearchViewModel viewModel = mViewModel;
        String jobTerm;
        String searchDistance;
        int locationMessageColor;
        Drawable locationBackground;
        boolean hasCategories;
        String locationHint;
        String keywordsMessage;
        String keywords;
        String address;
        String paymentRate;
        String paymentMethod;
        String locationMessage;
        LiveData<SearchForm> searchForm;
        String categoriesMessage;
        SearchForm searchFormValue;
        List<Integer> categories;
        int categoriesSize;
        int categoriesMessageColor;
        Drawable categoriesBackground;

        // Mask 0x1fffb covers every data bit and the full-rebind bit but not 0x4, so a
        // navigator-only change skips all reading.
        if ((dirtyFlags & 0x1fffbL) != 0) {
            // read viewModel.searchForm
            if (viewModel != null) {
                searchForm = viewModel.getSearchForm();
            } else {
                searchForm = null;
            }
            // Re-registering slot 0 on each pass keeps the observer attached to the current view
            // model's LiveData and drops the old one when it changes.
            updateLiveDataRegistration(0, searchForm);
            // read viewModel.searchForm.value
            if (searchForm != null) {
                searchFormValue = searchForm.getValue();
            } else {
                searchFormValue = null;
            }
            // Observing the form object in slot 1 means that property notifications from
            // SearchForm reach onFieldChange case 1.
            updateRegistration(1, searchFormValue);
            // Each property mask is the property bit plus the shared 0x1, 0x2, 0x8 and 0x10000
            // bits; 0x1800b, for instance, is the job term bit 0x8000 plus those.
            jobTerm = (dirtyFlags & 0x1800bL) != 0 && searchFormValue != null ? searchFormValue.getJobTerm() : null;
            if ((dirtyFlags & 0x1080bL) != 0 && searchFormValue != null) {
                paymentRate = searchFormValue.getPaymentRate();
            } else {
                paymentRate = null;
            }
            if ((dirtyFlags & 0x1100bL) != 0 && searchFormValue != null) {
                paymentMethod = searchFormValue.getPaymentMethod();
            } else {
                paymentMethod = null;
            }
            if ((dirtyFlags & 0x1400bL) != 0) {
                SearchRadius radius;
                if (searchFormValue != null) {
                    radius = searchFormValue.getRadius();
                } else {
                    radius = null;
                }
                // A missing radius passes id 0 to getSearchDistance, so the view model decides
                // what text a zero id shows.
                int searchRadiusId = radius != null ? radius.getSearchRadiusId() : 0;
                if (viewModel != null) {
                    searchDistance = viewModel.getSearchDistance(searchRadiusId);
                } else {
                    searchDistance = null;
                }
            } else {
                searchDistance = null;
            }
            if ((dirtyFlags & 0x1200bL) != 0 && searchFormValue != null) {
                locationMessage = searchFormValue.getLocationMessage();
            } else {
                locationMessage = null;
            }
            // The location error flag picks both the message colour (colorRed or colorCounterText)
            // and the field background (bg_edittext_error or selector_bg_tasker_edittext); no form
            // means no error.
            if ((dirtyFlags & 0x1008bL) != 0) {
                boolean locationError;
                if (searchFormValue != null) {
                    locationError = searchFormValue.getLocationError();
                } else {
                    locationError = false;
                }
                if ((dirtyFlags & 0x1008bL) != 0) {
                    dirtyFlags |= locationError ? 0x4000000L : 0x2000000L;
                }
                locationMessageColor = locationError ? getColorFromResource(mboundView15, R.color.colorRed)
                        : getColorFromResource(mboundView15, R.color.colorCounterText);
                if ((dirtyFlags & 0x1008bL) != 0) {
                    dirtyFlags |= !locationError ? 0x400000L : 0x200000L;
                }
                locationBackground = !locationError ? getDrawableFromResource(mboundView14, R.drawable.selector_bg_tasker_edittext)
                        : getDrawableFromResource(mboundView14, R.drawable.bg_edittext_error);
            } else {
                locationBackground = null;
                locationMessageColor = 0;
            }
            // The categories error flag chooses colour and background for view 5 and view 4 in the
            // same way as the location case.
            if ((dirtyFlags & 0x1002bL) != 0) {
                boolean categoriesError;
                if (searchFormValue != null) {
                    categoriesError = searchFormValue.getCategoriesError();
                } else {
                    categoriesError = false;
                }
                if ((dirtyFlags & 0x1002bL) != 0) {
                    dirtyFlags |= categoriesError ? 0x100000L : 0x80000L;
                }
                if (categoriesError) {
                    categoriesMessageColor = getColorFromResource(mboundView5, R.color.colorRed);
                } else {
                    categoriesMessageColor = getColorFromResource(mboundView5, R.color.colorCounterText);
                }
                if ((dirtyFlags & 0x1002bL) != 0) {
                    dirtyFlags |= !categoriesError ? 0x10000000L : 0x8000000L;
                }
                categoriesBackground = !categoriesError ? getDrawableFromResource(mboundView4, R.drawable.selector_bg_tasker_edittext)
                        : getDrawableFromResource(mboundView4, R.drawable.bg_edittext_error);
            } else {
                categoriesMessageColor = 0;
                categoriesBackground = null;
            }
            // Messages are read straight from the form; with no form they are null, which clears
            // the text view.
            if ((dirtyFlags & 0x1040bL) != 0 && searchFormValue != null) {
                categoriesMessage = searchFormValue.getCategoriesMessage();
            } else {
                categoriesMessage = null;
            }
            // The category count decides the field text; a null list counts as 0, so hasCategories
            // is false and the field is emptied further down.
            if ((dirtyFlags & 0x1001bL) != 0) {
                if (searchFormValue != null) {
                    categories = searchFormValue.getCategories();
                } else {
                    categories = null;
                }
                if (categories != null) {
                    categoriesSize = categories.size();
                } else {
                    categoriesSize = 0;
                }
                hasCategories = categoriesSize > 0;
                // The 0x40000000 bit set here lets the later block work out the singular or plural
                // text only when there is at least one category.
                if ((dirtyFlags & 0x1001bL) != 0) {
                    if (hasCategories) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                categories = null;
                categoriesSize = 0;
                hasCategories = false;
            }
            // The address and the layout hint come from the same Location; a null location gives a
            // null address and switches the hint to string H004105 instead of H003403.
            if ((dirtyFlags & 0x1004bL) != 0) {
                Location location;
                if (searchFormValue != null) {
                    location = searchFormValue.getLocation();
                } else {
                    location = null;
                }
                if (location != null) {
                    address = location.getAddress();
                } else {
                    address = null;
                }
                boolean noLocation = location == null;
                if ((dirtyFlags & 0x1004bL) != 0) {
                    dirtyFlags |= noLocation ? 0x1000000L : 0x800000L;
                }
                locationHint = tilLocation.getResources().getString(noLocation ? R.string.H004105 : R.string.H003403);
            } else {
                locationHint = null;
                address = null;
            }
            // Keyword text and keyword message use separate bits, 0x100 and 0x200, so a message
            // change does not rewrite the text being typed.
            if ((dirtyFlags & 0x1020bL) != 0 && searchFormValue != null) {
                keywordsMessage = searchFormValue.getKeywordsMessage();
            } else {
                keywordsMessage = null;
            }
            if ((dirtyFlags & 0x1010bL) != 0 && searchFormValue != null) {
                keywords = searchFormValue.getKeywords();
            } else {
                keywords = null;
            }
        } else {
            // With no data bit dirty every value is reset to its default; the views are not
            // written anyway, because every later write needs one of the masked bits.
            locationHint = null;
            keywords = null;
            address = null;
            paymentMethod = null;
            locationBackground = null;
            categoriesMessageColor = 0;
            locationMessageColor = 0;
            categoriesBackground = null;
            searchDistance = null;
            jobTerm = null;
            categoriesMessage = null;
            locationMessage = null;
            searchForm = null;
            searchFormValue = null;
            categories = null;
            categoriesSize = 0;
            hasCategories = false;
            keywordsMessage = null;
            paymentRate = null;
        }
        boolean singleCategory;
        // Runs only when a category exists; it fetches the list again and compares its size with
        // 1, picking bit 0x40000 for exactly one and 0x20000 otherwise.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                searchForm = viewModel.getSearchForm();
            }
            updateLiveDataRegistration(0, searchForm);
            if (searchForm != null) {
                searchFormValue = searchForm.getValue();
            }
            updateRegistration(1, searchFormValue);
            if (searchFormValue != null) {
                categories = searchFormValue.getCategories();
            }
            if (categories != null) {
                categoriesSize = categories.size();
            }
            singleCategory = categoriesSize == 1;
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (singleCategory) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            singleCategory = false;
        }
        String singleCategoryText;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Both texts are formatted with the count: one category gives string H004527 with 1,
            // three give string H004291 with 3.
            singleCategoryText = this.mboundView4.getResources().getString(R.string.H004527, categoriesSize);
        } else {
            singleCategoryText = null;
        }
        String categoriesText;
        if ((dirtyFlags & 0x20000L) != 0) {
            categoriesText = this.mboundView4.getResources().getString(R.string.H004291, categoriesSize);
        } else {
            categoriesText = null;
        }
        // The singular text replaces the plural one only when the count is exactly 1; without the
        // 0x40000000 bit categoriesText is null at this point.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (singleCategory) {
                categoriesText = singleCategoryText;
            }
        } else {
            categoriesText = null;
        }
        // A count of 0 ends as an empty string, clearing the categories field; a positive count
        // keeps the text chosen above.
        if ((dirtyFlags & 0x1001bL) != 0) {
            if (!hasCategories) {
                categoriesText = "";
            }
        } else {
            categoriesText = null;
        }
        // Bit 0x10000 is only set by the initial -1 flags and invalidateAll, so listeners, text
        // watchers and the categories hint are attached only on full rebinds.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The containers carry the odd ids 1, 16, 10, 7, 13 and 4, which all go to the view
            // model, while the layouts and edit texts use ids that go to the navigator.
            ViewExtensionKt.onSafeClick(this.containerCategories, mCallback148);
            ViewExtensionKt.onSafeClick(this.containerJobTerm, mCallback163);
            ViewExtensionKt.onSafeClick(this.containerLocation, mCallback157);
            ViewExtensionKt.onSafeClick(this.containerPaymentMethod, mCallback154);
            ViewExtensionKt.onSafeClick(this.containerRadius, mCallback160);
            ViewExtensionKt.onSafeClick(this.containerRate, mCallback151);
            // The text watcher only calls the inverse listener; the three plain text callbacks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeywords, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeywordsandroidTextAttrChanged);
            // View 11 both opens the payment method dialog on click (id 6) and writes typed text
            // back through its inverse listener.
            ViewExtensionKt.onSafeClick(this.mboundView11, mCallback153);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            ViewExtensionKt.onSafeClick(this.mboundView14, mCallback156);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // View 18 gets a click handler (id 12) but no text watcher, so the radius can only be
            // changed through the dialog.
            ViewExtensionKt.onSafeClick(this.mboundView18, mCallback159);
            ViewExtensionKt.onSafeClick(this.mboundView21, mCallback162);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            ViewExtensionKt.onSafeClick(this.mboundView8, mCallback150);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);

            // The categories layout toggles between two hint strings, H002595 and H000389, using
            // toggleHint.
            com.lanrevex.lanrevex.common.extension.TextInputExtensionKt.toggleHint(this.tilCategories, this.tilCategories.getResources().getString(R.string.H002595), this.tilCategories.getResources().getString(R.string.H000389), true);
            // The layouts for job term, location, payment method, radius and rate open the same
            // dialog as their inner edit text, through ids 14, 8, 5, 11 and 2.
            ViewExtensionKt.onSafeClick(this.tilJobTerm, mCallback161);
            ViewExtensionKt.onSafeClick(this.tilLocation, mCallback155);
            ViewExtensionKt.onSafeClick(this.tilPaymentMethod, mCallback152);
            ViewExtensionKt.onSafeClick(this.tilRadius, mCallback158);
            ViewExtensionKt.onSafeClick(this.tilRate, mCallback149);
        }
        // Each write is gated by the same mask that computed its value, so a view is only touched
        // when its property, the form, the view model or a full rebind changed.
        if ((dirtyFlags & 0x1010bL) != 0) {
            TextViewBindingAdapter.setText(this.etKeywords, keywords);
        }
        if ((dirtyFlags & 0x1100bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, paymentMethod);
        }
        // Colour and background share bit 0x80 and move together; the message text itself is
        // written under 0x2000.
        if ((dirtyFlags & 0x1008bL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, locationBackground);
            this.mboundView15.setTextColor(locationMessageColor);
        }
        // Address text and hint share bit 0x40 because both come from the same Location.
        if ((dirtyFlags & 0x1004bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, address);
            this.tilLocation.setHint(locationHint);
        }
        if ((dirtyFlags & 0x1200bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, locationMessage);
        }
        // View 18 shows the distance text computed from the radius id, not a value the user typed.
        if ((dirtyFlags & 0x1400bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, searchDistance);
        }
        if ((dirtyFlags & 0x1800bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, jobTerm);
        }
        if ((dirtyFlags & 0x1002bL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, categoriesBackground);
            this.mboundView5.setTextColor(categoriesMessageColor);
        }
        // View 4 shows the category count text; its colour and background are set above under bit
        // 0x20.
        if ((dirtyFlags & 0x1001bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, categoriesText);
        }
        if ((dirtyFlags & 0x1040bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, categoriesMessage);
        }
        if ((dirtyFlags & 0x1080bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, paymentRate);
        }
        if ((dirtyFlags & 0x1020bL) != 0) {
            TextViewBindingAdapter.setText(this.tvKeyword, keywordsMessage);
        }
        // The included app bar is bound last, after this layout's own views.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by source id, each id coming from one of the sixteen listeners; every
        // branch first checks that its target is non-null, so clicks made before the view model or
        // navigator is set do nothing.
        switch(sourceId) {
            // Id 1 comes only from the categories container; the categories field has no navigator
            // dialog here.
            case 1: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCategories();
                }
                break;
            }
            // Ids 2 and 3, from the rate layout and view 8, both open the rate dialog; id 4, from
            // the rate container, informs the view model.
            case 2: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showRateDialog();
                }
                break;
            }
            case 3: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showRateDialog();
                }
                break;
            }
            case 4: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRate();
                }
                break;
            }
            // Ids 5 and 6 open the payment method dialog, and id 7 goes to the view model,
            // repeating the layout, field and container pattern.
            case 5: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showPaymentMethodDialog();
                }
                break;
            }
            case 6: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showPaymentMethodDialog();
                }
                break;
            }
            case 7: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPaymentMethod();
                }
                break;
            }
            // Ids 8 and 9 open the location picker from the layout and view 14; id 10 from the
            // container goes to the view model.
            case 8: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showLocationPicker();
                }
                break;
            }
            case 9: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showLocationPicker();
                }
                break;
            }
            case 10: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickLocation();
                }
                break;
            }
            // The radius dialog needs both the navigator and the view model, since it is given the
            // view model's current search radius; if either is null the click is ignored.
            case 11: {
                NewSearchNavigator callback = this.callback;
                NewSearchViewModel viewModel = mViewModel;
                if (callback != null && viewModel != null) {
                    callback.showSearchRadiusDialog(viewModel.getSearchRadius());
                }
                break;
            }
            case 12: {
                NewSearchNavigator callback = this.callback;
                NewSearchViewModel viewModel = mViewModel;
                if (callback != null && viewModel != null) {
                    callback.showSearchRadiusDialog(viewModel.getSearchRadius());
                }
                break;
            }
            case 13: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickRadius();
                }
                break;
            }
            // Ids 14 and 15 open the job term dialog; id 16 from the job term container calls the
            // view model.
            case 14: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showJobTermDialog();
                }
                break;
            }
            case 15: {
                NewSearchNavigator callback = this.callback;
                if (callback != null) {
                    callback.showJobTermDialog();
                }
                break;
            }
            case 16: {
                NewSearchViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickJobTerm();
                }
                break;
            }
            // Unknown ids fall through with no effect.
            default:
                break;
        }
    }
}
