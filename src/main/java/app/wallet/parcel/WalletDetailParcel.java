/*
 * Immutable record of 22 fields that are set once by the constructor and written as SafeParcel
 * fields 2 to 23. Strings go through writeString, lists through writeTypedList, seller and price
 * as nested parcelables, and quantity and available as fixed 4-byte ints. Field 1 is not written.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

import walletmodel.PriceInfo;
import walletmodel.SellerInfo;

// Kind: 10
public final class WalletDetailParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletDetailParcel> CREATOR = new ParcelCreator(10);
    public final boolean available;
    public final String brand;
    public final String category;
    public final String code;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final ArrayList images;
    public final ArrayList media;
    public final String model;
    public final String name;
    public final ArrayList options;
    public final SellerInfo seller;
    public final String sku;
    public final ArrayList tags;
    public final String thumbnailUrl;
    public final ArrayList attributes;
    public final ArrayList variants;
    public final String startDate;
    public final String endDate;
    public final PriceInfo price;
    public final int quantity;

    /**
     * Parameters are listed in wire order: each one's field id is its position plus one, so id is
     * field 2 and quantity, the eleventh, is field 12.
     */
    public WalletDetailParcel(
            String id,
            String name,
            String code,
            String description,
            String imageUrl,
            String thumbnailUrl,
            String sku,
            String category,
            String brand,
            String model,
            int quantity,
            ArrayList images,
            SellerInfo seller,
            ArrayList tags,
            String startDate,
            String endDate,
            ArrayList options,
            boolean available,
            ArrayList variants,
            ArrayList attributes,
            ArrayList media,
            PriceInfo price) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.sku = sku;
        this.category = category;
        this.brand = brand;
        this.model = model;
        this.quantity = quantity;
        this.images = images;
        this.seller = seller;
        this.tags = tags;
        this.startDate = startDate;
        this.endDate = endDate;
        this.options = options;
        this.available = available;
        this.variants = variants;
        this.attributes = attributes;
        this.media = media;
        this.price = price;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // pos marks the object's start and must be passed unchanged to finishObject to close it.
        int pos = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 2, id);
        ParcelWriter.writeString(out, 3, name);
        ParcelWriter.writeString(out, 4, code);
        ParcelWriter.writeString(out, 5, description);
        ParcelWriter.writeString(out, 6, imageUrl);
        ParcelWriter.writeString(out, 7, thumbnailUrl);
        ParcelWriter.writeString(out, 8, sku);
        ParcelWriter.writeString(out, 9, category);
        ParcelWriter.writeString(out, 10, brand);
        ParcelWriter.writeString(out, 11, model);
        // quantity has no writer of its own: a header with size 4 is written, then the raw int.
        ParcelWriter.writeHeader(out, 12, 4);
        out.writeInt(quantity);
        // images, tags, options, variants, attributes and media all go through writeTypedList
        // under ids 13, 15, 18, 20, 21 and 22.
        ParcelWriter.writeTypedList(out, 13, images);
        // The caller's flags are passed on to the nested seller and price writes.
        ParcelWriter.writeParcelable(out, 14, seller, flags);
        ParcelWriter.writeTypedList(out, 15, tags);
        ParcelWriter.writeString(out, 16, startDate);
        ParcelWriter.writeString(out, 17, endDate);
        ParcelWriter.writeTypedList(out, 18, options);
        // The boolean is sent as an int behind a size-4 header, e.g. true writes 1 under field 19.
        ParcelWriter.writeHeader(out, 19, 4);
        out.writeInt(available ? 1 : 0);
        ParcelWriter.writeTypedList(out, 20, variants);
        ParcelWriter.writeTypedList(out, 21, attributes);
        ParcelWriter.writeTypedList(out, 22, media);
        ParcelWriter.writeParcelable(out, 23, price, flags);
        ParcelWriter.finishObject(out, pos);
    }
}
