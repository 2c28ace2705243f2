/*
 * Binds the new-post screen's views to a NewPostViewModel and a NewPostNavigator callback, and
 * keeps the view model's PostForm and its edit fields in step in both directions. Changes to the
 * form LiveData, the PostForm object and two Boolean LiveData values arrive through onFieldChange
 * and set bits in mDirtyFlags. executeBindings copies and clears those bits, reads only the values
 * whose bits are set, and writes only the matching views. Text watchers push typed text back into
 * the form, and every click listener routes through _internalCallbackOnClick by source id. A
 * lifecycle owner has to be set for the LiveData registrations to deliver changes.
 */
package com.lanrevex.lanrevex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.DateTimeExtensionKt;
import com.lanrevex.lanrevex.common.extension.ImageViewExtensionKt;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.common.utils.DateConstant;
import com.lanrevex.lanrevex.data.model.Currency;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.ui.common.extensions.AttachmentHelperExtensionKt;
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData;
import com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel;
import com.lanrevex.lanrevex.ui.main.post.add.PostForm;

import java.util.List;

public class ActivityNewPostBindingImpl extends ActivityNewPostBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    /**
     * Layout metadata shared by every instance. It is built once in the static block below and
     * handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array. It matches the count passed to mapBindings and
        // covers slots 0 to 47, the highest of which is v_error at 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The root at slot 0 holds the included layout_appbar. Its binding object is placed in
        // slot 33 and kept in mboundView33.
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {33},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        // Views that have an id but no expression get slots 34 to 47, so mapBindings still finds
        // them and the constructor can hand them to the base class. For example, til_budget lands
        // in bindings[38], which is among the views passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_disclaimer, 34);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_title, 35);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_description, 36);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_categories, 37);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_budget, 38);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_expiry_date, 39);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_rate, 40);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_payment_method, 41);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_start_date, 42);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.til_job_term, 43);
        sViewsWithIds.put(com.lanrevex.lanrevex.R.id.tv_label_post_attachments, 44);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.nsv_attachments, 45);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.rv_attachments, 46);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 47);
    }
    // views
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView33;
    /**
     * mboundView0 is the root view taken from slot 0. The mboundView fields are held privately
     * here rather than in the base class, and the number in each name is its slot, so mboundView15
     * comes from bindings[15].
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView12 shows the selected currency's code. It is cleared when the form has no
     * currency.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView15 holds the payment rate. executeBindings writes it from getPaymentRate, and
     * etPaymentRateAttrChanged reads it back into the form.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    /**
     * mboundView16 is handled the same way as mboundView19, mboundView28, mboundView9 and
     * tvCurrencyError. Its only write is the setInvisibility(…, true) call on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * mboundView18 holds the payment method and is read back by etPaymentMethodAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * mboundView2 shows the title message. Its text colour switches between colorRed and
     * colorCounterText depending on titleError.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView22 holds the location address and is read back by etLocationAttrChanged. Its
     * background switches to the error drawable when locationError is true.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView22;
    /**
     * mboundView23 shows the location message, coloured by locationError.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * mboundView25 shows the start date. It has no text watcher, so any text in it never reaches
     * the form; changes go through onClickStartDate on its container.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView25;
    /**
     * mboundView27 holds the job term and is read back by etJobTermAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * mboundView4 shows the description message.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView6 shows the categories message, coloured by categoriesError.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The click listeners are created in the constructor, each with a fixed source id. The number
     * in a field's name differs from its id (mCallback14 carries id 5, mCallback20 carries id 10),
     * so follow the constructor, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBudgetAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when etBudget's text changes; the watcher is attached on the first full rebind.
        // It copies the text into PostForm.setBudget, checking viewModel, getForm() and getValue()
        // for null in turn. If any of them is null, the typed text is dropped and stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.budget
            //         is viewModel.form.setBudget((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBudget);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormBudgetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormBudgetJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormBudgetJavaLangObjectNull) {




                        // The PostForm held by the LiveData is changed in place and setValue is
                        // not called. Because of this, onChangeViewModelForm is not reached from
                        // here.
                        viewModelFormGetValue.setBudget(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDescriptionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Uses the same null-guarded chain as the budget watcher to feed etDescription's text into
        // setDescription. A missing view model, form LiveData or form value drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.description
            //         is viewModel.form.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel.form.getValue() != null
            boolean viewModelFormDescriptionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormDescriptionJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormDescriptionJavaLangObjectNull) {




                        viewModelFormGetValue.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Feeds etTitle's text into setTitle through the same three null checks. If the form is
        // not loaded yet, keystrokes are not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.title
            //         is viewModel.form.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue() != null
            boolean viewModelFormTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormTitleJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormTitleJavaLangObjectNull) {




                        viewModelFormGetValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPaymentRateAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the private mboundView15 and passes its text to setPaymentRate. The view model,
        // the LiveData and its value must all be non-null for the write to happen.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.paymentRate
            //         is viewModel.form.setPaymentRate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue() != null
            boolean viewModelFormRateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormRateJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormRateJavaLangObjectNull) {




                        viewModelFormGetValue.setPaymentRate(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPaymentMethodAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mboundView18 and passes its text to setPaymentMethod, with the same three null
        // checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.paymentMethod
            //         is viewModel.form.setPaymentMethod((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue() != null
            boolean viewModelFormPaymentMethodJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormPaymentMethodJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormPaymentMethodJavaLangObjectNull) {




                        viewModelFormGetValue.setPaymentMethod(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLocationAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Goes one level deeper than the other watchers and writes into the form's Location. If
        // getLocation() is null, the typed address is dropped, and the hint chosen in
        // executeBindings for a missing location stays in place.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.location.address
            //         is viewModel.form.location.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form.getValue().getLocation() != null
            boolean viewModelFormLocationAddressJavaLangObjectNull = false;
            // viewModel.form.getValue().getLocation()
            com.lanrevex.lanrevex.data.model.Location viewModelFormGetValueLocation = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.getValue() != null
            boolean viewModelFormLocationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormLocationJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormLocationJavaLangObjectNull) {




                        viewModelFormGetValueLocation = viewModelFormGetValue.getLocation();

                        viewModelFormLocationAddressJavaLangObjectNull = (viewModelFormGetValueLocation) != (null);
                        if (viewModelFormLocationAddressJavaLangObjectNull) {




                            viewModelFormGetValueLocation.setAddress(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etJobTermAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mboundView27 and passes its text to setJobTerm, with the same three null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.jobTerm
            //         is viewModel.form.setJobTerm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // viewModel
            com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form.getValue()
            com.lanrevex.lanrevex.ui.main.post.add.PostForm viewModelFormGetValue = null;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> viewModelForm = null;
            // viewModel.form.getValue() != null
            boolean viewModelFormJobTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelFormGetValue = viewModelForm.getValue();

                    viewModelFormJobTermJavaLangObjectNull = (viewModelFormGetValue) != (null);
                    if (viewModelFormJobTermJavaLangObjectNull) {




                        viewModelFormGetValue.setJobTerm(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 48-slot array, using sIncludes
     * for the appbar include and sViewsWithIds for id-only views. The private constructor then
     * reads every view from that array.
     */
    public ActivityNewPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers: 0 to 3, the same values
        // onFieldChange switches on. The remaining arguments give the base class its named views
        // by slot.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.FrameLayout) bindings[47]
            );
        // Inflation leaves tags on the views so that mapBindings can find them. Clearing them here
        // stops those tags from remaining on the live views.
        this.containerCategories.setTag(null);
        this.containerCurrency.setTag(null);
        this.containerJobTerm.setTag(null);
        this.containerLocation.setTag(null);
        this.containerPaymentMethod.setTag(null);
        this.containerRate.setTag(null);
        this.containerStartDate.setTag(null);
        this.etBudget.setTag(null);
        this.etCategories.setTag(null);
        this.etDescription.setTag(null);
        this.etTitle.setTag(null);
        this.ivAdd.setTag(null);
        this.ivArrow.setTag(null);
        this.ivFlag.setTag(null);
        // setContainedBinding records the appbar binding as a child of this one. Even so,
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
        // it explicitly.
        this.mboundView33 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[33];
        setContainedBinding(this.mboundView33);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.google.android.material.textfield.TextInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tilLocation.setTag(null);
        this.tvCancelDelete.setTag(null);
        this.tvCurrencyError.setTag(null);
        this.tvDelete.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 10 are the values _internalCallbackOnClick switches on. executeBindings
        // decides which view gets which listener; for example, id 10 goes on ivAdd and calls the
        // navigator's onClickAddAttachment.
        mCallback20 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        // Called last, once every field and listener exists, because it schedules the first
        // executeBindings, which attaches these listeners to the views.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, which also wipes the all-ones starting value
     * of mDirtyFlags. Only 0x1000000 is left set, and every update mask in executeBindings
     * contains that bit. The next pass therefore refreshes every view and also runs the one-time
     * listener and watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000l;
        }
        mboundView33.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit is set here or while the appbar binding has pending work. The
     * appbar is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids 4 and 62 to the typed setters. A value of the wrong type fails at the
     * cast. Any other id returns false, so the caller can tell nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: callback, 62: viewModel
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.post.add.NewPostNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. The outer check in executeBindings (0x1ffffef) leaves that bit out, so
     * changing only the callback updates no view. The navigator is read from mCallback when a tap
     * happens.
     */
    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.post.add.NewPostNavigator Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which every view-model-dependent mask contains (for example 0x1000022 for the
     * currency arrow). The next pass therefore re-reads the form and both Boolean LiveData values,
     * and moves registrations 0 to 3 onto the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Forwarded so the appbar binding observes its LiveData with the same owner. Without an owner,
     * LiveData changes are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used when registering in executeBindings: 0 is the form LiveData, 1
     * is shouldShowCurrencyArrow, 2 is isAttachmentDeleteModeEnabled and 3 is the PostForm itself.
     * A true result requests a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForm((com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowCurrencyArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAttachmentDeleteModeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFormGetValue((com.lanrevex.lanrevex.ui.main.post.add.PostForm) object, fieldId);
        }
        return false;
    }
    // fieldId values are BR ids; 0 means all properties changed
    private boolean onChangeViewModelForm(com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData<com.lanrevex.lanrevex.ui.main.post.add.PostForm> ViewModelForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles property notifications from the PostForm object itself. Here fieldId 0 sets 0x8
     * instead of 0x1, and both bits appear in every form mask. Seven field ids map to the same
     * bits as in the LiveData handler, and eleven ids are handled only here.
     */
    private boolean onChangeViewModelFormGetValue(com.lanrevex.lanrevex.ui.main.post.add.PostForm ViewModelFormGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 18) {
            // 18 sets 0x8000 for etDescription. 19 sets 0x10000 for the description message on
            // mboundView4.
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 7) {
            // 7 sets 0x20000 for the categories message. 3 below sets 0x40000 for etBudget.
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 45) {
            // 45 sets 0x80000 for the payment rate on mboundView15. 44 sets 0x100000 for the
            // payment method on mboundView18.
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 32) {
            // 32 sets 0x200000 for the location message. 26 below sets 0x400000 for the job term.
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        else if (fieldId == 2) {
            // fieldId 2 sets 0x800000, which is outside the form-reading mask 0x17fffe9 and inside
            // only the delete-mask 0x180002d. It re-evaluates tvDelete, and the form is read in
            // the second stage when delete mode is off.
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change sets 0x2. Only mask 0x1000022 uses that bit, and it sets ivArrow's visibility.
     */
    private boolean onChangeViewModelShouldShowCurrencyArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShouldShowCurrencyArrow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change sets 0x4. Mask 0x180002d uses it for tvDelete and mask 0x1000024 uses it for
     * tvCancelDelete.
     */
    private boolean onChangeViewModelIsAttachmentDeleteModeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAttachmentDeleteModeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. The first stage reads values for each set bit and, where a view depends
     * on a condition, ORs a branch bit above 0x1000000 into the local copy only. The second stage
     * reads what those branch bits ask for, after which each view is written under its own mask.
     */
    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change that arrives during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        NewPostViewModel viewModel = mViewModel;
        // viewModel.form
        PALiveData<PostForm> viewModelForm = null;
        // viewModel.form.getValue()
        PostForm viewModelFormGetValue = null;
        // viewModel.form.getValue().getStartDate()
        long viewModelFormGetStartDate = 0;
        // viewModel.form.getValue().getStartDate() == 0L
        boolean viewModelFormStartDate0 = false;
        // text shown in the start date field
        String viewModelFormStartDateText = null;
        String viewModelFormLocationMessage = null;
        boolean viewModelFormTitleError = false;
        int viewModelFormTitleErrorColor = 0;
        Drawable viewModelFormTitleErrorDrawable = null;
        boolean viewModelFormCategoriesError = false;
        int viewModelFormCategoriesErrorColor = 0;
        Drawable viewModelFormCategoriesErrorDrawable = null;
        String viewModelFormTitleMessage = null;
        List<Integer> viewModelFormCategories = null;
        int viewModelFormCategoriesSize = 0;
        // viewModel.form.getValue().getCategories().size() > 0
        boolean viewModelFormCategoriesSize0 = false;
        // viewModel.form.getValue().getCategories().size() == 1
        boolean viewModelFormCategoriesSize1 = false;
        String viewModelFormDescription = null;
        String viewModelFormPaymentRate = null;
        boolean viewModelFormLocationError = false;
        int viewModelFormLocationErrorColor = 0;
        Drawable viewModelFormLocationErrorDrawable = null;
        Currency viewModelFormCurrency = null;
        String viewModelFormCurrencyCode = null;
        String viewModelFormCurrencyImageString = null;
        String viewModelFormTitle = null;
        String viewModelFormPaymentMethod = null;
        String viewModelFormJobTerm = null;
        String viewModelFormBudget = null;
        String viewModelFormCategoriesMessage = null;
        String viewModelFormDescriptionMessage = null;
        Location viewModelFormLocation = null;
        // viewModel.form.getValue().getLocation() == null
        boolean viewModelFormLocationJavaLangObjectNull = false;
        String viewModelFormLocationAddress = null;
        String tilLocationHint = null;
        MutableLiveData<Boolean> viewModelShouldShowCurrencyArrow = null;
        boolean viewModelShouldShowCurrencyArrowValue = false;
        MutableLiveData<Boolean> viewModelIsAttachmentDeleteModeEnabled = null;
        boolean viewModelIsAttachmentDeleteModeEnabledValue = false;
        boolean tvCancelDeleteInvisible = false;
        // no attachments to show
        boolean viewModelFormAttachmentsHidden = false;
        String dateConstantEEEEDDMM = null;
        String etCategoriesSingleText = null;
        String etCategoriesText = null;

        // 0x1ffffef is every bit that the setters and observers set, except 0x10. A callback-only
        // change therefore skips all reads.
        if ((dirtyFlags & 0x1ffffefL) != 0) {


            // 0x17fffe9 covers the view model, both form slots and every per-field bit except 0x2,
            // 0x4 and 0x800000. Those three bits do not need the PostForm at this stage.
            if ((dirtyFlags & 0x17fffe9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.form
                    viewModelForm = viewModel.getForm();
                }
                // Moves slot 0 to whichever form LiveData is current and drops the old one, so
                // replacing the view model does not leave the previous form observed.
                updateLiveDataRegistration(0, viewModelForm);

                if (viewModelForm != null) {
                    // read viewModel.form.getValue()
                    viewModelFormGetValue = viewModelForm.getValue();
                }
                // The PostForm is observed in slot 3 as well as through the LiveData, so edits to
                // its properties trigger rebinds without a new LiveData value.
                updateRegistration(3, viewModelFormGetValue);
            
                if ((dirtyFlags & 0x1001029L) != 0) {


                    // A null form leaves the start date at 0, which is treated the same as an
                    // unset date.
                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getValue().getStartDate()
                        viewModelFormGetStartDate = viewModelFormGetValue.getStartDate();
                    }

                        // read viewModel.form.getValue().getStartDate() == 0L
                        viewModelFormStartDate0 = (viewModelFormGetStartDate) == (0);
                    // These branch bits are set only in the local copy. A date of 0 sets 0x4000000
                    // and the field ends up empty. A non-zero date sets 0x2000000, which later
                    // loads the date pattern and formats the date.
                    if ((dirtyFlags & 0x1001029L) != 0) {
                        if(viewModelFormStartDate0) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                // Read when the location-message bit 0x200000 or any common bit is set.
                if ((dirtyFlags & 0x1200029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.locationMessage
                        viewModelFormLocationMessage = viewModelFormGetValue.getLocationMessage();
                    }
                }
                if ((dirtyFlags & 0x1000069L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.titleError
                        viewModelFormTitleError = viewModelFormGetValue.getTitleError();
                    }
                // The bits chosen here are not read again below. The colour and drawable come
                // straight from the ternaries: for example, titleError true gives mboundView2
                // colorRed and gives etTitle bg_edittext_error.
                if ((dirtyFlags & 0x1000069L) != 0) {
                    if(viewModelFormTitleError) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x1000069L) != 0) {
                    if(viewModelFormTitleError) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.form.titleError ? @color/colorRed : @color/colorCounterText
                    viewModelFormTitleErrorColor = ((viewModelFormTitleError) ? (getColorFromResource(mboundView2, R.color.colorRed)) : (getColorFromResource(mboundView2, R.color.colorCounterText)));
                    // read viewModel.form.titleError ? @drawable/bg_edittext_error : @drawable/selector_bg_poster_edittext
                    viewModelFormTitleErrorDrawable = ((viewModelFormTitleError) ? (getDrawableFromResource(etTitle, R.drawable.bg_edittext_error)) : (getDrawableFromResource(etTitle, R.drawable.selector_bg_poster_edittext)));
                }
                // The categories error works like the title error, but the colour goes to
                // mboundView6 and the background to etCategories.
                if ((dirtyFlags & 0x1000129L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.categoriesError
                        viewModelFormCategoriesError = viewModelFormGetValue.getCategoriesError();
                    }
                if ((dirtyFlags & 0x1000129L) != 0) {
                    if(viewModelFormCategoriesError) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.form.categoriesError ? @color/colorRed : @color/colorCounterText
                    viewModelFormCategoriesErrorColor = ((viewModelFormCategoriesError) ? (getColorFromResource(mboundView6, R.color.colorRed)) : (getColorFromResource(mboundView6, R.color.colorCounterText)));
                if ((dirtyFlags & 0x1000129L) != 0) {
                    if(viewModelFormCategoriesError) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read viewModel.form.categoriesError ? @drawable/bg_edittext_error : @drawable/selector_bg_poster_edittext
                    viewModelFormCategoriesErrorDrawable = ((viewModelFormCategoriesError) ? (getDrawableFromResource(etCategories, R.drawable.bg_edittext_error)) : (getDrawableFromResource(etCategories, R.drawable.selector_bg_poster_edittext)));
                }
                if ((dirtyFlags & 0x1004029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.titleMessage
                        viewModelFormTitleMessage = viewModelFormGetValue.getTitleMessage();
                    }
                }
                // A null form or null list counts as 0 categories. A count above 0 sets
                // 0x10000000, so the second stage re-reads the list to choose between singular and
                // plural. A count of 0 sets 0x8000000 and the field ends up "".
                if ((dirtyFlags & 0x10000a9L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getCategories()
                        viewModelFormCategories = viewModelFormGetValue.getCategories();
                    }
                    if (viewModelFormCategories != null) {
                        // read viewModel.form.getCategories().size()
                        viewModelFormCategoriesSize = viewModelFormCategories.size();
                    }


                        // read viewModel.form.getCategories().size() > 0
                        viewModelFormCategoriesSize0 = (viewModelFormCategoriesSize) > (0);
                    if ((dirtyFlags & 0x10000a9L) != 0) {
                        if(viewModelFormCategoriesSize0) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1008029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getDescription()
                        viewModelFormDescription = viewModelFormGetValue.getDescription();
                    }
                }
                if ((dirtyFlags & 0x1080029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getPaymentRate()
                        viewModelFormPaymentRate = viewModelFormGetValue.getPaymentRate();
                    }
                }
                // The location error colours mboundView23 and sets mboundView22's background, in
                // the same way as the title error.
                if ((dirtyFlags & 0x1000829L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.locationError
                        viewModelFormLocationError = viewModelFormGetValue.getLocationError();
                    }
                if ((dirtyFlags & 0x1000829L) != 0) {
                    if(viewModelFormLocationError) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read viewModel.form.locationError ? @color/colorRed : @color/colorCounterText
                    viewModelFormLocationErrorColor = ((viewModelFormLocationError) ? (getColorFromResource(mboundView23, R.color.colorRed)) : (getColorFromResource(mboundView23, R.color.colorCounterText)));
                if ((dirtyFlags & 0x1000829L) != 0) {
                    if(viewModelFormLocationError) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read viewModel.form.locationError ? @drawable/bg_edittext_error : @drawable/selector_bg_poster_edittext
                    viewModelFormLocationErrorDrawable = ((viewModelFormLocationError) ? (getDrawableFromResource(mboundView22, R.drawable.bg_edittext_error)) : (getDrawableFromResource(mboundView22, R.drawable.selector_bg_poster_edittext)));
                }
                // A null form or null currency leaves the code and image string null.
                // mboundView12's text is then cleared and ivFlag gets a null image string.
                if ((dirtyFlags & 0x1000229L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getCurrency()
                        viewModelFormCurrency = viewModelFormGetValue.getCurrency();
                    }


                    if (viewModelFormCurrency != null) {
                        // read viewModel.form.getCurrency().currencyCode
                        viewModelFormCurrencyCode = viewModelFormCurrency.getCurrencyCode();
                        // read viewModel.form.getCurrency().imageString
                        viewModelFormCurrencyImageString = viewModelFormCurrency.getImageString();
                    }
                }
                if ((dirtyFlags & 0x1002029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getTitle()
                        viewModelFormTitle = viewModelFormGetValue.getTitle();
                    }
                }
                if ((dirtyFlags & 0x1100029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getPaymentMethod()
                        viewModelFormPaymentMethod = viewModelFormGetValue.getPaymentMethod();
                    }
                }
                if ((dirtyFlags & 0x1400029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getJobTerm()
                        viewModelFormJobTerm = viewModelFormGetValue.getJobTerm();
                    }
                }
                if ((dirtyFlags & 0x1040029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.getBudget()
                        viewModelFormBudget = viewModelFormGetValue.getBudget();
                    }
                }
                if ((dirtyFlags & 0x1020029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.categoriesMessage
                        viewModelFormCategoriesMessage = viewModelFormGetValue.getCategoriesMessage();
                    }
                }
                if ((dirtyFlags & 0x1010029L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.descriptionMessage
                        viewModelFormDescriptionMessage = viewModelFormGetValue.getDescriptionMessage();
                    }
                }
                // A missing location sets 0x100000000 and the hint R.string.H003569. Any location
                // sets 0x80000000 and the hint R.string.H003910, and its address also fills
                // mboundView22.
                if ((dirtyFlags & 0x1000429L) != 0) {


                    if (viewModelFormGetValue != null) {
                        // read viewModel.form.location
                        viewModelFormLocation = viewModelFormGetValue.getLocation();
                    }


                        // read viewModel.form.location == null
                        viewModelFormLocationJavaLangObjectNull = (viewModelFormLocation) == (null);
                    if ((dirtyFlags & 0x1000429L) != 0) {
                        if(viewModelFormLocationJavaLangObjectNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    if (viewModelFormLocation != null) {
                        // read viewModel.form.location.address
                        viewModelFormLocationAddress = viewModelFormLocation.getAddress();
                    }
                    // read (viewModel.form.location == null) ? R.string.H003569 : R.string.H003910
                    tilLocationHint = tilLocation.getResources().getString((viewModelFormLocationJavaLangObjectNull) ? (R.string.H003569) : (R.string.H003910));
                }
            }
            // safeUnbox turns a null LiveData or null value into false, so ivArrow gets false
            // until the view model posts true.
            if ((dirtyFlags & 0x1000022L) != 0) {


                if (viewModel != null) {
                    // read viewModel.shouldShowCurrencyArrow
                    viewModelShouldShowCurrencyArrow = viewModel.getShouldShowCurrencyArrow();
                }
                updateLiveDataRegistration(1, viewModelShouldShowCurrencyArrow);


                // read viewModel.shouldShowCurrencyArrow.getValue()
                viewModelShouldShowCurrencyArrowValue = safeUnbox(viewModelShouldShowCurrencyArrow != null ? viewModelShouldShowCurrencyArrow.getValue() : null);
            }
            // This mask also includes the form bits 0x1, 0x8 and 0x800000, because tvDelete
            // depends on the attachments as well as on delete mode.
            if ((dirtyFlags & 0x180002dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAttachmentDeleteModeEnabled
                    viewModelIsAttachmentDeleteModeEnabled = viewModel.isAttachmentDeleteModeEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsAttachmentDeleteModeEnabled);


                // read viewModel.isAttachmentDeleteModeEnabled.getValue()
                viewModelIsAttachmentDeleteModeEnabledValue = safeUnbox(viewModelIsAttachmentDeleteModeEnabled != null ? viewModelIsAttachmentDeleteModeEnabled.getValue() : null);
                // In delete mode, 0x100000000000 is set and tvDelete is invisible regardless of
                // attachments. Otherwise, 0x80000000000 makes the second stage check whether there
                // are attachments to show.
                if ((dirtyFlags & 0x180002dL) != 0) {
                    if(viewModelIsAttachmentDeleteModeEnabledValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // tvCancelDelete is invisible exactly when delete mode is off, and a null value
                // counts as off.
                if ((dirtyFlags & 0x1000024L) != 0) {
                    // read !viewModel.isAttachmentDeleteModeEnabled.getValue()
                    tvCancelDeleteInvisible = safeUnbox(Boolean.valueOf(!viewModelIsAttachmentDeleteModeEnabledValue));
                }
            }
        }
        // The date pattern is fetched only when a non-zero start date needs formatting.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read DateConstant.INSTANCE.getEEEEDDMM()
            dateConstantEEEEDDMM = DateConstant.INSTANCE.getEEEEDDMM();
        }
        // The second stage runs only when a first-stage branch bit asks for the form again: a date
        // to format, a category count above 0, or delete mode off. It re-reads and re-registers
        // slots 0 and 3 so the objects match.
        if ((dirtyFlags & 0x80012000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.form
                viewModelForm = viewModel.getForm();
            }
            updateLiveDataRegistration(0, viewModelForm);

            if (viewModelForm != null) {
                // read viewModel.form.getValue()
                viewModelFormGetValue = viewModelForm.getValue();
            }
            updateRegistration(3, viewModelFormGetValue);

            // A null form passes null attachments to isVisible, and the negated result decides
            // whether tvDelete is hidden.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                // read !AttachmentHelperExtensionKt.isVisible(viewModel.form.getValue().getAttachments())
                viewModelFormAttachmentsHidden = !AttachmentHelperExtensionKt.isVisible(viewModelFormGetValue != null ? viewModelFormGetValue.getAttachments() : null);
            }
            // The list is re-read to choose singular or plural. A size of 1 sets 0x40000000000;
            // any other positive size sets 0x20000000000.
            if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModelFormGetValue != null) {
                    // read viewModel.form.getCategories()
                    viewModelFormCategories = viewModelFormGetValue.getCategories();
                }
                if (viewModelFormCategories != null) {
                    // read viewModel.form.getCategories().size()
                    viewModelFormCategoriesSize = viewModelFormCategories.size();
                }

                // read viewModel.form.getCategories().size() == 1
                viewModelFormCategoriesSize1 = (viewModelFormCategoriesSize) == (1);
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if(viewModelFormCategoriesSize1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Formats the non-zero start date with the pattern and the form's timezone id. A
            // missing form passes null as the timezone.
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read DateTimeExtensionKt.getDateFromLong(viewModel.form.getStartDate(), DateConstant.INSTANCE.getEEEEDDMM(), viewModel.form.getTimezoneId())
                viewModelFormStartDateText = DateTimeExtensionKt.getDateFromLong(viewModelFormGetStartDate, dateConstantEEEEDDMM, viewModelFormGetValue != null ? viewModelFormGetValue.getTimezoneId() : null);
            }
        }

        // Trace: a start date of 0 gives "", and a non-zero date keeps the formatted string. If
        // the mask is clear the text becomes null, but the setText for mboundView25 below is
        // skipped under the same mask.
        if ((dirtyFlags & 0x1001029L) != 0) {
            if (viewModelFormStartDate0) {
                viewModelFormStartDateText = "";
            }
        }
        else {
            viewModelFormStartDateText = null;
        }
        // tvDelete is hidden in delete mode or when there are no attachments
        boolean tvDeleteInvisible = ((dirtyFlags & 0x180002dL) != 0) ? ((viewModelIsAttachmentDeleteModeEnabledValue) ? (true) : (viewModelFormAttachmentsHidden)) : (false);
        // With exactly one category, the singular string R.string.H004527 is formatted with the
        // count, which is 1.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            etCategoriesSingleText = etCategories.getResources().getString(R.string.H004527, Integer.valueOf(viewModelFormCategoriesSize));
        }
        // For any other positive count, R.string.H004291 takes the count. For example, 3
        // categories gives getString(H004291, 3).
        if ((dirtyFlags & 0x20000000000L) != 0) {
            etCategoriesText = etCategories.getResources().getString(R.string.H004291, Integer.valueOf(viewModelFormCategoriesSize));
        }
        // For a count of 1, the singular text replaces the plural. If the count was not positive,
        // the text is reset to null before the zero case below.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModelFormCategoriesSize1) {
                etCategoriesText = etCategoriesSingleText;
            }
        }
        else {
            etCategoriesText = null;
        }
        // Trace for 0 categories: 0x8000000 is set and 0x10000000 is not, so the text is null
        // after the block above and becomes "" here. The field then shows nothing instead of a
        // count.
        if ((dirtyFlags & 0x10000a9L) != 0) {
            if (!viewModelFormCategoriesSize0) {
                etCategoriesText = "";
            }
        }
        else {
            etCategoriesText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Runs only on a full rebind, so listeners and watchers are attached once rather than
            // on every field change. Each setTextWatcher call passes null for the before, on and
            // after callbacks, which installs only the inverse listener that writes back into the
            // form.
            ViewExtensionKt.onSafeClick(this.containerCategories, mCallback9);
            ViewExtensionKt.onSafeClick(this.containerCurrency, mCallback10);
            ViewExtensionKt.onSafeClick(this.containerJobTerm, mCallback16);
            ViewExtensionKt.onSafeClick(this.containerLocation, mCallback14);
            ViewExtensionKt.onSafeClick(this.containerPaymentMethod, mCallback13);
            ViewExtensionKt.onSafeClick(this.containerRate, mCallback12);
            ViewExtensionKt.onSafeClick(this.containerStartDate, mCallback15);
            // These watchers also fire on the setText calls further down.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops a write from echoing back into the form in a loop.
            TextViewBindingAdapter.setTextWatcher(this.etBudget, null, null, null, etBudgetAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDescription, null, null, null, etDescriptionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, null, null, null, etTitleAttrChanged);
            ViewExtensionKt.onSafeClick(this.ivAdd, mCallback20);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, etPaymentRateAttrChanged);
            // These five views are made invisible once here and are not touched again in this
            // class.
            ViewExtensionKt.setInvisibility(this.mboundView16, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, etPaymentMethodAttrChanged);
            ViewExtensionKt.setInvisibility(this.mboundView19, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, etLocationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, null, null, null, etJobTermAttrChanged);
            ViewExtensionKt.setInvisibility(this.mboundView28, true);
            ViewExtensionKt.setInvisibility(this.mboundView9, true);
            ViewExtensionKt.onSafeClick(this.tvCancelDelete, mCallback19);
            ViewExtensionKt.setInvisibility(this.tvCurrencyError, true);
            ViewExtensionKt.onSafeClick(this.tvDelete, mCallback18);
        }
        // Writes the budget under its own mask, so an edit to another field does not reset the
        // text or cursor in etBudget.
        if ((dirtyFlags & 0x1040029L) != 0) {
            TextViewBindingAdapter.setText(this.etBudget, viewModelFormBudget);
        }
        if ((dirtyFlags & 0x1000129L) != 0) {
            // Background and message colour change together, because both come from the same
            // categoriesError read.
            ViewBindingAdapter.setBackground(this.etCategories, viewModelFormCategoriesErrorDrawable);
            this.mboundView6.setTextColor(viewModelFormCategoriesErrorColor);
        }
        if ((dirtyFlags & 0x10000a9L) != 0) {
            // The text is "" for zero categories, the singular string for one, and the plural
            // string with the count otherwise.
            TextViewBindingAdapter.setText(this.etCategories, etCategoriesText);
        }
        if ((dirtyFlags & 0x1008029L) != 0) {
            TextViewBindingAdapter.setText(this.etDescription, viewModelFormDescription);
        }
        if ((dirtyFlags & 0x1000069L) != 0) {
            ViewBindingAdapter.setBackground(this.etTitle, viewModelFormTitleErrorDrawable);
            this.mboundView2.setTextColor(viewModelFormTitleErrorColor);
        }
        if ((dirtyFlags & 0x1002029L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, viewModelFormTitle);
        }
        if ((dirtyFlags & 0x1000022L) != 0) {
            // ViewExtensionKt.setVisibility receives false when the LiveData or its value is
            // missing.
            ViewExtensionKt.setVisibility(this.ivArrow, viewModelShouldShowCurrencyArrowValue);
        }
        if ((dirtyFlags & 0x1000229L) != 0) {
            // The flag image comes from the currency's imageString, with no placeholder drawable
            // passed.
            ImageViewExtensionKt.setImage(this.ivFlag, viewModelFormCurrencyImageString, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelFormCurrencyCode);
        }
        if ((dirtyFlags & 0x1080029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelFormPaymentRate);
        }
        if ((dirtyFlags & 0x1100029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelFormPaymentMethod);
        }
        if ((dirtyFlags & 0x1004029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFormTitleMessage);
        }
        if ((dirtyFlags & 0x1000829L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView22, viewModelFormLocationErrorDrawable);
            this.mboundView23.setTextColor(viewModelFormLocationErrorColor);
        }
        if ((dirtyFlags & 0x1000429L) != 0) {
            // The address and the hint are written together, because both derive from the same
            // location read in the first stage.
            TextViewBindingAdapter.setText(this.mboundView22, viewModelFormLocationAddress);
            this.tilLocation.setHint(tilLocationHint);
        }
        if ((dirtyFlags & 0x1200029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelFormLocationMessage);
        }
        if ((dirtyFlags & 0x1001029L) != 0) {
            // mboundView25 receives "", the formatted date, or nothing, as traced above.
            TextViewBindingAdapter.setText(this.mboundView25, viewModelFormStartDateText);
        }
        if ((dirtyFlags & 0x1400029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, viewModelFormJobTerm);
        }
        if ((dirtyFlags & 0x1010029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFormDescriptionMessage);
        }
        if ((dirtyFlags & 0x1020029L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFormCategoriesMessage);
        }
        if ((dirtyFlags & 0x1000024L) != 0) {
            // tvCancelDelete is hidden when delete mode is off.
            ViewExtensionKt.setInvisibility(this.tvCancelDelete, tvCancelDeleteInvisible);
        }
        if ((dirtyFlags & 0x180002dL) != 0) {
            // Trace: with delete mode off and no visible attachments, tvDelete is hidden; with
            // delete mode off and visible attachments, it is shown.
            ViewExtensionKt.setInvisibility(this.tvDelete, tvDeleteInvisible);
        }
        // Runs the appbar binding's own pending work after this binding's views are updated.
        executeBindingsOn(mboundView33);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lanrevex.lanrevex.ui.main.post.add.NewPostViewModel viewModel = mViewModel;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.lanrevex.lanrevex.ui.main.post.add.NewPostNavigator callback = mCallback;



        // Each case reads mViewModel or mCallback as captured at tap time and does nothing if it
        // is null. Taps that come before setViewModel or setCallback are therefore ignored.
        switch(sourceId) {
            // Id 8 is tvDelete and turns attachment delete mode on. Id 9 below is tvCancelDelete
            // and turns it off.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setAttachmentDeleteMode(true);
                }
                break;
            }
            // Id 4 comes from containerPaymentMethod.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPaymentMethod();
                }
                break;
            }
            // Id 10 comes from ivAdd. It is the only case that uses the navigator, so a missing
            // callback disables just this button.
            case 10: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickAddAttachment();
                }
                break;
            }
            // Id 2 comes from containerCurrency.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCurrency();
                }
                break;
            }
            // Id 1 comes from containerCategories.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickCategories();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setAttachmentDeleteMode(false);
                }
                break;
            }
            // Id 6 comes from containerStartDate. This is how the start date is changed, since
            // mboundView25 has no watcher.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickStartDate();
                }
                break;
            }
            // Id 5 comes from containerLocation.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickLocation();
                }
                break;
            }
            // Id 7 comes from containerJobTerm.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickJobTerm();
                }
                break;
            }
            // Id 3 comes from containerRate.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickRate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
