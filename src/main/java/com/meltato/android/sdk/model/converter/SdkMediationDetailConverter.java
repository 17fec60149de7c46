/*
 * Room type converter that stores one SdkMediationDetail as a JSON string with Gson and reads it
 * back.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.SdkMediationDetail;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SdkMediationDetailConverter {

    @TypeConverter
    public final String fromDto(SdkMediationDetail value) {
        String str;
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            str = gson.toJson(value);
        } catch (Exception e) {
            // A failed write stores an empty string, which toDto later reads back as null.
            str = "";
        }
        return str;
    }

    @TypeConverter
    public final SdkMediationDetail toDto(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            return new Gson().fromJson(value, SdkMediationDetail.class);
        } catch (Exception e) {
            // Unlike the list converters, a parse failure gives null, so the entity field may be
            // null after reading.
            return null;
        }
    }
}
