/*
 * Holds the editable state of a search form and exposes it to Android data binding. Each bindable
 * property's setter notifies observers, so layouts bound to the form refresh as values change. The
 * form converts to a Search and back through the data property. Plain fields carry stored values
 * such as ids, timestamps and counters. Only the data property sends them to or from the Search.
 */
package com.lanrevex.lanrevex.ui.main.search.add

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.model.SearchRadius

class SearchForm : BaseObservable() {

    /**
     * Each bindable setter stores the value before calling notifyPropertyChanged with its
     * generated BR id, so observers that reread the property on notification see the new value.
     */
    @get:Bindable
    var location: Location? = null
        set(location) {
            field = location
            notifyPropertyChanged(BR.location)
        }

    @get:Bindable
    var locationError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.locationError)
        }

    @get:Bindable
    var radius: SearchRadius? = null
        set(searchRadius) {
            field = searchRadius
            notifyPropertyChanged(BR.radius)
        }

    /**
     * These fields have no notification, so changing them does not refresh bound views; they exist
     * to round-trip values through data.
     */
    var createdAt: Long = 0
    var notificationEnabled: Boolean = false
    var paused: Boolean = false
    var lastUpdatedTime: Long = 0
    var totalTransactions: Int = -1
    var userId: String = ""
    var totalInvitations: Int = 0

    /**
     * Search job term
     */

    @get:Bindable
    var jobTerm: String = ""
        set(term) {
            field = term
            notifyPropertyChanged(BR.jobTerm)
        }

    /**
     * Only this id, not the jobTerm text, goes into Search, so assigning data leaves jobTerm as it
     * was.
     */
    var jobTermId: Int = -1

    /**
     * Search keywords
     */
    @get:Bindable
    var keywords: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.keywords)
        }

    @get:Bindable
    var keywordsMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.keywordsMessage)
        }

    /**
     * Search categories
     */
    @get:Bindable
    var categories: List<Int> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.categories)
        }

    @get:Bindable
    var categoriesMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.categoriesMessage)
        }

    @get:Bindable
    var categoriesError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.categoriesError)
        }

    @get:Bindable
    var locationMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.locationMessage)
        }



    /**
     * Search payment method
     */
    @get:Bindable
    var paymentMethod: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentMethod)
        }
    /**
     * As with jobTermId, only the ids are passed to Search; the paymentMethod and paymentRate
     * labels are kept only on the form.
     */
    var paymentMethodId: Int = -1

    @get:Bindable
    var paymentRate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentRate)
        }

    var paymentRateId: Int = -1

    var searchId: String = ""

    /**
     * Every read builds a new Search from the current fields, so edits to the returned object do
     * not reach the form until it is assigned back. Positional arguments depend on Search's
     * parameter order.
     */
    var data: Search
        get() = Search(createdAt,
                jobTermId,
                lastUpdatedTime,
                notificationEnabled,
                paused,
                paymentMethodId,
                paymentRateId,
                categories,
                searchId,
                keywords,
                location,
                totalTransactions,
                userId,
                radius,
                totalInvitations = totalInvitations)
        set(value) {
            // Assigning through the properties fires notifications for keywords, categories,
            // location and radius. The message and error flags keep their previous values.
            createdAt = value.createdAt
            lastUpdatedTime = value.lastUpdatedTime
            notificationEnabled = value.notificationEnabled
            paused = value.paused
            totalTransactions = value.totalTransactions
            userId = value.userId
            keywords = value.searchKeyword
            categories = value.categories
            paymentRateId = value.paymentRateId
            paymentMethodId = value.paymentMethodId
            location = value.searchLocation
            radius = value.searchRadius
            jobTermId = value.jobTermId
            searchId = value.searchId
            totalInvitations = value.totalInvitations
        }
}
