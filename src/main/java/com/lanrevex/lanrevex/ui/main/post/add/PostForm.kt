/*
 * Holds the editable state of a post form for data binding. Each bindable setter notifies its BR
 * id so bound views refresh. setData fills the form from a Post, and getData builds a Post back
 * from it, converting the budget between text and a number. The message and error fields sit
 * outside that conversion. The isValid extension checks the required inputs before a post is
 * built.
 */
package com.lanrevex.lanrevex.ui.main.post.add

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lanrevex.lanrevex.BR
import com.lanrevex.lanrevex.common.extension.trimTrailingZero
import com.lanrevex.lanrevex.data.model.Attachment
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.MiniProfile
import com.lanrevex.lanrevex.data.model.Post
import java.util.Locale

class PostForm : BaseObservable() {
    @get:Bindable
    var categories = listOf<Int>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.categories)
        }

    /**
     * Kept as text. getData parses it and uses -1.0 for empty or unparsable text, so "12.50" gives
     * 12.5 and "abc" gives -1.0.
     */
    @get:Bindable
    var budget: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.budget)
        }

    @get:Bindable
    var paymentRate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentRate)
        }

    @get:Bindable
    var paymentMethod: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.paymentMethod)
        }

    @get:Bindable
    var jobTerm: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.jobTerm)
        }

    /**
     * Only reassigning the list fires BR.attachments. Adding or removing items in place sends no
     * notification to bound views.
     */
    @get:Bindable
    var attachments: MutableList<Attachment> = arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.attachments)
        }

    @get:Bindable
    var titleMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleMessage)
        }

    @get:Bindable
    var descriptionMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.descriptionMessage)
        }

    @get:Bindable
    var categoriesMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.categoriesMessage)
        }

    @get:Bindable
    var locationMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.locationMessage)
        }

    var startDate: Long = 0L
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    /**
     * This and the other plain fields below have no change notification, so setData updates them
     * without refreshing any view.
     */
    var createdAt: Long = 0L

    var lastUpdatedTime: Long = 0L

    var description: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.description)
        }

    var title: String = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
        }

    var postId: String = ""

    var userId: String = ""

    var paused: Boolean = false

    var notificationEnabled: Boolean = true

    var totalTransactions: Int = 0

    var totalViews: Int = 0

    var isApplied: Boolean = true

    var userDetails: MiniProfile? = MiniProfile()

    var unit: String? = ""

    var timezoneId: String = ""

    var totalApplications: Int = 0

    var location: Location? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }

    var currency: Currency? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.currency)
        }
    var currencyId: Int = 0

    /**
     * These start at -1 until set, and getData passes them into the Post unchanged.
     */
    var paymentMethodId: Int = -1
    var jobTermId: Int = -1
    var paymentRateId: Int = -1
    var countryCode: String = ""

    /**
     * The error flags and the message strings above are neither read nor written by getData or
     * setData, so loading a post leaves them as they were.
     */
    var titleError: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.titleError)
        }
    var categoriesError: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.categoriesError)
        }
    var locationError: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.locationError)
        }

    /**
     * Builds a new Post from the current fields. The form's own attachments list is handed over
     * here rather than a copy.
     */
    fun getData(): Post {
        return Post(
            userId = userId,
            postId = postId,
            postTitle = title,
            postDescription = description,
            postCategories = categories,
            postLocation = location,
            currencyId = currencyId,
            budget = budget.toDoubleOrNull() ?: -1.0,
            jobTermId = jobTermId,
            paymentRateId = paymentRateId,
            paymentMethodId = paymentMethodId,
            attachments = attachments,
            startDate = startDate,
            createdAt = createdAt,
            lastUpdatedTime = lastUpdatedTime,
            paused = paused,
            notificationEnabled = notificationEnabled,
            totalTransactions = totalTransactions,
            totalViews = totalViews,
            isApplied = isApplied,
            userDetails = userDetails,
            unit = unit,
            timezoneId = timezoneId,
            totalApplications = totalApplications
        )
    }

    /**
     * Assigning through the property setters fires a notification for each bindable field in turn,
     * so bound views follow every step.
     */
    fun setData(value: Post) {
        userId = value.userId
        postId = value.postId
        title = value.postTitle
        description = value.postDescription
        categories = value.postCategories
        location = value.postLocation
        currencyId = value.currencyId
        budget = if (value.budget == -1.0) "" else value.budget.trimTrailingZero(2, Locale.US).replace(",", "")
        jobTermId = value.jobTermId
        paymentRateId = value.paymentRateId
        paymentMethodId = value.paymentMethodId
        // Copied into a new mutable list, so later edits in the form don't change the Post's own
        // list.
        attachments = value.attachments.toMutableList()
        startDate = value.startDate
        createdAt = value.createdAt
        lastUpdatedTime = value.lastUpdatedTime
        paused = value.paused
        notificationEnabled = value.notificationEnabled
        totalTransactions = value.totalTransactions
        totalViews = value.totalViews
        isApplied = value.isApplied
        userDetails = value.userDetails
        unit = value.unit
        timezoneId = value.timezoneId
        totalApplications = value.totalApplications
    }
}

/**
 * Requires a non-blank title, at least one category and a location; a title of "  " fails after
 * trim. Description and budget are not checked.
 */
fun PostForm.isValid(): Boolean {
    return title.trim().isNotEmpty() && categories.isNotEmpty() && location != null
}
