/*
 * Room type converter that stores a list of OpenAdsItemDetails as one JSON string via Gson and
 * decodes it again, turning Gson exceptions into an empty result.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdsDetailConverter {

	@TypeConverter
	public final String fromList(List<OpenAdsItemDetails> value) {
	    	// A null list fails this check before the try, so it is thrown rather than turned into
	    	// an empty string.
	    	Intrinsics.checkNotNullParameter(value, "value");
	    	try {
	        	Gson gson = new Gson();
	        	Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {}.getType();
	        	return gson.toJson(value, type);
	    	} catch (Exception e) {
	        	return "";
	    	}
	}

	@TypeConverter
	public final List<OpenAdsItemDetails> toList(String value) {
	    	Intrinsics.checkNotNullParameter(value, "value");
	    	try {
	        	Gson gson = new Gson();
	        	Type type = new TypeToken<List<? extends OpenAdsItemDetails>>() {}.getType();
	        	return gson.fromJson(value, type);
	    	} catch (Exception e) {
	        	// Returns a fresh empty list when the stored text cannot be parsed.
	        	return new ArrayList<>();
	    	}
	}

}
