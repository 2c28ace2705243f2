/*
 * Declares the Room database that stores the app's local entities, such as countries, languages,
 * posts, conversations, messages and searches. Type converters let Room store fields whose types
 * it cannot hold directly, and there is one abstract accessor per DAO. The companion object keeps
 * a single, lazily built instance behind a lock, and the first getInstance call builds it with the
 * migrations and a creation callback. When Room first creates the database file, the callback
 * seeds reference data through AppDatabaseHelper, which reaches the same instance back through
 * getInstance.
 */
package com.lanrevex.lanrevex.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lanrevex.lanrevex.data.db.dao.AlertCountDao
import com.lanrevex.lanrevex.data.db.dao.CategoryDao
import com.lanrevex.lanrevex.data.db.dao.ConversationDao
import com.lanrevex.lanrevex.data.db.dao.CountryDao
import com.lanrevex.lanrevex.data.db.dao.CountryWithLanguageDao
import com.lanrevex.lanrevex.data.db.dao.CurrencyDao
import com.lanrevex.lanrevex.data.db.dao.LanguageDao
import com.lanrevex.lanrevex.data.db.dao.MessageItemDao
import com.lanrevex.lanrevex.data.db.dao.PostDao
import com.lanrevex.lanrevex.data.db.dao.RecentLocationDao
import com.lanrevex.lanrevex.data.db.dao.SearchDao
import com.lanrevex.lanrevex.data.db.dao.SocialAuthDao
import com.lanrevex.lanrevex.data.db.dao.UserVCardDao
import com.lanrevex.lanrevex.data.db.typeconverter.AdminAlertConverter
import com.lanrevex.lanrevex.data.db.typeconverter.AttachmentConverter
import com.lanrevex.lanrevex.data.db.typeconverter.CallConverter
import com.lanrevex.lanrevex.data.db.typeconverter.CategoryConverter
import com.lanrevex.lanrevex.data.db.typeconverter.ConversationConverter
import com.lanrevex.lanrevex.data.db.typeconverter.CountryConverter
import com.lanrevex.lanrevex.data.db.typeconverter.CurrencyConverter
import com.lanrevex.lanrevex.data.db.typeconverter.ListConverter
import com.lanrevex.lanrevex.data.db.typeconverter.LocationConverter
import com.lanrevex.lanrevex.data.db.typeconverter.MapConverter
import com.lanrevex.lanrevex.data.db.typeconverter.MessageItemConverter
import com.lanrevex.lanrevex.data.db.typeconverter.MiniProfileConverter
import com.lanrevex.lanrevex.data.db.typeconverter.SearchRadiusConverter
import com.lanrevex.lanrevex.data.db.typeconverter.TicketConverter
import com.lanrevex.lanrevex.data.db.typeconverter.TransactionConverter
import com.lanrevex.lanrevex.data.model.Category
import com.lanrevex.lanrevex.data.model.Country
import com.lanrevex.lanrevex.data.model.Currency
import com.lanrevex.lanrevex.data.model.Language
import com.lanrevex.lanrevex.data.model.Location
import com.lanrevex.lanrevex.data.model.Post
import com.lanrevex.lanrevex.data.model.Search
import com.lanrevex.lanrevex.data.remote.response.AlertCountResponse
import com.lanrevex.lanrevex.data.remote.response.SocialAuthResponse
import com.lanrevex.lanrevex.xmpp.model.Conversation
import com.lanrevex.lanrevex.xmpp.model.MessageItem
import com.lanrevex.lanrevex.xmpp.model.UserVCard

import timber.log.Timber

/**
 * Room database of the app
 */

@Database(
    entities = [(Country::class), (Language::class), (Post::class), (Conversation::class), (UserVCard::class), (MessageItem::class), (Location::class), (Category::class), (Currency::class), (SocialAuthResponse::class), (Search::class), (AlertCountResponse::class)],
    version = 3,
    exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database; removing one breaks any column
 * whose type depends on it.
 */
@TypeConverters(CountryConverter::class, LocationConverter::class, AttachmentConverter::class, CategoryConverter::class, ConversationConverter::class, TransactionConverter::class, MessageItemConverter::class, AdminAlertConverter::class, TicketConverter::class,ListConverter::class,CurrencyConverter::class,MapConverter::class,SearchRadiusConverter::class, CallConverter::class, MiniProfileConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates the implementation of each abstract DAO accessor at build time.
     */
    abstract fun countryDao(): CountryDao
    abstract fun languageDao(): LanguageDao
    abstract fun countryWithLanguageDao(): CountryWithLanguageDao
    abstract fun locationDao(): RecentLocationDao
    abstract fun categoryDao(): CategoryDao
    abstract fun currencyDao(): CurrencyDao
    abstract fun conversationDao(): ConversationDao
    abstract fun userVCard(): UserVCardDao
    abstract fun messageItemDao(): MessageItemDao
    abstract fun postDao(): PostDao
    abstract fun socialAuthDao(): SocialAuthDao
    abstract fun searchDao(): SearchDao
    abstract fun countDao(): AlertCountDao

    companion object {
        /**
         * File name of the database on disk; changing it makes Room open a new, empty database.
         */
        const val DB_NAME = "lanrevex-db"
        /**
         * Monitor that serializes getInstance, so two threads cannot each build a separate
         * database object.
         */
        private val lock = Any()
        /**
         * Assigned once by getInstance and then reused for the life of the process.
         */
        private var INSTANCE: AppDatabase? = null

        private fun createDB(context: Context): AppDatabase {
            Timber.d("createDB")
            // The migrations are registered so Room can step an older schema up to version 3.
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            val dB = Room.databaseBuilder(context, AppDatabase::class.java,
                DB_NAME)
                .allowMainThreadQueries()
                .addMigrations(MigrationDefinition.MIGRATION_4_1, MigrationDefinition.MIGRATION_1_2, MigrationDefinition.MIGRATION_2_3)
                .addCallback(object : Callback() {
                    // Room runs this only when it creates the database file, not on later opens,
                    // so seed data is inserted once per fresh database file.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        Timber.d("onCreate")
                        // The file is opened lazily, after build() has returned and getInstance
                        // has stored the result, so this call gets that same instance; the lock is
                        // reentrant for a thread that already holds it. The helper then inserts on
                        // a background thread.
                        AppDatabaseHelper(getInstance(context)).initialize() // init data
                    }
                }).build()
            return dB
        }

        /**
         * Every call takes the lock, checks the stored instance and builds it only if it is
         * absent, so all callers share one AppDatabase.
         */
        fun getInstance(context: Context): AppDatabase = synchronized(lock) {
            Timber.d("getInstance")
            if (INSTANCE == null) {
                INSTANCE = createDB(context)
            }
            // Not null here, because the branch above assigned it while the lock is still held.
            INSTANCE!!
        }
    }

}
