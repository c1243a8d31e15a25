/*
 * Implements the database over the product_detail and recent_search tables. It builds the open
 * helper that creates and checks the version-1 schema, and it registers both tables for change
 * tracking. It also hands out one lazily built DAO of each kind. clearAllTables empties both
 * tables inside one transaction, then checkpoints and vacuums the file. No type converters,
 * auto-migration specs or auto-migrations are declared.
 */
package com.galvatia.checkoutmycollectibles.core.data

import android.os.Build

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import productdetail.ProductDetailDao
import recentsearch.RecentSearchDao
import roomdelegate.ComcDatabaseOpenDelegate

@Suppress("UNCHECKED_CAST", "LocalVariableName", "ClassName", "RedundantVisibilityModifier")
class ComcDatabase_Impl : ComcDatabase() {
  /**
   * Built on first access and then reused, so every call to productDetailDao returns the same
   * instance.
   */
  private val _productDetailDao: Lazy<ProductDetailDao> = lazy {
    ProductDetailDao(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate creates and validates the schema of database version 1
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, ComcDatabaseOpenDelegate(this, 1),
        "5d81319d460cd167590ba33c097d4d72", "8355c435a589663c29edc73a736ea1c9")
    // The helper opens the file named in config and sends its create, open and upgrade events to
    // the RoomOpenHelper callback.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No views are mapped, so only these two table names are watched for changes.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0),
      "product_detail", "recent_search")

  public override fun clearAllTables() {
    // The deletes and VACUUM are blocking disk work, so a call from the main thread is rejected.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      _db.execSQL("DELETE FROM `product_detail`")
      _db.execSQL("DELETE FROM `recent_search`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a delete throws, so the transaction is always ended and foreign keys are
      // turned back on.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // Checkpointing moves the write-ahead log into the main file so that VACUUM can shrink it.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both DAOs are listed with empty lists, so no type converters have to be supplied.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ProductDetailDao::class.java, emptyList())
    _typeConvertersMap.put(RecentSearchDao::class.java, emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reads the lazy field, so the DAO is created on the first call only.
   */
  public override fun productDetailDao(): ProductDetailDao = _productDetailDao.value

  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value
}
