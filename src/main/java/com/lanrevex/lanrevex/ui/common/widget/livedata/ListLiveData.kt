/*
 * Keeps one mutable list inside MutableLiveData and edits it in place rather than setting a new
 * list. Each mutator changes the current list, then calls notify() on this LiveData.
 */
package com.lanrevex.lanrevex.ui.common.widget.livedata

import androidx.lifecycle.MutableLiveData
import com.lanrevex.lanrevex.common.extension.notify

class ListLiveData<T> : MutableLiveData<MutableList<T>>() {

    init {
        // Starting with an empty list keeps value non-null, so the value?.apply mutators act; if
        // value is later set to null, they silently do nothing.
        value = ArrayList()
    }

    fun add(item: T) {
        value?.apply {
            add(item)
            this@ListLiveData.notify()
        }
    }

    fun addAll(items: List<T>) {
        value?.apply {
            addAll(items)
            this@ListLiveData.notify()
        }
    }

    fun clear() {
        value?.apply {
            clear()
            this@ListLiveData.notify()
        }
    }

    fun get(pos: Int): T? {
        // An out-of-range pos throws inside get, and that becomes null; for example, get(5) on a
        // three-item list returns null.
        return try {
            value?.get(pos)
        } catch (e: Exception) {
            null
        }
    }

    fun getSize() = value?.size ?: 0

    fun indexOf(item: T): Int {
        return value?.indexOf(item) ?: 0
    }

    fun isEmpty() = value == null || getSize() == 0

    fun isNotEmpty() = value != null && getSize() > 0

    fun remove(item: T) {
        value?.apply {
            remove(item)
            this@ListLiveData.notify()
        }
    }

    fun removeAll(items: List<T>) {
        value?.apply {
            removeAll(items)
            this@ListLiveData.notify()
        }
    }

    fun update(index: Int, item: T) {
        value?.apply {
            set(index, item)
            this@ListLiveData.notify()
        }
    }

    fun add(index: Int, item: T) {
        value?.apply {
            add(index, item)
            this@ListLiveData.notify()
        }
    }

    fun addAll(index: Int, items: List<T>) {
        value?.apply {
            addAll(index, items)
            this@ListLiveData.notify()
        }
    }

    fun remove(pos: Int) {
        value?.apply {
            removeAt(pos)
            this@ListLiveData.notify()
        }
    }

    fun removeAll(predicate: (T) -> Boolean) {
        value?.apply {
            removeAll(predicate)
            this@ListLiveData.notify()
        }
    }
}

/**
 * Builds a new list with only the item at index replaced, for example listOf(1, 2, 3).updated(1,
 * 9) gives [1, 9, 3]; an out-of-range index yields an unchanged copy.
 */
fun <E> Iterable<E>.updated(index: Int, elem: E) = mapIndexed { i, existing -> if (i == index) elem else existing }
