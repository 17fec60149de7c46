/*
 * Room type converter that stores a list of AdsDetail as one JSON text column and reads it back
 * with Gson, turning any Gson failure into an empty result instead of an exception.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.AdsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdsDetailConverter {

    @TypeConverter
    public final String fromList(List<AdsDetail> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson writes and rebuilds AdsDetail objects
            // rather than generic maps.
            Type type = new TypeToken<List<? extends AdsDetail>>() {}.getType();
            return gson.toJson(value, type);
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    public final List<AdsDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends AdsDetail>>() {}.getType();
            return gson.fromJson(value, type);
        } catch (Exception e) {
            // Malformed JSON lands here as an empty list, but an empty stored string is not an
            // error to Gson and comes back as null.
            return new ArrayList<AdsDetail>();
        }
    }
}
