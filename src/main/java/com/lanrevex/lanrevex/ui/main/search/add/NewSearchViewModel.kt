/*
 * Backs a screen that either creates a new search or edits an existing one, keeping the form in a
 * live data holder and submitting it through the search repository. handleCreate fills the option
 * lists and ties menu enabling to form changes. handleIntent then switches to edit mode when a
 * search is passed and maps its ids back to list positions. handleResult applies categories or a
 * location returned by picker screens. Click handlers validate fields and post SearchEvents that
 * the view reacts to, and onClickMenu sends the create or edit request, posting SUCCESS or
 * SHOW_ERROR.
 */
package com.lanrevex.lanrevex.ui.main.search.add

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.intArrays
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SearchRadius
import com.lanrevex.lanrevex.data.repository.PlacesRepository
import com.lanrevex.lanrevex.data.repository.SearchRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.location.CurrentLocation
import com.lanrevex.lanrevex.location.UserLocationHandler
import com.lanrevex.lanrevex.network.HzException
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import com.lanrevex.lanrevex.ui.common.widget.livedata.EventLiveData
import com.lanrevex.lanrevex.ui.common.widget.livedata.PALiveData
import javax.inject.Inject

@ActivityScope
class NewSearchViewModel @Inject constructor(
    internal val searchRepository: SearchRepository,
    private val mPlacesRepository: PlacesRepository,
    private val mCurrentLocation: CurrentLocation
) : BaseActivityViewModel() {

    /**
     * Starts false and is recomputed by the source added in handleCreate each time searchForm
     * emits.
     */
    val isMenuEnabled = MediatorLiveData<Boolean>().apply { value = false }
    val uiEvents = EventLiveData<SearchEvents>()
    /**
     * Starts with an empty SearchForm; every write below goes through searchForm.value?, so a null
     * value makes those writes do nothing.
     */
    var searchForm = PALiveData<SearchForm>().apply { value = SearchForm() }
    /**
     * Set only by handleIntent when a search extra is present; it changes the menu rule, the
     * location click, the categories event argument and whether prefillLocation runs.
     */
    var isEditSearch = false
        private set
    /**
     * Compared with the form data in the edit-mode menu rule.
     */
    private var oldSearch: Search? = null
    private val newSearchRadius = arrayListOf<SearchRadius>()

    /**
     * Each list pairs an id (first) with a label (second), kept in the order handleCreate adds
     * them; for example jobTerms position 2 holds id 3.
     */
    private val paymentMethods = ArrayList<Pair<Int, String>>()
    private val jobTerms = ArrayList<Pair<Int, String>>()
    private val rateMethods = ArrayList<Pair<Int, String>>()
    /**
     * -1 means no choice and leaves the form alone; any other value indexes paymentMethods and
     * copies its id and label into the form, so it must be a valid position after handleCreate has
     * filled the list.
     */
    var selectedPaymentMethod = -1
        set(value) {
            field = value
            if (value != -1) {
                searchForm.value?.paymentMethodId = paymentMethods[value].first
                searchForm.value?.paymentMethod = paymentMethods[value].second
            }
        }
    var selectedJobTerm = -1
        set(value) {
            field = value
            if (value != -1) {
                searchForm.value?.jobTermId = jobTerms[value].first
                searchForm.value?.jobTerm = jobTerms[value].second
            }
        }
    var selectedRate = -1
        set(value) {
            field = value
            if (value != -1) {
                searchForm.value?.paymentRateId = rateMethods[value].first
                searchForm.value?.paymentRate = rateMethods[value].second
            }
        }
    /**
     * Indexes newSearchRadius, which holds ids 1 to 7 in order, so position 3 puts
     * SearchRadius(25, 4, unit) on the form.
     */
    var selectedRadius = -1
        set(value) {
            field = value
            if (value != -1) {
                searchForm.value?.radius = newSearchRadius[value]
            }
        }
    /**
     * Labels for the radius dialog: first the H000434 label, then one per value in the
     * search_radius array.
     */
    val searchRadius = mutableListOf<String>()
    /**
     * Set inside the label loop in handleCreate: 1 unless the country code is US (a missing code
     * also gives 1), 2 for US; it stays 0 if the array is empty.
     */
    var unit: Int = 0
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Shows the loader on subscribe and hides it on terminate; a success with a non-null response
     * is saved locally and then posted with SUCCESS, while a success with a null response posts
     * nothing.
     */
    private fun createSearch() {
        searchForm.value?.let { form ->
            searchRepository.createSearch(form.data)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    if (it.isSuccess) {
                        it.response?.let { search ->
                            searchRepository.addSearchToLocal(search)
                            uiEvents.post(SearchEvents.SUCCESS, search)
                        }
                    } else uiEvents.post(SearchEvents.SHOW_ERROR, mContext.localizedError(HzException(it.status!!, Gson().toJson(it.response, Search::class.java))))
                }, {
                    // Errors from the stream itself are localized directly.
                    uiEvents.post(SearchEvents.SHOW_ERROR, mContext.localizedError(it))
                })
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * Same flow as createSearch but calls the edit endpoint and updates the local record instead
     * of adding one.
     */
    private fun editSearch() {
        searchForm.value?.let { form ->
            searchRepository.editSearch(form.data)
                .applyIoScheduler()
                .doOnSubscribe { showLoader() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    if (it.isSuccess) {
                        it.response?.let { search ->
                            search.totalInvitations = form.data.totalInvitations
                            searchRepository.updateSearchInLocal(search)
                            uiEvents.post(SearchEvents.SUCCESS, search)
                        }
                    } else uiEvents.post(SearchEvents.SHOW_ERROR, mContext.localizedError(HzException(it.status!!, Gson().toJson(it.response, Search::class.java))))
                }, {
                    uiEvents.post(SearchEvents.SHOW_ERROR, mContext.localizedError(it))
                })
                .disposeWith(compositeDisposable)
        }
    }

    /**
     * Receives the categories picker result and revalidates, so the error clears once the list is
     * non-empty.
     */
    private fun setCategories(categories: List<Int>) {
        searchForm.value?.let { it.categories = categories }
        validateCategories()
    }

    private fun setLocation(location: Location) {
        searchForm.value?.let { it.location = location }
        latitude = location.latitude
        longitude = location.longitude
        validateLocation()
    }

    /**
     * Flags an error for an empty category list; otherwise clears the message to an empty string.
     */
    private fun validateCategories() {
        searchForm.value?.let {
            it.categoriesError = it.categories.isEmpty()
            it.categoriesMessage = if (it.categoriesError) mContext.getString(R.string.H002269) else ""
        }
    }

    private fun validateLocation() {
        searchForm.value?.let {
            it.locationError = it.location == null
            it.locationMessage = if (it.locationError) mContext.getString(R.string.H002269) else ""
        }
    }

    /**
     * Maps a radius id to its label. Id 1 uses the plain H000434 text, ids 2 to 7 format 5, 10,
     * 25, 50, 100 or 250 into a template chosen by country code as in handleCreate, and unknown
     * ids return an empty string; for example, a US user with id 4 gets H000118 formatted with 25.
     */
    fun getSearchDistance(searchId: Int): String {
        return if (userManager.userDetails?.country?.code != "US") {
            when (searchId) {
                1 -> mContext.getString(R.string.H000434)
                2 -> mContext.getString(R.string.H002287, 5)
                3 -> mContext.getString(R.string.H002287, 10)
                4 -> mContext.getString(R.string.H002287, 25)
                5 -> mContext.getString(R.string.H002287, 50)
                6 -> mContext.getString(R.string.H002287, 100)
                7 -> mContext.getString(R.string.H002287, 250)
                else -> ""

            }
        } else {
            when (searchId) {
                1 -> mContext.getString(R.string.H000434)
                2 -> mContext.getString(R.string.H000118, 5)
                3 -> mContext.getString(R.string.H000118, 10)
                4 -> mContext.getString(R.string.H000118, 25)
                5 -> mContext.getString(R.string.H000118, 50)
                6 -> mContext.getString(R.string.H000118, 100)
                7 -> mContext.getString(R.string.H000118, 250)
                else -> ""

            }
        }
    }

    override fun handleCreate() {
        super.handleCreate()
        try {
            // Create mode needs a location and at least one category; edit mode also needs the
            // form data to differ from oldSearch. MediatorLiveData throws if searchForm was
            // already added with another observer, and the catch swallows that.
            isMenuEnabled.addSource(searchForm) {
                isMenuEnabled.value = if (isEditSearch) it.data != oldSearch && !it.categories.isEmpty() && it.location != null else
                    it.location != null && !it.categories.isEmpty()
            }
        } catch (e: Exception) {
        }

        searchRadius.add(0, mContext.getString(R.string.H000434))
        for (s: Int in mContext.intArrays[R.array.search_radius]) {
            if (userManager.userDetails?.country?.code != "US") {
                unit = 1
                searchRadius.add(mContext.getString(R.string.H002287, s))
            } else {
                unit = 2
                searchRadius.add(mContext.getString(R.string.H000118, s))
            }
        }
        // In each list, id 1 reuses the H000434 label at position 0.
        paymentMethods.add(Pair(1, mContext.getString(R.string.H000434)))
        paymentMethods.add(Pair(2, mContext.getString(R.string.H002624)))
        paymentMethods.add(Pair(3, mContext.getString(R.string.H003521)))
        jobTerms.add(Pair(1, mContext.getString(R.string.H000434)))
        jobTerms.add(Pair(2, mContext.getString(R.string.H000181)))
        jobTerms.add(Pair(3, mContext.getString(R.string.H004987)))
        jobTerms.add(Pair(4, mContext.getString(R.string.H002459)))
        rateMethods.add(Pair(1, mContext.getString(R.string.H000434)))
        rateMethods.add(Pair(2, mContext.getString(R.string.H001442)))
        rateMethods.add(Pair(3, mContext.getString(R.string.H004839)))
        // Must stay after the label loop, because each entry takes the unit that loop sets; the
        // ids and distances match getSearchDistance.
        newSearchRadius.add(SearchRadius(0, 1, unit))
        newSearchRadius.add(SearchRadius(5, 2, unit))
        newSearchRadius.add(SearchRadius(10, 3, unit))
        newSearchRadius.add(SearchRadius(25, 4, unit))
        newSearchRadius.add(SearchRadius(50, 5, unit))
        newSearchRadius.add(SearchRadius(100, 6, unit))
        newSearchRadius.add(SearchRadius(250, 7, unit))
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        // Edit mode starts only when the extras contain a search_item; extras without it leave the
        // form untouched.
        intent.extras?.also {
            val search = it["search_item"] as Search?
            search?.let {
                isEditSearch = true
                oldSearch = search
                // Clears newMessageIsThere on the passed object before it becomes the form data.
                search.newMessageIsThere = false
                searchForm.value?.apply {
                    data = search
                    // select proper values
                    jobTerms.firstOrNull { it.first == search.jobTermId }?.let {
                        jobTerm = it.second
                        selectedJobTerm = jobTerms.indexOf(it)
                    }
                    paymentMethods.firstOrNull { it.first == search.paymentMethodId }?.let {
                        paymentMethod = it.second
                        selectedPaymentMethod = paymentMethods.indexOf(it)
                    }
                    rateMethods.firstOrNull { it.first == search.paymentRateId }?.let {
                        paymentRate = it.second
                        selectedRate = rateMethods.indexOf(it)
                    }
                    // Matches by radius id; a null radius matches no entry.
                    newSearchRadius.firstOrNull { it.searchRadiusId == search.searchRadius?.searchRadiusId }?.let {
                        selectedRadius = newSearchRadius.indexOf(it)
                    }
                }
            }
        } ?: run {
            // With no extras at all, both required-field messages are shown up front.
            searchForm.value?.apply {
                categoriesMessage = mContext.getString(R.string.H002269)
                locationMessage = mContext.getString(R.string.H002269)
            }
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleResult(requestCode, resultCode, data)
        // Code 101 is the categories picker and 102 the location picker; other codes or results
        // that are not OK are ignored. The casts assume the extras hold those types.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let { setCategories(it["selected_categories"] as List<Int>) }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let { setLocation(it["location"] as Location) }
        }
    }

    /**
     * Passes !isEditSearch to the view along with the event.
     */
    fun onClickCategories() = uiEvents.post(SearchEvents.SHOW_CATEGORIES, !isEditSearch)

    fun onClickJobTerm() {
        validateCategories()
        validateLocation()
        uiEvents.post(SearchEvents.SHOW_JOB_TERM_DIALOG)
    }

    fun onClickLocation() {
        validateCategories()
        // In edit mode the location is not changed here; the view is only told to clear focus.
        if (!isEditSearch) uiEvents.post(SearchEvents.SHOW_LOCATION_PICKER)
        else uiEvents.post(SearchEvents.CLEAR_FOCUS)
    }

    fun onClickMenu() {
        // Posts H002862 as an error when there is no network instead of sending the request.
        if (isNetworkConnected) {
            if (isEditSearch)
                editSearch()
            else
                createSearch()
        } else
            uiEvents.post(SearchEvents.SHOW_ERROR, mContext.getString(R.string.H002862))
    }

    fun onClickPaymentMethod() {
        validateCategories()
        uiEvents.post(SearchEvents.SHOW_PAYMENT_METHOD_DIALOG)
    }

    fun onClickRadius() {
        validateCategories()
        validateLocation()
        // Sends the label list; the position the user picks is later used as selectedRadius.
        uiEvents.post(SearchEvents.SHOW_RADIUS_DIALOG, searchRadius)
    }

    fun onClickRate() {
        validateCategories()
        uiEvents.post(SearchEvents.SHOW_RATE_DIALOG)
    }

    internal fun prefillLocation() {
        // Runs only in create mode, so an edited search keeps its own location.
        if (isEditSearch) return
        // The handler is registered before getLocation is called. Each fix is reverse-geocoded and
        // applied only when the address is non-empty, the handler is cleared when that lookup
        // completes, and errors are ignored.
        mCurrentLocation.userLocationHandler = object : UserLocationHandler {
            override fun onReceiveLocation(latitude: Double, longitude: Double) {
                mPlacesRepository.getLocationFromLatLng(latitude, longitude)
                    .doOnComplete { mCurrentLocation.userLocationHandler = null }
                    .subscribe({ location ->
                        if (location.address.length > 0) {
                            setLocation(location)
                        }
                    }, { })
                    .disposeWith(compositeDisposable)
            }

            override fun errorReceiveLocation() {}
        }
        mCurrentLocation.getLocation()
    }

    fun updateKeywordsMessage(hasFocus: Boolean) {
        searchForm.value?.apply {
            // Shows the characters left out of 50 while focused (12 typed gives 38) and clears the
            // message when focus is lost.
            keywordsMessage = if (hasFocus) mContext.getString(R.string.H004503, (50 - this.keywords.length)) else ""
        }
    }

    /**
     * Events the view observes; some carry a payload, such as the search on SUCCESS or a message
     * on SHOW_ERROR.
     */
    enum class SearchEvents {
        SHOW_CATEGORIES, SHOW_RATE_DIALOG, SHOW_PAYMENT_METHOD_DIALOG, SHOW_LOCATION_PICKER, SHOW_RADIUS_DIALOG, SHOW_JOB_TERM_DIALOG, SHOW_ERROR, SUCCESS, CLEAR_FOCUS
    }
}
