package com.lanrevex.lanrevex.data.db

import androidx.paging.DataSource

/**
 * Hands the paged list builder a new data source from the wrapped Room factory each time the
 * previous one is invalidated.
 */
class RoomFactoryWrapper<T>(private val factory: DataSource.Factory<Int, T>) : DataSource.Factory<Int, T>() {

    override fun create(): DataSource<Int, T> = factory.create()
}
