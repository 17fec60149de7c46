/*
 * Describes one ad unit in a mediation setup, with its name, id, priority and number, and carries
 * it through a Parcel. SdkMediationDto writes and reads it nested inside its own parcel, so both
 * methods here must keep the order adsName, idAds, priority, number.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SdkMediationDetail(
    var adsName: String? = null,
    var idAds: String? = null,
    var priority: Int? = 0,
    var number: Int? = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adsName)
            writeString(idAds)
            // Nullable numbers are preceded by a presence flag (0 = null, 1 = value follows)
            if (priority == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priority!!)
            }
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(number!!)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDetail> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDetail {
            // Each ternary reads the presence flag first and reads a value only when the flag is
            // 1; for priority = null and number = 5 the parcel holds 0, 1, 5 after the two
            // strings, rebuilding null and 5.
            return SdkMediationDetail(
                adsName = parcel.readString(),
                idAds = parcel.readString(),
                priority = if (parcel.readInt() == 0) null else parcel.readInt(),
                number = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<SdkMediationDetail?> {
            return arrayOfNulls(size)
        }
    }

}
