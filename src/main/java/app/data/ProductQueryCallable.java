/*
 * Runs one of several background reads chosen by kind, with owner and argument cast to the types
 * that kind expects. Kinds 0 and 1 go through a measurement binder and make sure its core is
 * initialized before reading stored data or settings for an app. Kind 2 returns an app instance id
 * only when consent allows it. Any other kind, including 3, runs a Room query inside a transaction
 * and maps each row to a ProductEntity; for kind 3 the query object is released when the callable
 * is finalized.
 */
package app.data;

import android.database.Cursor;

import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl;
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation;
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import cursors.CursorColumns;
import androidx.room.RoomSQLiteQuery;
import productdetail.store.Converters;
import support.IconFactory;
import validation.Checks;

/**
 * The fields are shared by all kinds, so the caller must pair each kind with the owner and
 * argument types its branch casts to; a mismatch fails with ClassCastException only when call
 * runs.
 */
public final class ProductQueryCallable implements Callable {
    public final int kind;
    public final Object argument;
    public final Object owner;

    public ProductQueryCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch(kind) {
            case 0:
                MeasurementBinder binder = (MeasurementBinder) owner;
                String key = (String) argument;
                MeasurementCore storeOwner = binder.core;
                // The core is initialized before its store is fetched, and the store is checked
                // again before loading by the app key.
                storeOwner.ensureInitialized();
                MeasurementStore store = binder.core.store;
                MeasurementCore.requireInitialized(store);
                return store.loadForApp(key);
            case 1:
                MeasurementBinder settingsBinder = (MeasurementBinder) owner;
                AppParams params = (AppParams) argument;
                MeasurementCore core = settingsBinder.core;
                core.ensureInitialized();
                return new SettingsResult(core.lookupSettings(params.appId));
            case 2:
                AppParams appParams = (AppParams) argument;
                String appId = appParams.appId;
                Checks.checkNotEmpty(appId);
                MeasurementCore measurement = (MeasurementCore) owner;
                // Two gates must both allow analytics storage: the consent kept for this app and
                // the consent string carried in the parameters; if either denies it, null is
                // returned instead of an id.
                if (! measurement.getConsent(appId).allows(ConsentType.ANALYTICS_STORAGE) || !ConsentState.parse(100, appParams.consent).allows(ConsentType.ANALYTICS_STORAGE)) {
                    measurement.getLog().debug.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                return measurement.getAppInfo(appParams).getAppInstanceId();
            default:
                final Converters converters = (Converters) owner;
                final RoomSQLiteQuery ctx = (RoomSQLiteQuery) argument;
                final ComcDatabase_Impl roomDb = (ComcDatabase_Impl) converters.database;
                // The transaction is begun before the query so all rows are read inside it; the
                // outer finally ends it even when the query or the row mapping throws.
                roomDb.beginTransaction();
                try {
                    Cursor cursor = IconFactory.query(roomDb, ctx);

                    try {
                        // Column positions are looked up once by name before the loop, so each row
                        // is then read by index.
                        int idIndex = CursorColumns.indexOf(cursor, "id");
                        int descriptionIndex = CursorColumns.indexOf(cursor, "description");
                        int gradeIndex = CursorColumns.indexOf(cursor, "grade");
                        int gradeIdIndex = CursorColumns.indexOf(cursor, "gradeId");
                        int imageIdIndex = CursorColumns.indexOf(cursor, "imageId");
                        int itemIdIndex = CursorColumns.indexOf(cursor, "itemId");
                        int listingNumberIndex = CursorColumns.indexOf(cursor, "listingNumber");
                        int productIdIndex = CursorColumns.indexOf(cursor, "productId");
                        int rookieDesignationIndex = CursorColumns.indexOf(cursor, "rookieDesignation");
                        int serialNumberIndex = CursorColumns.indexOf(cursor, "serialNumber");
                        int setNameIndex = CursorColumns.indexOf(cursor, "setName");
                        int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
                        // The list is presized to the row count; an empty result gives an empty
                        // list, not null.
                        ArrayList arrayList = new ArrayList(cursor.getCount());

                        while(cursor.moveToNext()) {
                            // id, gradeId, productId and createdAt are read without null checks,
                            // while the other columns map SQL NULL to a Java null.
                            long id = cursor.getLong(idIndex);
                            // setName starts null and is only replaced near the end of the row
                            // when its column holds a value.
                            String setName = null;
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String grade = cursor.isNull(gradeIndex) ? null : cursor.getString(gradeIndex);
                            int gradeId = cursor.getInt(gradeIdIndex);
                            String imageId = cursor.isNull(imageIdIndex) ? null : cursor.getString(imageIdIndex);
                            Integer itemId = cursor.isNull(itemIdIndex) ? null : Integer.valueOf(cursor.getInt(itemIdIndex));
                            String listingNumber = cursor.isNull(listingNumberIndex) ? null : cursor.getString(listingNumberIndex);
                            int productId = cursor.getInt(productIdIndex);

                            RookieDesignation rookieDesignation;
                            if (cursor.isNull(rookieDesignationIndex)) {
                                rookieDesignation = null;
                            } else {
                                String designationValue = cursor.getString(rookieDesignationIndex);
                                designationValue.getClass();
                                // Matches the stored name first, then maps it to the enum constant
                                int match = -1;
                                // Switching on hashCode narrows the candidate before equals
                                // confirms it, which guards against collisions; for example "RC"
                                // hashes to 82*31+67 = 2609 and "PRC" to (80*31+82)*31+67 = 79489.
                                // Matching is case-sensitive.
                                switch (designationValue.hashCode()) {
                                    case 2609:
                                        if (designationValue.equals("RC")) {
                                            match = 0;
                                        }
                                        break;
                                    case 2631:
                                        if (designationValue.equals("RY")) {
                                            match = 1;
                                        }
                                        break;
                                    case 79489:
                                        if (designationValue.equals("PRC")) {
                                            match = 2;
                                        }
                                        break;
                                    default:
                                        break;
                                }

                                // Any stored text other than the three known names, such as "rc",
                                // leaves match at -1 and throws, which aborts the whole query: the
                                // transaction ends without being marked successful and nothing is
                                // returned.
                                switch (match) {
                                    case 0:
                                        rookieDesignation = RookieDesignation.RC;
                                        break;
                                    case 1:
                                        rookieDesignation = RookieDesignation.RY;
                                        break;
                                    case 2:
                                        rookieDesignation = RookieDesignation.PRC;
                                        break;
                                    default:
                                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(designationValue));
                                }
                            }

                            String serialNumber = cursor.isNull(serialNumberIndex) ? null : cursor.getString(serialNumberIndex);

                            if (!cursor.isNull(setNameIndex)) {
                                setName = cursor.getString(setNameIndex);
                            }

                            arrayList.add(new ProductEntity(id, description, grade, gradeId, imageId, itemId, listingNumber, productId, rookieDesignation, serialNumber, setName, cursor.getLong(createdAtIndex)));
                        }

                        // Marked successful only after every row is mapped, so endTransaction
                        // commits; an exception before this line makes endTransaction roll back
                        // instead.
                        roomDb.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDb.endTransaction();
                }
        }
    }

    // Kind 3 holds a bound query that is released when this callable is collected
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 3:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                // Kinds other than 3 hold nothing to release and defer to the default finalizer.
                super.finalize();
                break;
        }
    }
}
