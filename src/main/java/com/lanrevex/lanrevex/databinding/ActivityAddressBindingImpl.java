/*
 * Binds an AddressViewModel and an AddressNavigator to the address screen. It observes three
 * LiveData values (address name, address location and enable), pushes their values into the views,
 * writes edits of the name field back into the view model, and routes three click sources to the
 * navigator. Every trigger sets bits in mDirtyFlags and requests a rebind: a new variable, a
 * LiveData update or invalidateAll. executeBindings then takes and clears those bits under a lock
 * and refreshes only the views the bits cover. LiveData observers are registered inside
 * executeBindings through updateLiveDataRegistration, so a view model's values are watched only
 * after a binding pass. The included app-bar binding is invalidated, given the lifecycle owner and
 * executed alongside this one.
 */
package com.lanrevex.lanrevex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator;
import com.lanrevex.lanrevex.ui.main.placepicker.address.AddressViewModel;

public class ActivityAddressBindingImpl extends ActivityAddressBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in total; slot 0, the root, includes the app-bar layout,
        // whose binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_appbar"},
            new int[] {6},
            new int[] {com.lanrevex.lanrevex.R.layout.layout_appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the v_error view, located by its id.
        sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Location text field at slot 4. Its text is the location's address, and clicking it reaches
     * the navigator with source id 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @Nullable
    private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    // writes the edited address name back to the view model
    private androidx.databinding.InverseBindingListener etAddressNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever the name field's text changes, and the edit is dropped if no view
            // model or no addressName LiveData is set. setValue fires the addressName observer,
            // which sets flag 0x1 and binds the same text back into the field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressName);
            // viewModel.addressName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressName != null
            boolean viewModelAddressNameJavaLangObjectNull = false;
            // viewModel
            AddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressName = viewModel.getAddressName();

                viewModelAddressNameJavaLangObjectNull = (viewModelAddressName) != (null);
                if (viewModelAddressNameJavaLangObjectNull) {

                    viewModelAddressName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 views by slot; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots registered later: 0 for the name, 1 for the location,
        // 2 for enable. bindings[2], [3], [1], [5] and [7] go to the superclass fields in its
        // parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.etAddressName.setTag(null);
        this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[6];
        // Registers the app-bar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tilAddressLocation.setTag(null);
        this.tilAddressName.setTag(null);
        this.tvDeleteAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback134 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 3);
        mCallback133 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass: flag 0x20 makes executeBindings set every view, the text
        // watcher and every click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask that
                // executeBindings tests, so any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has dirty bits or the included app bar
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 62 are the ids that setCallback and setViewModel announce through
        // notifyPropertyChanged. Any other id returns false, meaning the variable was not taken.
        if (4 == variableId) {
            setCallback((com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator) variable);
        }
        else if (62 == variableId) {
            setViewModel((com.lanrevex.lanrevex.ui.main.placepicker.address.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator Callback) {
        // Flag 0x8 is not part of any mask tested in executeBindings. The click handlers read
        // mCallback when a click happens, so a new navigator takes effect without any view update.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AddressViewModel ViewModel) {
        // Flag 0x10 is part of every data mask (0x31, 0x32, 0x34 and 0x30). A new view model
        // therefore refreshes every field and re-registers all three LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also hands the owner to the app-bar binding, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressLocation((androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Location>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressName, int fieldId) {
        // fieldId 0 means the LiveData's value changed; any other id is ignored and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLocation(androidx.lifecycle.MutableLiveData<com.lanrevex.lanrevex.data.model.Location> ViewModelAddressLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AddressViewModel viewModel = mViewModel;
        // viewModel.addressName.getValue()
        java.lang.String viewModelAddressNameGetValue = null;
        // viewModel.addressLocation.getValue().getAddress()
        java.lang.String viewModelLocationAddress = null;
        // hint of the location field
        java.lang.String addressLocationHint = null;
        // viewModel.isEditAddress()
        boolean viewModelIsEditAddress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue = false;

        // 0x37 is the union of the data masks. For example, an address-name update alone sets 0x1.
        // That passes 0x31 but not 0x32, 0x34 or 0x30, so only the name text is reset.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<String> viewModelAddressName = null;
                if (viewModel != null) {
                    viewModelAddressName = viewModel.getAddressName();
                }
                // Registering a null LiveData drops the previous observer in slot 0, so a replaced
                // or removed view model stops driving the name field.
                updateLiveDataRegistration(0, viewModelAddressName);
                if (viewModelAddressName != null) {
                    viewModelAddressNameGetValue = viewModelAddressName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Location> viewModelAddressLocation = null;
                if (viewModel != null) {
                    viewModelAddressLocation = viewModel.getAddressLocation();
                }
                updateLiveDataRegistration(1, viewModelAddressLocation);
                Location viewModelAddressLocationGetValue = null;
                if (viewModelAddressLocation != null) {
                    viewModelAddressLocationGetValue = viewModelAddressLocation.getValue();
                }
                // A null location, or one with a null address, leaves viewModelLocationAddress
                // null. The location field is then set to null text and the second hint is chosen.
                if (viewModelAddressLocationGetValue != null) {
                    viewModelLocationAddress = viewModelAddressLocationGetValue.getAddress();
                }
                boolean hasAddress = viewModelLocationAddress != null;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasAddress) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The location layout's hint switches between two string resources depending on
                // whether an address is present.
                addressLocationHint = hasAddress
                        ? tilAddressLocation.getResources().getString(R.string.H000332)
                        : tilAddressLocation.getResources().getString(R.string.H001777);
            }
            // isEditAddress is read as a plain value, not observed, so the delete text only
            // updates when the view model is replaced or everything is rebound.
            if (((dirtyFlags & 0x30L) != 0) && (viewModel != null)) {
                    // read viewModel.isEditAddress()
                    viewModelIsEditAddress = viewModel.isEditAddress();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelEnable = null;
                if (viewModel != null) {
                    viewModelEnable = viewModel.getEnable();
                }
                updateLiveDataRegistration(2, viewModelEnable);
                Boolean viewModelEnableGetValue = null;
                if (viewModelEnable != null) {
                    viewModelEnableGetValue = viewModelEnable.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no enable
                // value the name and location fields are disabled and not clickable.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            this.etAddressName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue);
            this.etAddressName.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue);
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue);
            this.mboundView4.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue);
            this.tilAddressName.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressName, viewModelAddressNameGetValue);
        }
        // These do not depend on view-model data, so they run only on a full rebind (0x20). They
        // install the text watcher that feeds etAddressNameandroidTextAttrChanged, the three click
        // handlers and the name hint toggle.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressNameandroidTextAttrChanged);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.mboundView4, mCallback134);
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tilAddressLocation, mCallback133);
            com.lanrevex.lanrevex.common.extension.TextInputExtensionKt.toggleHint(tilAddressName, tilAddressName.getResources().getString(R.string.H004786), tilAddressName.getResources().getString(R.string.H004975));
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.onSafeClick(this.tvDeleteAddress, mCallback135);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLocationAddress);
            tilAddressLocation.setHint(addressLocationHint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The delete text's visibility follows isEditAddress through the project's
            // setVisibility extension.
            com.lanrevex.lanrevex.common.extension.ViewExtensionKt.setVisibility(this.tvDeleteAddress, viewModelIsEditAddress);
        }
        // Runs the app-bar binding's pending work after this binding's own view updates.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 is the location layout, 2 the
        // location field and 3 the delete text.
        switch(sourceId) {
            case 1: {
                // callback
                AddressNavigator callback = mCallback;
                // viewModel
                AddressViewModel viewModel = mViewModel;

                // From the location layout, the picker opens only when a view model exists, its
                // enable value is true and a navigator is set; a null enable value counts as
                // false.
                if (viewModel != null) {
                    // viewModel.enable
                    LiveData<Boolean> viewModelEnable = viewModel.getEnable();

                    if (viewModelEnable != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnable.getValue()) && callback != null) {
                        callback.showLocationPicker();
                    }
                }

                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator callback = mCallback;


                // The location field opens the picker whenever a navigator is set, without reading
                // the enable value.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // callback.showLocationPicker()
                    callback.showLocationPicker();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.lanrevex.lanrevex.ui.main.placepicker.address.AddressNavigator callback = mCallback;


                // Deletion is handed entirely to the navigator; with no navigator set, the click
                // does nothing.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // callback.deleteAddress()
                    callback.deleteAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.addressName
        0x2L: viewModel.addressLocation
        0x4L: viewModel.enable
        0x8L: callback
        0x10L: viewModel
        0x20L: rebind everything
        0x40L: location address is null
        0x80L: location address is not null
    */
}
