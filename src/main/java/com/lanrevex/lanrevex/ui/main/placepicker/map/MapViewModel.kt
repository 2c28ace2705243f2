/*
 * Supplies MapFragment's map data and turns results into uiEvents for it. A location fix becomes a
 * REFRESH_LOCATION event. Baidu's GeoCoder turns the inherited latLng into a "city, province,
 * country" string for a callback. PlacesRepository resolves a point to a Location, posted as
 * SEND_RESULT, or to a localized error, with a loader shown and hidden around the request. Saving
 * locations and looking up countries pass straight to the repository.
 */
package com.lanrevex.lanrevex.ui.main.placepicker.map

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.google.gson.Gson
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.common.extension.localizedError
import com.lanrevex.lanrevex.data.model.BaiduMapResponse
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.remote.response.ApiResponse
import com.lanrevex.lanrevex.data.repository.PlacesRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.location.CurrentLocation
import com.lanrevex.lanrevex.network.HzException
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class MapViewModel @Inject constructor(mCurrentLocation: CurrentLocation,
                                       private val mBaiduPlacesRepository: PlacesRepository) : BaseMapViewModel(mCurrentLocation) {

    override fun addLocation(location: Location) {
        mBaiduPlacesRepository.addLocation(location)
    }

    /**
     * Creates one GeoCoder per call and destroys it either after the callback or at once if the
     * request fails to start, so each instance is released once. onSuccess is never called when
     * the result or its addressDetail is null.
     */
    fun decodeAddress(onSuccess: ((String) -> Unit)? = null) {
        val mCoder = GeoCoder.newInstance()
        mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {

            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                result?.apply {
                    addressDetail?.let {
                        // Each field goes into the string template, so a null field appears as the
                        // text "null", for example "null, Sichuan, China".
                        onSuccess?.invoke("${it.city}, ${it.province}, ${it.countryName}")
                    }

                }
                mCoder.destroy()

            }
        })
        val reverseGeoCodeOption = ReverseGeoCodeOption().location(LatLng(latLng.first, latLng.second))
        // reverseGeoCode returns false when the request was not started; the listener then never
        // fires, so the coder is destroyed here.
        if (!mCoder.reverseGeoCode(reverseGeoCodeOption)) {
            mCoder.destroy()
        }
    }

    /**
     * zoom is only passed on to decodeMapResult; the request itself uses just the coordinates.
     */
    override fun getAddress(latitude: Double, longitude: Double, zoom: Float) {
        mBaiduPlacesRepository.getMapResponse(latitude, longitude)
                .applyIoScheduler()
                .doOnSubscribe { onShowProgress() }
                .doOnTerminate { onHideProgress() }
                .subscribe(Consumer<ApiResponse<BaiduMapResponse>> { geoCode ->
                    if (geoCode.isSuccess) {
                        // A successful status with a null response posts neither a result nor an
                        // error.
                        geoCode.response?.let {
                            onSuccessLocation(mBaiduPlacesRepository.decodeMapResult(latitude, longitude, it, zoom))
                        }
                    } else {
                        // Failed responses are reported with their payload serialized back to JSON
                        onShowError(mContext.localizedError(HzException(geoCode.status!!, Gson().toJson(geoCode.response, BaiduMapResponse::class.java))))
                    }
                }, Consumer<Throwable> { onShowError(mContext.localizedError(it)) })
                .disposeWith(compositeDisposable)
    }

    internal fun getCountry(countryCode: String): Country? {
        return mBaiduPlacesRepository.getCountry(countryCode)
    }

    /**
     * A failed fix posts no event, so nothing is sent to the fragment.
     */
    override fun errorReceiveLocation() {
    }

    override fun onHideProgress() {
        hideProgressDialog()
    }

    override fun onReceiveLocation(latitude: Double, longitude: Double) {
        // isViewOnly becomes refreshMap's showMarker flag, so the marker is added only when it is
        // true.
        uiEvents.post(MapViewEvent.REFRESH_LOCATION, latitude, longitude, isViewOnly)
    }

    override fun onShowError(errorMessage: String) {
        uiEvents.post(MapViewEvent.SHOW_ERROR, errorMessage)
    }

    override fun onShowErrorDialog(errorMessage: String) {
        uiEvents.post(MapViewEvent.SHOW_ERROR_DIALOG, errorMessage)
    }

    override fun onShowProgress() {
        showLoader()
    }

    /**
     * MapFragment's own observer ignores SEND_RESULT and both error events; it acts only on
     * REFRESH_LOCATION.
     */
    override fun onSuccessLocation(location: Location) {
        uiEvents.post(MapViewEvent.SEND_RESULT, location)
    }
}
