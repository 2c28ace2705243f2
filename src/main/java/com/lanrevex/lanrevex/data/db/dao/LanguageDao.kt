/*
 * Reads language rows in three ways: all at once, all but one as LiveData, or one by id as an
 * RxJava Single.
 */
package com.lanrevex.lanrevex.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.lanrevex.lanrevex.data.model.Language

import io.reactivex.Single

@Dao
interface LanguageDao : BaseDao<Language> {

    @Query("SELECT * FROM language")
    fun getLanguages():List<Language>

    /**
     * Room runs this again and emits a fresh list whenever the language table changes.
     */
    @Query("SELECT * FROM language WHERE languageId !=" +
            " :exceptionLanguageId")
    fun getLanguagesExcept(exceptionLanguageId:
                           Int):LiveData<List<Language>>

    @Query("SELECT * FROM language WHERE languageId = :languageId")
    fun getLanguageById(languageId: Int):Single<Language>

}
