/*
 * Holds one rewarded-ad setting per screen, stored as a Room row in rewarded_ads_dto and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order: enableAds as an int, then adsName, idAds, screenName and adsType as strings.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "rewarded_ads_dto"
)
/**
 * screenName is the primary key, so each screen has at most one row.
 */
data class RewardedAdsDetails(
    @ColumnInfo(name = "enableAds")
    var enableAds: Boolean,
    @ColumnInfo(name = "adsName")
    var adsName: String,
    @ColumnInfo(name = "idAds")
    var idAds: String,
    @ColumnInfo(name = "screenName")
    @PrimaryKey
    var screenName: String,
    @ColumnInfo(name = "adsType")
    var adsType: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Sent as 1 or 0; createFromParcel maps any non-zero int back to true.
            writeInt(if (enableAds) 1 else 0)
            writeString(adsName)
            writeString(idAds)
            writeString(screenName)
            writeString(adsType)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardedAdsDetails> {
        override fun createFromParcel(parcel: Parcel): RewardedAdsDetails {
            return RewardedAdsDetails(
                enableAds = parcel.readInt() != 0,
                adsName = parcel.readString()!!,
                idAds = parcel.readString()!!,
                screenName = parcel.readString()!!,
                adsType = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RewardedAdsDetails?> {
            return arrayOfNulls(size)
        }
    }

}
