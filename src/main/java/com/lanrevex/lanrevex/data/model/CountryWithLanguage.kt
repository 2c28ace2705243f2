/*
 * Holds a Country and a Language that Room fills from the embedded columns of one query row.
 */
package com.lanrevex.lanrevex.data.model

import androidx.room.Embedded

data class CountryWithLanguage (

    @Embedded
    var country: Country,

    @Embedded
    var language: Language
)
