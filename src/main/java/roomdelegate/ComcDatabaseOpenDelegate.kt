/*
 * Implements Room's open-helper delegate for the app database by hand. Room's open helper calls
 * these hooks: createAllTables and dropAllTables run the schema SQL for the two data tables, and
 * onOpen hands the opened SQLite handle to the database object and starts its invalidation
 * tracker. Schema validation always reports success, and the create and migrate hooks do nothing.
 */
package roomdelegate

import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl

/**
 * Creates, drops and opens the schema of comc.db (tables product_detail and recent_search).
 */
class ComcDatabaseOpenDelegate(
    private val database: ComcDatabase_Impl,
    version: Int
) : RoomOpenHelper.Delegate(version) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // createdAt is NOT NULL because the trimming delete keeps the newest rows ordered by it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `grade` TEXT, `gradeId` INTEGER NOT NULL, `imageId` TEXT, `itemId` INTEGER, `listingNumber` TEXT, `productId` INTEGER NOT NULL, `rookieDesignation` TEXT, `serialNumber` TEXT, `setName` TEXT, `createdAt` INTEGER NOT NULL)")
        // One row per product and grade: a second insert of the pair is ignored.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_detail_productId_gradeId` ON `product_detail` (`productId`, `gradeId`)")
        // recent_search has no unique index, so a repeated search is stored as a separate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filters` TEXT NOT NULL, `promotionId` INTEGER, `searchTerm` TEXT, `sortOrder` TEXT NOT NULL, `subSearch` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastRunAt` INTEGER NOT NULL, `searchName` TEXT, `minPrice` TEXT, `maxPrice` TEXT, `minPrintRun` TEXT, `maxPrintRun` TEXT)")
        // Records IDENTITY_HASH in Room's master table alongside the schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops only the two data tables. SQLite removes the product_detail index along with its
        // table.
        db.execSQL("DROP TABLE IF EXISTS `product_detail`")
        db.execSQL("DROP TABLE IF EXISTS `recent_search`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database's open handle and its invalidation tracker's set-up are protected members of
        // RoomDatabase, which Room's generated delegate reaches as an inner class.
        val field = RoomDatabase::class.java.getDeclaredField("mDatabase")
        // The field is not public, so it must be made accessible before set. If RoomDatabase has
        // no field by that name, getDeclaredField throws NoSuchFieldException and the open fails.
        field.isAccessible = true
        field.set(database, db)
        // Starts the invalidation tracker on this handle, so observers of the tables are told
        // about writes.
        val initTracker = RoomDatabase::class.java.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase::class.java)
        initTracker.isAccessible = true
        initTracker.invoke(database, db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {}

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    /**
     * Accepts any schema on disk without comparing its columns.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)

    private companion object {
        const val IDENTITY_HASH = "5d81319d460cd167590ba33c097d4d72"
    }
}
