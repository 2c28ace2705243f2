/*
 * Holds the category selection screen's state. It reads a selection limit, an edit flag and
 * preselected ids from the launching intent's extras, and passes those ids to the repository. It
 * also loads categories from the repository into LiveData and derives the selected count and menu
 * state from them.
 */
package com.lanrevex.lanrevex.ui.main.category

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevex.lanrevex.common.extension.applyIoScheduler
import com.lanrevex.lanrevex.common.extension.disposeWith
import com.lanrevex.lanrevex.data.model.Category
import com.lanrevex.lanrevex.data.repository.ApplicationDataRepository
import com.lanrevex.lanrevex.di.scope.ActivityScope
import com.lanrevex.lanrevex.ui.base.viewmodel.BaseActivityViewModel
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class CategoriesViewModel @Inject constructor(
    private val applicationDataRepository: ApplicationDataRepository
) : BaseActivityViewModel() {

    val categories: MutableLiveData<List<Category>> = MutableLiveData(listOf())
    val totalSelected: MutableLiveData<Int> = MutableLiveData(0)
    val isMenuEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var maxSelection: Int = 0
    var isEditable: Boolean = true


    override fun handleCreate() {
        super.handleCreate()

        applicationDataRepository.getCategories().applyIoScheduler()
            .subscribe(
                {
                    categories.value = it
                    // Counts the categories marked selected. For example, two selected out of five
                    // gives 2, which enables the menu, while zero selected disables it.
                    totalSelected.value = it.filter { it.isSelected }.size
                    isMenuEnabled.value = totalSelected.value != 0

                }, {
                    Timber.e(it, "getCategories failed")
                }
            )
            .disposeWith(compositeDisposable)
    }


    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        intent.extras?.let {

            // getInt returns 0 when the key is absent, so a missing category_type also caps
            // selection at 3. Any other value gives 6.
            maxSelection =
                if (it.getInt("category_type") == 0) 3 else 6
            isEditable = it.getBoolean("is_editable", true)

            // The anonymous TypeToken keeps the Array<Int> type so Gson can parse a JSON string
            // such as [4,7] into ids.
            val type = object : TypeToken<Array<Int>>() {}.type


            var selectedIds = Gson().fromJson<Array<Int>>(
                it.getString(
                    "selected_categories"
                ), type
            )

            applicationDataRepository.setSelectedCategories(selectedIds)


        }


    }

    /**
     * Builds a new ArrayList of selected category ids on every read. The list is empty while the
     * LiveData holds null.
     */
    internal val selectedCategories: ArrayList<Int>
        get() {
            return ArrayList(
                categories.value?.filter { it.isSelected }?.map {
                    it.id
                } ?: mutableListOf())
        }
}
