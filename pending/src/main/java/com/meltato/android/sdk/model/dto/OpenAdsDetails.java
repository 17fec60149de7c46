/*
 * Holds the ad configuration both as one Room row in table open_ads_dto and as a Parcelable, with
 * its OpenAdsItemDetails list stored through OpenAdsDetailConverter. Lookups scan that list by
 * screen name: getAdsID and getAdsInApp return the first item matching ScreenAds.START or IN_APP,
 * or null, while getAdsBid, getAdsBidInApp and getAdsBidLowNetwork collect every match into a new
 * list. writeToParcel and Creator.createFromParcel must keep the same field order, because the
 * parcel carries no field names.
 */
package com.meltato.android.sdk.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.meltato.android.sdk.model.converter.OpenAdsDetailConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "open_ads_dto")
public class OpenAdsDetails implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int idAuto;
    /**
     * The whole item list is saved in a single column through OpenAdsDetailConverter, not in a
     * table of its own.
     */
    @TypeConverters({OpenAdsDetailConverter.class})
    @ColumnInfo(name = "item_ads")
    private List<OpenAdsItemDetails> itemAds;

    @ColumnInfo(name = "first_ads_mode")
    private String firstAdsMode;
    @ColumnInfo(name = "in_app_ads_mode")
    private String inAppAdsMode;
    @ColumnInfo(name = "expired_date")
    private String expiredDate;

    public static final Parcelable.Creator<OpenAdsDetails> CREATOR = new OpenAdsDetails.Creator();

    /**
     * Each reference argument goes through checkNotNullParameter, which throws
     * NullPointerException on null, so no instance is built here with a null list, mode or date.
     */
    public OpenAdsDetails(int idAuto, List<OpenAdsItemDetails> itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate) {
        Intrinsics.checkNotNullParameter(itemAds, "itemAds");
        Intrinsics.checkNotNullParameter(firstAdsMode, "firstAdsMode");
        Intrinsics.checkNotNullParameter(inAppAdsMode, "inAppAdsMode");
        Intrinsics.checkNotNullParameter(expiredDate, "expiredDate");
        this.idAuto = idAuto;
        this.itemAds = itemAds;
        this.firstAdsMode = firstAdsMode;
        this.inAppAdsMode = inAppAdsMode;
        this.expiredDate = expiredDate;
    }

    /**
     * Builds a new list of every item whose screen name is exactly "ads_bid", in list order; it is
     * empty when nothing matches.
     */
    public final List<OpenAdsItemDetails> getAdsBid() {
        Iterable<OpenAdsItemDetails> items = this.itemAds;
        List<OpenAdsItemDetails> result = new ArrayList<>();

        for (OpenAdsItemDetails item : items) {
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid")) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Same scan as getAdsBid but for "ads_bid_inapp"; items named "ads_bid" are not included.
     */
    public final List<OpenAdsItemDetails> getAdsBidInApp() {
        Iterable<OpenAdsItemDetails> items = this.itemAds;
        List<OpenAdsItemDetails> result = new ArrayList<>();

        for (OpenAdsItemDetails item : items) {
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid_inapp")) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Narrows the getAdsBid match to items whose getTargetLowNetwork is also true; for example, an
     * "ads_bid" item with the flag false is left out.
     */
    public final List<OpenAdsItemDetails> getAdsBidLowNetwork() {
        Iterable<OpenAdsItemDetails> items = this.itemAds;
        List<OpenAdsItemDetails> result = new ArrayList<>();

        for (OpenAdsItemDetails item : items) {
            boolean matches;
            if (Intrinsics.areEqual(item.getScreenName(), "ads_bid") && item.getTargetLowNetwork()) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                result.add(item);
            }
        }

        return result;
    }

    // Kotlin default-arguments constructor: bits of mask mark the parameters that take their default
    public OpenAdsDetails(int idAuto, List itemAds, String firstAdsMode, String inAppAdsMode, String expiredDate, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 16, so only expiredDate becomes "" and
        // both modes keep "normal"; bits 4 and 8 would blank the two modes. itemAds has no
        // default, so a null list still fails the null check.
        this(idAuto, itemAds,
                (mask & 4) != 0 ? "" : firstAdsMode,
                (mask & 8) != 0 ? "" : inAppAdsMode,
                (mask & 16) != 0 ? "" : expiredDate);
    }

    public OpenAdsDetails() {
        // Gives an empty item list, both modes "normal" and an empty expiry date; the null passed
        // for expiredDate is replaced before the null check runs.
        this(0, CollectionsKt.emptyList(), "normal", "normal", null, 16, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Loops until an item's screen name equals ScreenAds.START's value and returns that first
     * match; if the iterator runs out first, the null set before the break is returned.
     */
    public final OpenAdsItemDetails getAdsID() {
        Iterator<OpenAdsItemDetails> iterator = this.itemAds.iterator();

        OpenAdsItemDetails item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while (!Intrinsics.areEqual(item.getScreenName(), ScreenAds.START.getValue()));

        return item;
    }

    /**
     * Same search as getAdsID but against ScreenAds.IN_APP; any later item with that screen name
     * is never reached.
     */
    public final OpenAdsItemDetails getAdsInApp() {
        Iterator<OpenAdsItemDetails> iterator = this.itemAds.iterator();

        OpenAdsItemDetails item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }

            item = iterator.next();
        } while (!Intrinsics.areEqual(item.getScreenName(), ScreenAds.IN_APP.getValue()));

        return item;
    }

    public final String getExpiredDate() {
        return this.expiredDate;
    }

    public final String getFirstAdsMode() {
        return this.firstAdsMode;
    }

    public final int getIdAuto() {
        return this.idAuto;
    }

    public final String getInAppAdsMode() {
        return this.inAppAdsMode;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List<OpenAdsItemDetails> getItemAds() {
        return this.itemAds;
    }

    /**
     * Every setter here except setIdAuto rejects null the same way the constructor does.
     */
    public final void setExpiredDate(String expiredDate) {
        Intrinsics.checkNotNullParameter(expiredDate, "<set-?>");
        this.expiredDate = expiredDate;
    }

    public final void setFirstAdsMode(String firstAdsMode) {
        Intrinsics.checkNotNullParameter(firstAdsMode, "<set-?>");
        this.firstAdsMode = firstAdsMode;
    }

    public final void setIdAuto(int idAuto) {
        this.idAuto = idAuto;
    }

    public final void setInAppAdsMode(String inAppAdsMode) {
        Intrinsics.checkNotNullParameter(inAppAdsMode, "<set-?>");
        this.inAppAdsMode = inAppAdsMode;
    }

    public final void setItemAds(List<OpenAdsItemDetails> itemAds) {
        Intrinsics.checkNotNullParameter(itemAds, "<set-?>");
        this.itemAds = itemAds;
    }

    /**
     * Writes idAuto, then the item count followed by each item's own parcel data, then the three
     * strings; createFromParcel reads in exactly this order, so a change here must be mirrored
     * there.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.idAuto);
        List<OpenAdsItemDetails> items = this.itemAds;
        out.writeInt(items.size());
        Iterator<OpenAdsItemDetails> iterator = items.iterator();

        while (iterator.hasNext()) {
            OpenAdsItemDetails item = iterator.next();
            item.writeToParcel(out, flags);
        }

        out.writeString(this.firstAdsMode);
        out.writeString(this.inAppAdsMode);
        out.writeString(this.expiredDate);
    }

    public static final class Creator implements Parcelable.Creator<OpenAdsDetails> {

        @Override
        public final OpenAdsDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int idAuto = parcel.readInt();
            // This count tells how many item records to read before the strings; reading any other
            // number would shift the strings that follow.
            int size = parcel.readInt();
            List<OpenAdsItemDetails> items = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                OpenAdsItemDetails item = OpenAdsItemDetails.CREATOR.createFromParcel(parcel);
                items.add(item);
                ++index;
            }

            String firstAdsMode = parcel.readString();
            String inAppAdsMode = parcel.readString();
            String expiredDate = parcel.readString();
            return new OpenAdsDetails(idAuto, items, firstAdsMode, inAppAdsMode, expiredDate);
        }

        @Override
        public final OpenAdsDetails[] newArray(int size) {
            return new OpenAdsDetails[size];
        }
    }
}
