/*
 * Room type converter that stores one BackUpAdsDto as a JSON string via Gson and rebuilds it,
 * replacing failures with an empty string or a default object.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class BackupDetailConverter {

    	@TypeConverter
    	public final String fromList(BackUpAdsDto value) {
    	    	Intrinsics.checkNotNullParameter(value, "value");
    	    	String json;
    	    	try {
    	        	new Gson();
    	        	json = new Gson().toJson(value);
    	    	} catch (Exception e) {
    	        	// A failed write stores an empty string, and reading that back gives null from
    	        	// Gson rather than the fallback dto below.
    	        	json = "";
    	    	}
    	    	return json;
    	}

    	@TypeConverter
    	public final BackUpAdsDto toList(String value) {
    	    	Intrinsics.checkNotNullParameter(value, "value");
    	    	BackUpAdsDto result;
    	    	try {
    	    		Gson gson = new Gson();
    	        	// Only an exception thrown while parsing reaches the catch, so well-formed
    	        	// JSON is returned as Gson builds it.
    	        	result = gson.fromJson((String) value, BackUpAdsDto.class);
    	    	} catch (Exception e) {
    	        	// fall back to a dto with default values
    	        	BackUpAdsDto backUpAdsDto = new BackUpAdsDto(null, null, 3, null);
    	        	result = backUpAdsDto;
    	    	}
    	    	return result;
    	}
}
