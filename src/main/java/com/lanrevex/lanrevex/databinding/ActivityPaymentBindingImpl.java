/*
 * Binds the payment screen: it collects the inflated views into a 16-slot array, keeps one word of
 * dirty bits, and on each pass sets the payment-name text from the view model's payment gateway
 * value and wires a click on one untagged view to the model. setViewModel and invalidateAll only
 * set bits and request a rebind, and executeBindings later takes and clears those bits under a
 * lock, applies just the affected parts, then runs the included app-bar binding. The click handler
 * reads whichever model is current at click time, so a model swap needs no new listener.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.generated.callback.OnClickListener;
import com.lanrevex.lanrevex.ui.main.payment.paymentmethods.PaymentViewModel;

/**
 * Implements OnClickListener.Listener so the listener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation; every read and write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private final LayoutAppbarBinding mboundView0;
    @NonNull
    private final View mboundView1;
    @Nullable
    private final View.OnClickListener mCallback62;

    static {
        // The root (slot 0) includes layout_appbar, whose binding is placed in slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_appbar"}, new int[]{3}, new int[]{R.layout.layout_appbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot read by the super constructor, e.g. R.id.linearLayout goes to
        // slot 4 and becomes the linearLayout field.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tv_wallet_manager, 5);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.view, 6);
        sViewsWithIds.put(R.id.iv_bank_icon, 7);
        sViewsWithIds.put(R.id.tv_bank_name_label, 8);
        sViewsWithIds.put(R.id.iv_bank_right_icon, 9);
        sViewsWithIds.put(R.id.v_top, 10);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.container_card, 11);
        sViewsWithIds.put(R.id.iv_payment_icon, 12);
        sViewsWithIds.put(R.id.iv_right_icon, 13);
        sViewsWithIds.put(R.id.v_bottom, 14);
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 15);
    }

    public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 16-element array using the include
        // and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, ActivityPaymentBindingImpl.sIncludes, ActivityPaymentBindingImpl.sViewsWithIds));
    }

    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 2 (the root and tvPaymentName) come from tagged views, the rest from the id
        // table; a local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0, ((View)bindings[11]), ((CoordinatorLayout)bindings[0]), ((ImageView)bindings[7]), ((ImageView)bindings[9]), ((ImageView)bindings[12]), ((ImageView)bindings[13]), ((ConstraintLayout)bindings[4]), ((TextView)bindings[8]), ((TextView)bindings[2]), ((TextView)bindings[5]), ((View)bindings[14]), ((FrameLayout)bindings[15]), ((View)bindings[10]), ((ConstraintLayout)bindings[6]));
        // invalidateAll at the end of this constructor replaces this value with bit 2.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (LayoutAppbarBinding)bindings[3];
        // Registers the app-bar binding as a child of this one.
        this.setContainedBinding(((ViewDataBinding)this.mboundView0));
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.tvPaymentName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick as sourceId.
        this.mCallback62 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PaymentViewModel viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if(hasViewModel) {
            viewModel.onClickBankAccounts();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelPaymentGatewayJavaLangObjectViewModelPaymentGatewayBankChina = null;
        int viewModelPaymentGatewayInt2 = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a mark made during this pass
            // survives and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelPaymentGatewayInt1 = 1;
        int viewModelPaymentGatewayBankChina = 0;
        PaymentViewModel viewModel = this.viewModel;
        // Bits 1 or 2 set: a null model or a null gateway unboxes to 0 through safeUnbox.
        if((dirtyFlags & 3) != 0) {
            Integer viewModelPaymentGateway = viewModel != null ? viewModel.getPaymentGateway() : null;
            viewModelPaymentGatewayBankChina = ViewDataBinding.safeUnbox(viewModelPaymentGateway);
            // Gateway 2 gives "Saved Cards", gateway 1 gives the string resource, and any other
            // value, 0 included, leaves the text null.
            if(viewModelPaymentGatewayBankChina == 2) {
                viewModelPaymentGatewayInt2 = 1;
            }
            if((dirtyFlags & 3) != 0) {
                if(viewModelPaymentGatewayInt2 != 0) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
        }
        if((dirtyFlags & 4) != 0) {
            if(viewModelPaymentGatewayBankChina != 1) {
                viewModelPaymentGatewayInt1 = 0;
            }
            if((dirtyFlags & 4) != 0) {
                if(viewModelPaymentGatewayInt1 != 0) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }
            if(viewModelPaymentGatewayInt1 != 0) {
                // The string is read from tvPaymentName's own Resources.
                viewModelPaymentGatewayJavaLangObjectViewModelPaymentGatewayBankChina = this.tvPaymentName.getResources().getString(R.string.H002395);
            }
        }
        if((dirtyFlags & 3) != 0) {
            if(viewModelPaymentGatewayInt2 != 0) {
                viewModelPaymentGatewayJavaLangObjectViewModelPaymentGatewayBankChina = "Saved " + "Cards";
            }
        }
        // Only a full invalidation sets the listener, so it is attached once on the first pass and
        // left alone when the model changes.
        if((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback62);
        }

        if((3 & dirtyFlags) != 0) {
            // Runs whenever the model changed or everything was invalidated, so a null result
            // clears any earlier text.
            TextViewBindingAdapter.setText(this.tvPaymentName, viewModelPaymentGatewayJavaLangObjectViewModelPaymentGatewayBankChina);
        }

        // The included app bar is bound after this binding's own views on every pass.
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
            this.mDirtyFlags = 2;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.setViewModel(((PaymentViewModel)value));
        }
        else {
            viewModelSet = false;
        }

        return viewModelSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
}
