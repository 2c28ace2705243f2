/*
 * Concrete binding for activity_location_search. It keeps the visibility of its views in step with
 * five LiveData values from the view model and routes two clicks to the navigator. Each setter,
 * LiveData change or invalidateAll ORs a bit into mDirtyFlags and asks for a rebind. The bits are
 * 0x1 showSavedLocations, 0x2 savedLocations, 0x4 showSaveNewPlace, 0x8 searchResult, 0x10
 * searchQuery, 0x20 callback, 0x40 viewModel and 0x80 everything. executeBindings takes and clears
 * those bits under the lock, reads the LiveData whose masks match, and re-registers them as local
 * fields 0 to 4. It then derives extra bits above 0x80 to choose branches before setting
 * visibilities. Clicks go through two OnClickListener instances that carry ids 1 and 2 back into
 * _internalCallbackOnClick.
 */
package com.lanrevex.lanrevex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lanrevex.lanrevex.R;
import com.lanrevex.lanrevex.common.extension.ViewExtensionKt;
import com.lanrevex.lanrevex.data.model.Location;
import com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData;
import com.lanrevex.lanrevex.ui.main.placepicker.search.BaseLocationSearchViewModel;
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchNavigator;
import com.lanrevex.lanrevex.ui.main.placepicker.search.LocationSearchViewModel;

import java.util.List;

public class ActivityLocationSearchBindingImpl extends ActivityLocationSearchBinding implements com.lanrevex.lanrevex.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots. Slot 0 is the root, which includes layout_appbar into slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_appbar"},
        new int[] {8},
        new int[] {R.layout.layout_appbar});
    // Slots 9 and 10 hold views that have ids but no bindings. Slots 1 to 7 are the bound views
    // that the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(com.lanrevex.lanrevex.china.R.id.v_error, 10);
  }
  // views
  @Nullable
  private final com.lanrevex.lanrevex.databinding.LayoutAppbarBinding mboundView0;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
  /**
   * Built in the constructor with source id 2 and attached to tvSaveNewPlace.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback45;
  /**
   * Built with source id 1 and attached to tvLocationMap.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback44;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x80.
   */
  private long mDirtyFlags = -1L;

  public ActivityLocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityLocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one for each observed LiveData. onFieldChange and
    // updateLiveDataRegistration use the same indices 0 to 4.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Clears the tags that mapBindings used to find each bound view.
    this.containerEmptySearchResult.setTag(null);
    this.containerFavLocations.setTag(null);
    this.mboundView0 = (com.lanrevex.lanrevex.databinding.LayoutAppbarBinding) bindings[8];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.rvLocations.setTag(null);
    this.rvSavedLocations.setTag(null);
    this.rvSearchHistory.setTag(null);
    this.tvLocationMap.setTag(null);
    this.tvSaveNewPlace.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 2);
    mCallback44 = new com.lanrevex.lanrevex.generated.callback.OnClickListener(this, 1);
    // Runs last, so both listeners exist before the first pass attaches them under the 0x80 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 belongs to every mask that executeBindings tests, so the next pass recomputes every
        // visibility and reattaches the click listeners. The app bar binding is invalidated as
        // well.
        mDirtyFlags = 0x80L;
    }
    this.mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 4: callback, 62: viewModel
      if (4 == variableId) {
          setCallback((LocationSearchNavigator) variable);
      }
      else if (62 == variableId) {
          setViewModel((LocationSearchViewModel) variable);
      }
      else  {
          // Unknown ids leave both variables untouched and return false.
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable LocationSearchNavigator Callback) {
      this.mCallback = Callback;
      synchronized(this) {
          // 0x20 lies outside every mask that updates a view, because the callback is only read
          // when a click arrives. The rebind still runs but changes nothing visible.
          mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable LocationSearchViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // 0x40 is in every visibility mask, so a new view model recomputes every visibility and
          // re-registers its LiveData.
          mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(62);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was passed to updateLiveDataRegistration. Each case maps one
    // LiveData to its own dirty bit.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowSavedLocations((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelSavedLocations((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Location>) object, fieldId);
        case 2 :
            return onChangeViewModelShowSaveNewPlace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelSearchResult((com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Location>) object, fieldId);
        case 4 :
            return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowSavedLocations(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSavedLocations, int fieldId) {
      // Only fieldId 0 marks the bit. Any other id returns false and schedules nothing.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelSavedLocations(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Location> viewModelSavedLocations, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelShowSaveNewPlace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSaveNewPlace, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelSearchResult(com.lanrevex.lanrevex.ui.common.widget.livedata.ListLiveData<com.lanrevex.lanrevex.data.model.Location> viewModelSearchResult, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x8L;
              }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x10L;
              }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BaseLocationSearchViewModel viewModel = mViewModel;
    java.lang.String viewModelSearchQueryGetValue = null;
    boolean viewModelShowSavedLocationsGetValue = false;
    boolean viewModelShowSaveNewPlaceGetValue = false;
    ListLiveData<Location> viewModelSearchResult = null;
    List<Location> viewModelSearchResultGetValue = null;
    int viewModelSearchResultSize = 0;
    boolean viewModelSearchResultSizeGreaterThan0 = false;
    boolean viewModelSearchResultIsEmpty = false;

    // 0xdf is every input bit except 0x20.
    if ((dirtyFlags & 0xdfL) != 0) {

        // 0xcb combines viewModel, full invalidation, searchResult, savedLocations and
        // showSavedLocations, which are the inputs that decide tvSaveNewPlace.
        if ((dirtyFlags & 0xcbL) != 0) {
            MutableLiveData<Boolean> viewModelShowSavedLocations = null;
            if (viewModel != null) {
                // read viewModel.showSavedLocations
                viewModelShowSavedLocations = viewModel.getShowSavedLocations();
            }
            updateLiveDataRegistration(0, viewModelShowSavedLocations);
            // A null LiveData or a null value unboxes to false.
            viewModelShowSavedLocationsGetValue = ViewDataBinding.safeUnbox(viewModelShowSavedLocations != null ? viewModelShowSavedLocations.getValue() : null);
            if ((dirtyFlags & 0xcbL) != 0) {
                // 0x800 records a true showSavedLocations, so the savedLocations block below runs.
                if (viewModelShowSavedLocationsGetValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // 0xcc combines viewModel, full invalidation, searchResult and showSaveNewPlace, which are
        // the inputs that decide rvSavedLocations.
        if ((dirtyFlags & 0xccL) != 0) {
            MutableLiveData<Boolean> viewModelShowSaveNewPlace = null;
            if (viewModel != null) {
                // read viewModel.showSaveNewPlace
                viewModelShowSaveNewPlace = viewModel.getShowSaveNewPlace();
            }
            updateLiveDataRegistration(2, viewModelShowSaveNewPlace);
            viewModelShowSaveNewPlaceGetValue = ViewDataBinding.safeUnbox(viewModelShowSaveNewPlace != null ? viewModelShowSaveNewPlace.getValue() : null);
            if ((dirtyFlags & 0xccL) != 0) {
                // 0x8000 records a true showSaveNewPlace for the searchResult read further down.
                if (viewModelShowSaveNewPlaceGetValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        // 0xd8 adds searchQuery to searchResult, because the empty-result container depends on
        // both.
        if ((dirtyFlags & 0xd8L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchResult
                viewModelSearchResult = viewModel.getSearchResult();
            }
            updateLiveDataRegistration(3, viewModelSearchResult);
            if (viewModelSearchResult != null) {
                viewModelSearchResultGetValue = (List<Location>) viewModelSearchResult.getValue();
            }
            if (viewModelSearchResultGetValue != null) {
                viewModelSearchResultSize = viewModelSearchResultGetValue.size();
            }
            // A null list counts as size 0 and so reads as empty. For example, three results give
            // GreaterThan0 true and IsEmpty false, while null or an empty list gives false and
            // true.
            viewModelSearchResultSizeGreaterThan0 = (dirtyFlags & 0xc8L) != 0 && viewModelSearchResultSize > 0;
            viewModelSearchResultIsEmpty = viewModelSearchResultSize == 0;
            if ((dirtyFlags & 0xd8L) != 0) {
                // 0x200 (empty) gates the searchQuery read below, and 0x100 marks a non-empty
                // result.
                if (viewModelSearchResultIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
    }

    // offer a new place only while fewer than 5 locations are saved
    boolean canSaveNewPlace = false;
    // savedLocations is read and registered here only when showSavedLocations is true. With 4
    // saved locations canSaveNewPlace becomes true, with 5 or more it becomes false, and a null
    // list counts as 0.
    if ((dirtyFlags & 0x800L) != 0) {
        ListLiveData<Location> viewModelSavedLocations = null;
        if (viewModel != null) {
            // read viewModel.savedLocations
            viewModelSavedLocations = viewModel.getSavedLocations();
        }
        updateLiveDataRegistration(1, viewModelSavedLocations);
        List<Location> viewModelSavedLocationsGetValue = null;
        if (viewModelSavedLocations != null) {
            viewModelSavedLocationsGetValue = (List<Location>) viewModelSavedLocations.getValue();
        }
        canSaveNewPlace = (viewModelSavedLocationsGetValue != null ? viewModelSavedLocationsGetValue.size() : 0) < 5;
    }

    // When only showSaveNewPlace changed (0x4), the 0xd8 block was skipped. This re-reads
    // searchResult so that the emptiness used for rvSavedLocations is current.
    if ((dirtyFlags & 0x8000L) != 0) {
        if (viewModel != null) {
            viewModelSearchResult = viewModel.getSearchResult();
        }
        updateLiveDataRegistration(3, viewModelSearchResult);
        if (viewModelSearchResult != null) {
            viewModelSearchResultGetValue = (List<Location>) viewModelSearchResult.getValue();
        }
        if (viewModelSearchResultGetValue != null) {
            viewModelSearchResultSize = viewModelSearchResultGetValue.size();
        }
        viewModelSearchResultIsEmpty = viewModelSearchResultSize == 0;
        if ((dirtyFlags & 0xd8L) != 0) {
            if (viewModelSearchResultIsEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }

    // canSaveNewPlace ends true only when showSavedLocations is true and fewer than five locations
    // are saved. In that case 0x2000 triggers one more searchResult read.
    if ((dirtyFlags & 0xcbL) != 0) {
        if (!viewModelShowSavedLocationsGetValue) {
            canSaveNewPlace = false;
        }
        if ((dirtyFlags & 0xcbL) != 0) {
            if (canSaveNewPlace) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
    }
    else {
        canSaveNewPlace = false;
    }

    // rvSavedLocations shows when showSaveNewPlace is true and the search result is empty. When
    // showSaveNewPlace is false it is hidden whatever the results.
    boolean rvSavedLocationsVisible = ((dirtyFlags & 0xccL) != 0 && viewModelShowSaveNewPlaceGetValue) ? viewModelSearchResultIsEmpty : false;

    // Serves the same purpose as the 0x8000 read for a pass that only showSavedLocations or
    // savedLocations started. If the list is null, the size from earlier reads decides, and that
    // size is 0 when none ran.
    if ((dirtyFlags & 0x2000L) != 0) {
        if (viewModel != null) {
            viewModelSearchResult = viewModel.getSearchResult();
        }
        updateLiveDataRegistration(3, viewModelSearchResult);
        if (viewModelSearchResult != null) {
            viewModelSearchResultGetValue = (List<Location>) viewModelSearchResult.getValue();
        }
        viewModelSearchResultIsEmpty = (viewModelSearchResultGetValue != null ? viewModelSearchResultGetValue.size() : viewModelSearchResultSize) == 0;
        if ((dirtyFlags & 0xd8L) != 0) {
            if (viewModelSearchResultIsEmpty) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }

    // For example, showSavedLocations true, two saved locations and no results give true. Any
    // result hides tvSaveNewPlace.
    boolean tvSaveNewPlaceVisible = ((dirtyFlags & 0xcbL) != 0 && canSaveNewPlace) ? viewModelSearchResultIsEmpty : false;

    // shown when the query is not empty but nothing was found
    boolean emptySearchResultVisible = false;
    // The query is only read and registered once the result is known to be empty, because only
    // then can the empty-result container show.
    if ((dirtyFlags & 0x200L) != 0) {
        MutableLiveData<String> viewModelSearchQuery = null;
        if (viewModel != null) {
            // read viewModel.searchQuery
            viewModelSearchQuery = viewModel.getSearchQuery();
        }
        updateLiveDataRegistration(4, viewModelSearchQuery);
        if (viewModelSearchQuery != null) {
            viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
        }
        emptySearchResultVisible = (viewModelSearchQueryGetValue != null ? viewModelSearchQueryGetValue.length() : 0) > 0;
    }
    // Forced false unless a 0xd8 bit is dirty and the list is empty. For example, query "ab" with
    // an empty list stays true, while an empty or null query stays false.
    if ((dirtyFlags & 0xd8L) == 0 || !viewModelSearchResultIsEmpty) {
        emptySearchResultVisible = false;
    }

    // Each view is only touched when one of its inputs is dirty, so unrelated LiveData changes
    // leave it as it is.
    if ((dirtyFlags & 0xd8L) != 0) {
        ViewExtensionKt.setVisibility(this.containerEmptySearchResult, emptySearchResultVisible);
    }
    // With results, rvLocations shows and containerFavLocations and rvSearchHistory hide. With
    // none, the reverse happens.
    if ((dirtyFlags & 0xc8L) != 0) {
        ViewExtensionKt.setVisibility(this.containerFavLocations, viewModelSearchResultIsEmpty);
        ViewExtensionKt.setVisibility(this.rvLocations, viewModelSearchResultSizeGreaterThan0);
        ViewExtensionKt.setVisibility(this.rvSearchHistory, viewModelSearchResultIsEmpty);
    }
    if ((dirtyFlags & 0xccL) != 0) {
        ViewExtensionKt.setVisibility(this.rvSavedLocations, rvSavedLocationsVisible);
    }
    // Listeners are attached only on full invalidation. They read mCallback when clicked, so a new
    // callback needs no reattachment.
    if ((dirtyFlags & 0x80L) != 0) {
        ViewExtensionKt.onSafeClick(this.tvLocationMap, mCallback44);
        ViewExtensionKt.onSafeClick(this.tvSaveNewPlace, mCallback45);
    }
    if ((dirtyFlags & 0xcbL) != 0) {
        ViewExtensionKt.setVisibility(this.tvSaveNewPlace, tvSaveNewPlaceVisible);
    }
    // The included app bar binding runs its own pending work in this same pass.
    executeBindingsOn(this.mboundView0);
  }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 from tvLocationMap and 2 from
        // tvSaveNewPlace.
        switch(sourceId) {
            case 1: {
                LocationSearchNavigator callback = mCallback;
                // mCallback is read when the click happens. While it is null, the click is
                // ignored.
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.showMap();
                }
                break;
            }
            case 2: {
                LocationSearchNavigator callback = mCallback;
                boolean callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.showAddAddress();
                }
                break;
            }
        }
    }
}
