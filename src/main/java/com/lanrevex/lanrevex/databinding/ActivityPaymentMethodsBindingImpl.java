/*
 * Binds the payment-methods screen to three LiveData values of its view model: the email text is
 * bound in both directions, the card list and its label are shown from whether the list has
 * entries, and a progress view's visibility follows the payment-enabled flag. Each LiveData is
 * registered under its own local field id, and a change to it sets a matching dirty bit, which
 * executeBindings uses to refresh only the views that depend on it. Edits in the email field flow
 * back to the model through an InverseBindingListener that is installed on the first full pass.
 * The included app-bar binding is run last on every pass.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.PaymentMethod;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.payment.wallet.paymentmethods.PaymentMethodsViewModel;
import com.hmomeni.progresscircula.ProgressCircula;

import java.util.List;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pushes etEmail's text into the model's emailAddress LiveData whenever the user edits it.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged;
    /**
     * Bits: 1 emailAddress, 2 paymentMethods, 4 paymentEnabled, 8 view model replaced, 16 full
     * invalidation; accessed under synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;
    /**
     * Progress view in slot 4, untagged by id and reached only through the array.
     */
    @NonNull
    private final ProgressCircula mboundView4;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{5}, new int[]{R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are resolved by id; slots 1 to 4 come from tagged views.
        sViewsWithIds.put(R.id.container_email_address, 6);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.til_email, 7);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 8);
    }

    public ActivityPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityPaymentMethodsBindingImpl.sIncludes, ActivityPaymentMethodsBindingImpl.sViewsWithIds));
    }

    private ActivityPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0, 1 and 2 for the three LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 3, ((View)bindings[6]), ((TextInputEditText)bindings[1]), ((RecyclerView)bindings[3]), ((TextInputLayout)bindings[7]), ((TextView)bindings[2]), ((FrameLayout)bindings[8]));
        this.etEmailandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current text as a String, so an empty field sends an empty string, not
                // null.
                String textString = TextViewBindingAdapter.getTextString(ActivityPaymentMethodsBindingImpl.this.etEmail);
                PaymentMethodsViewModel viewModel = ActivityPaymentMethodsBindingImpl.this.viewModel;
                // When the model or its emailAddress is null, the edit is dropped and only the
                // view keeps it.
                boolean hasTarget = viewModel != null ? true : false;
                if(hasTarget) {
                    MutableLiveData<String> emailAddress = viewModel.getEmailAddress();
                    hasTarget = emailAddress != null ? true : false;
                    if(hasTarget) {
                        // This marks bit 1 and leads to a rebind that writes the same text back;
                        // TextViewBindingAdapter.setText skips unchanged text, so the cursor stays
                        // put and no loop starts.
                        emailAddress.setValue(textString);
                    }
                }
            }
        };
        // invalidateAll below replaces this with bit 16.
        this.mDirtyFlags = -1;
        this.etEmail.setTag(null);
        this.mboundView0 = (LayoutAppbarBinding)bindings[5];
        this.setContainedBinding(((ViewDataBinding)this.mboundView0));
        this.mboundView01 = (CoordinatorLayout)bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (ProgressCircula)bindings[4];
        this.mboundView4.setTag(null);
        this.rvCards.setTag(null);
        this.tvLabelPreferredPaymentMethods.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole value, dirties the binding; any other id returns
     * false.
     */
    private boolean onChangeViewModelEmailAddress(MutableLiveData<String> viewModel, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return changed;
        }

        changed = false;
        return changed;
    }

    /**
     * Same rule as above, mapped to bit 4.
     */
    private boolean onChangeViewModelPaymentEnabled(MutableLiveData<Boolean> viewModel, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return changed;
        }

        changed = false;
        return changed;
    }

    /**
     * Same rule as above, mapped to bit 2.
     */
    private boolean onChangeViewModelPaymentMethods(ListLiveData<PaymentMethod> viewModel, int fieldId) {
        boolean changed = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return changed;
        }

        changed = false;
        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelEmailAddressGetValue = null;
        boolean hasPaymentMethods = false;
        boolean viewModelPaymentEnabledGetValue = false;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaymentMethodsViewModel viewModel = this.viewModel;
        // 31 covers every bit; each inner mask joins 8 and 16 with the bit of one LiveData, e.g.
        // 25 is 16, 8 and 1 for the email.
        if((31 & dirtyFlags) != 0) {
            if((dirtyFlags & 25) != 0) {
                MutableLiveData<String> viewModelEmailAddress = viewModel != null ? viewModel.getEmailAddress() : null;
                // Re-registers field 0 on the current LiveData; passing null drops any earlier
                // registration, which matters after a model swap.
                this.updateLiveDataRegistration(0, viewModelEmailAddress);
                if(viewModelEmailAddress != null) {
                    viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                }
            }

            if((dirtyFlags & 26) != 0) {
                LiveData viewModelPaymentMethods = viewModel != null ? viewModel.getPaymentMethods() : null;
                this.updateLiveDataRegistration(1, viewModelPaymentMethods);
                List viewModelPaymentMethodsGetValue = viewModelPaymentMethods != null ? (List)viewModelPaymentMethods.getValue() : null;
                // A non-empty list gives true and an empty list gives false, while a null list or
                // null model also gives true, since the emptiness check then defaults to false.
                hasPaymentMethods = !(viewModelPaymentMethodsGetValue != null ? viewModelPaymentMethodsGetValue.isEmpty() : false);
            }

            if((dirtyFlags & 28) != 0) {
                LiveData viewModelPaymentEnabled = viewModel != null ? viewModel.getPaymentEnabled() : null;
                this.updateLiveDataRegistration(2, viewModelPaymentEnabled);
                // A null model, LiveData or value unboxes to false.
                viewModelPaymentEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPaymentEnabled != null ? (Boolean)viewModelPaymentEnabled.getValue() : null);
            }
        }

        if((dirtyFlags & 25) != 0) {
            // The same 25 mask that read the value, so a cleared model also blanks the field.
            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailAddressGetValue);
        }

        if((dirtyFlags & 16) != 0) {
            // Installed only on a full invalidation, i.e. once on the first pass, because the
            // listener reads the model when it fires.
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, this.etEmailandroidTextAttrChanged);
        }

        if((dirtyFlags & 28) != 0) {
            // Passes the enabled flag to ViewExtensionKt.setVisibility for the progress view.
            ViewExtensionKt.setVisibility(this.mboundView4, viewModelPaymentEnabledGetValue);
        }

        if((dirtyFlags & 26) != 0) {
            // The card list and its label always receive the same flag, so they appear and
            // disappear together.
            ViewExtensionKt.setVisibility(this.rvCards, hasPaymentMethods);
            ViewExtensionKt.setVisibility(this.tvLabelPreferredPaymentMethods, hasPaymentMethods);
        }

        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.mboundView0.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelEmailAddress(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelPaymentMethods(((ListLiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelPaymentEnabled(((MutableLiveData)object), fieldId);
            }
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean viewModelSet = true;
        if(62 == variableId) {
            this.setViewModel(((PaymentMethodsViewModel)value));
        }
        else {
            viewModelSet = false;
        }

        return viewModelSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentMethodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
}
