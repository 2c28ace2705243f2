/*
 * Holds Room schema migrations: each object's migrate runs raw SQL in order against the open
 * database when Room moves it from the object's start version to its end version. Every migration
 * adds columns, and two of them also change or remove existing rows.
 */
package com.lanrevex.lanrevex.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanrevex.lanrevex.BuildConfig

object MigrationDefinition {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // SQLite needs a non-null default when a NOT NULL column is added, so existing rows
            // get 0 here and in every column added below.
            database.execSQL("ALTER TABLE Post ADD COLUMN totalApplications INTEGER not null default 0;")
            database.execSQL("ALTER TABLE Search ADD COLUMN totalInvitations INTEGER not null default 0;")
            // The two values are bound to the placeholders in order, so defaultLanguage becomes 4
            // on rows whose countryId is BR.
            database.execSQL("UPDATE Country SET defaultLanguage = ? WHERE countryId = ?", arrayOf(4, "BR"))

        }
    }

    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Conversation ADD COLUMN isPaymentEnable INTEGER not null default 0;")
            database.execSQL("ALTER TABLE AlertCountResponse ADD COLUMN totalScratchCardsCount INTEGER not null default 0;")
            database.execSQL("ALTER TABLE AlertCountResponse ADD COLUMN unscratchedCardsCount INTEGER not null default 0;")
            database.execSQL("ALTER TABLE AlertCountResponse ADD COLUMN totalDistinctTransactions INTEGER not null default 0;")
            database.execSQL("ALTER TABLE AlertCountResponse ADD COLUMN requiredDistinctTransactions INTEGER not null default 0;")
            database.execSQL("ALTER TABLE AlertCountResponse ADD COLUMN shouldShowBanner INTEGER not null default 0;")
            // The category table is emptied before the priority column is added, so right after
            // this step CategoryDao.getCount returns 0.
            database.execSQL("DELETE FROM Category")
            database.execSQL("ALTER TABLE Category ADD COLUMN priority INTEGER not null default 0;")
            if (BuildConfig.IS_CHINA_FLAVOR) database.execSQL("DELETE FROM Language")
        }
    }

    val MIGRATION_4_1 = object : Migration(4, 1) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE MessageItem ADD COLUMN selectionMode INTEGER not null default 0")
        }
    }
}
