/*
 * Holds one purchase record in mutable fields and can be sent through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: three
 * strings, the Date, the state, two more strings, then the flag. purchaseState is written as a
 * presence int followed by the enum name, and autoRenewing is written as an int. The no-argument
 * constructor goes through the mask constructor with every bit set, giving all-null fields and
 * autoRenewing false.
 */
package com.meltato.android.sdk.billing.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseData implements Parcelable {
    private String orderId;
    private String packageName;
    private String productId;
    private Date purchaseTime;
    private PurchaseState purchaseState;
    private String developerPayload;
    private String purchaseToken;
    private boolean autoRenewing;
    /**
     * Android reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PurchaseData> CREATOR = new PurchaseData.Creator();

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    public final Date getPurchaseTime() {
        return this.purchaseTime;
    }

    public final void setPurchaseTime(Date purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public final PurchaseState getPurchaseState() {
        return this.purchaseState;
    }

    public final void setPurchaseState(PurchaseState purchaseState) {
        this.purchaseState = purchaseState;
    }

    public final String getDeveloperPayload() {
        return this.developerPayload;
    }

    public static void getDeveloperPayload$annotations() {
    }

    public final void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    public final void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public final boolean getAutoRenewing() {
        return this.autoRenewing;
    }

    public final void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    /**
     * Assigns all eight fields as given without checks, so any reference field may be null.
     */
    public PurchaseData(String orderId, String packageName, String productId, Date purchaseTime, PurchaseState purchaseState, String developerPayload, String purchaseToken, boolean autoRenewing) {
        super();
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PurchaseData(String orderId, String packageName, String productId, Date purchaseTime, PurchaseState purchaseState, String developerPayload, String purchaseToken, boolean autoRenewing, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order, from 0x01 for orderId to 0x80 for autoRenewing; for
        // example, mask 0x41 (65) nulls orderId and purchaseToken and keeps the other six
        // arguments.
        this((mask & 1) != 0 ? null : orderId, (mask & 2) != 0 ? null : packageName, (mask & 4) != 0 ? null : productId, (mask & 8) != 0 ? null : purchaseTime,
                (mask & 0x10) != 0 ? null : purchaseState, (mask & 0x20) != 0 ? null : developerPayload, (mask & 0x40) == 0 ? purchaseToken : null,
                (mask & 0x80) != 0 ? false : autoRenewing);
    }

    /**
     * 255 is 0xFF, which sets all eight bits, so every passed value is discarded in favour of its
     * default.
     */
    public PurchaseData() {
        this((String)null, (String)null, (String)null, (Date)null, (PurchaseState)null, (String)null, (String)null, false, 255, (DefaultConstructorMarker)null);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.orderId);
        parcel.writeString(this.packageName);
        parcel.writeString(this.productId);
        // The Date goes through Java serialization and is cast back from readSerializable on the
        // read side.
        parcel.writeSerializable(this.purchaseTime);
        PurchaseState state = this.purchaseState;
        // The 0/1 flag is written first because name() cannot be called on null; the reader checks
        // it to decide whether a state string follows.
        if (state == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Only the constant name is stored, and reading uses PurchaseState.valueOf, which
            // throws IllegalArgumentException if no constant has that name.
            parcel.writeString(state.name());
        }

        parcel.writeString(this.developerPayload);
        parcel.writeString(this.purchaseToken);
        // The reader treats any nonzero int as true.
        parcel.writeInt(this.autoRenewing ? 1 : 0);
    }

    public static final class Creator implements android.os.Parcelable.Creator<PurchaseData> {
        @Override
        public final PurchaseData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in the order the fields
            // were written; the state string is read only when its flag is nonzero.
            return new PurchaseData(parcel.readString(), parcel.readString(), parcel.readString(), (Date)parcel.readSerializable(), parcel.readInt() == 0 ? null : PurchaseState.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final PurchaseData[] newArray(int size) {
            // The new array holds only nulls until Android fills it.
            return new PurchaseData[size];
        }
    }
}
