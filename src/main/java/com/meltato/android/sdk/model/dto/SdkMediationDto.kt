/*
 * Groups the mediation details for five ad formats (banner, native, inter, open, reward) into one
 * Room row of mediation_dto and one Parcelable. Room stores each detail through
 * SdkMediationDetailConverter, while parceling nests each detail's own writeToParcel output after
 * a presence flag. writeToParcel and createFromParcel walk the same order, idAuto then the five
 * formats, and a change to either must be mirrored in the other.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.android.sdk.model.converter.SdkMediationDetailConverter

/**
 * idAuto defaults to 0, which Room treats as unset on insert and replaces with a generated key.
 */
@Entity(tableName = "mediation_dto")
data class SdkMediationDto(
    @PrimaryKey(autoGenerate = true)
    var idAuto: Int = 0,

    @TypeConverters(SdkMediationDetailConverter::class)
    var banner: SdkMediationDetail? = null,

    @TypeConverters(SdkMediationDetailConverter::class)
    var native: SdkMediationDetail? = null,

    @TypeConverters(SdkMediationDetailConverter::class)
    var inter: SdkMediationDetail? = null,

    @TypeConverters(SdkMediationDetailConverter::class)
    var open: SdkMediationDetail? = null,

    @TypeConverters(SdkMediationDetailConverter::class)
    var reward: SdkMediationDetail? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(idAuto)
            // Each nullable detail is preceded by a presence flag (0 = null, 1 = value follows)
            if (banner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested detail writes its strings and flagged numbers straight into this
                // parcel, so it must be read back at exactly this position.
                banner!!.writeToParcel(parcel, flags)
            }

            if (native == null) {
                writeInt(0)
            } else {
                writeInt(1)
                native!!.writeToParcel(parcel, flags)
            }

            if (inter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                inter!!.writeToParcel(parcel, flags)
            }

            if (open == null) {
                writeInt(0)
            } else {
                writeInt(1)
                open!!.writeToParcel(parcel, flags)
            }

            if (reward == null) {
                writeInt(0)
            } else {
                writeInt(1)
                reward!!.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SdkMediationDto> {
        override fun createFromParcel(parcel: Parcel): SdkMediationDto {
            // Arguments are evaluated in order, so the reads follow the write order; with only
            // banner and reward present, the parcel after idAuto holds 1, banner's fields, 0, 0,
            // 0, 1, reward's fields.
            return SdkMediationDto(
                idAuto = parcel.readInt(),
                banner = if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
                native = if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
                inter = if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
                open = if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
                reward = if (parcel.readInt() == 0) null else SdkMediationDetail.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SdkMediationDto?> {
            return arrayOfNulls(size)
        }
    }
}
