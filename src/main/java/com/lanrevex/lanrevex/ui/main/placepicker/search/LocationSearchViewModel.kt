/*
 * Turns typed text into place suggestions and a tapped suggestion into a resolved location, using
 * the injected places repository, and reports results through uiEvents. doSearchPlace stores each
 * new text in latestQuery before requesting predictions, so replies for older texts can be
 * recognised and dropped. onClickSearchResult fetches a map response for the chosen coordinates,
 * shows a loader while the request is open, and posts SUCCESS through successLocation.
 * Unsuccessful replies become an HzException and stream errors are passed on as they are; both
 * reach the UI through showError.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.search

import com.google.gson.Gson
import com.lanrevex.lanrevex.R
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.BaiduMapResponse
import com.lanrevex.lanrevex.data.model.BaiduSearchResponse
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.repository.PlacesRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.location.convertPrediction
import com.lanrevex.lanrevex.network.HzException
import javax.inject.Inject

@ActivityScope
class LocationSearchViewModel @Inject constructor(
    private val baiduPlacesRepository: PlacesRepository
) : BaseLocationSearchViewModel() {

    override fun onClickSearchResult(location: Location) {
        baiduPlacesRepository.getMapResponse(location.latitude, location.longitude)
            .applyIoScheduler()
            .doOnSubscribe { showLoader() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                // On failure the status code and the response serialized back to JSON become the
                // HzException's contents.
                if (it.isSuccess) {
                    // A successful reply with a null response posts nothing, though doOnTerminate
                    // still hides the progress dialog.
                    it.response?.let { response ->
                        successLocation(baiduPlacesRepository.decodeSearchResult(response, location))
                    }
                } else {
                    showError(
                        HzException(
                            it.status!!,
                            Gson().toJson(it.response, BaiduMapResponse::class.java)
                        )
                    )
                }
            }, { showError(it) })
            .disposeWith(compositeDisposable)
    }

    /**
     * Holds the text of the most recent request, so replies can be matched against it.
     */
    private var latestQuery: String? = null

    override fun doSearchPlace(newText: String) {
        latestQuery = newText
        baiduPlacesRepository.getPlacePredictions(newText).applyIoScheduler()
            .subscribe({
                // Example: the user types "par" and then "pari"; if the "par" reply arrives
                // afterwards, "par" != "pari" and it is ignored. The guard covers both successful
                // and failed replies, but not the error callback, so stream errors from stale
                // requests are still shown.
                if (newText != latestQuery) return@subscribe
                if (it.isSuccess) {
                    // A successful reply to the latest query always clears the list, even for
                    // queries under three characters, so stale suggestions disappear while the
                    // shorter text still triggers a request.
                    it.response?.let { data ->
                        searchResult.clear()

                        // Predictions are only shown once at least three characters are typed
                        if (newText.length >= 3) {
                            searchResult.addAll(data.result.convertPrediction())
                        }
                    }
                } else {
                    showError(
                        HzException(it.status!!, Gson().toJson(it.response, BaiduSearchResponse::class.java))
                    )
                }
            }, { showError(it) })
            .disposeWith(compositeDisposable)
    }

    override fun addLocation(location: Location) {
        baiduPlacesRepository.addLocation(location)
    }

    override fun loadSearchHistory() {
        searchHistory = baiduPlacesRepository.getLocation()
    }

    /**
     * A null throwable falls back to a fixed string resource; otherwise the message comes from
     * localizedError.
     */
    override fun showError(throwable: Throwable?) {
        throwable?.let {
            uiEvents.post(LocationEvent.SHOW_ERROR, mContext.localizedError(it))
        } ?: run { uiEvents.post(LocationEvent.SHOW_ERROR, mContext.getString(R.string.H002112)) }
    }

    override fun successLocation(location: Location) {
        uiEvents.post(LocationEvent.SUCCESS, location)
    }

    override fun onShowErrorDialog(errorMessage: String) {
        uiEvents.post(LocationEvent.SHOW_ERROR_DIALOG, errorMessage)
    }

    /**
     * Returns whatever the repository gives for the code, including null.
     */
    internal fun getCountryByCode(countryCode: String): Country? {
        return baiduPlacesRepository.getCountry(countryCode)
    }
}
