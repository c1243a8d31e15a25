/*
 * Declares the two data-access objects the database exposes; ComcDatabase_Impl builds and returns
 * both of them.
 */
package com.galvatia.checkoutmycollectibles.core.data

import androidx.room.RoomDatabase

import productdetail.ProductDetailDao
import recentsearch.RecentSearchDao

abstract class ComcDatabase : k2.s() {
    abstract fun productDetailDao(): ProductDetailDao
    abstract fun recentSearchDao(): RecentSearchDao
}
