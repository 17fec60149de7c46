/*
 * Room type converter that serializes a list of AdsFloorDetail to JSON with Gson and parses it
 * back, returning an empty string or an empty list when Gson throws.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.AdsFloorDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerFloorDetailConverter {

    @TypeConverter
    public final String fromList(List<AdsFloorDetail> list) {
        // Unlike toList, the list parameter is not null-checked here, so a null value goes
        // straight to Gson.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends AdsFloorDetail>>() {}.getType();
            return gson.toJson(list, type);
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    public final List<AdsFloorDetail> toList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<? extends AdsFloorDetail>>() {}.getType();
            return gson.fromJson(value, type);
        } catch (Exception e) {
            // Malformed input becomes an empty list; an empty string is not malformed to Gson and
            // yields null instead.
            return new ArrayList<>();
        }
    }

}
