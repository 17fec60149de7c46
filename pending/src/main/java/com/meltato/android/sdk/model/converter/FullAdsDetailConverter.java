/*
 * Room type converter that turns an ArrayList of FullAdsDetails into JSON with Gson and back,
 * using ArrayList on both sides so the column restores to that concrete type.
 */
package com.meltato.android.sdk.model.converter;

import androidx.room.TypeConverter;

import com.meltato.android.sdk.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FullAdsDetailConverter {

	@TypeConverter
	public final String fromList(ArrayList<FullAdsDetails> value) {
	    	Intrinsics.checkNotNullParameter(value, "value");
	    	try {
	        	Gson gson = new Gson();
	        	Type type = new TypeToken<ArrayList<? extends FullAdsDetails>>() {}.getType();
	        	return gson.toJson(value, type);
	    	} catch (Exception e) {
	        	return "";
	    	}
	}

	@TypeConverter
	public final ArrayList<FullAdsDetails> toList(String value) {
	    	Intrinsics.checkNotNullParameter(value, "value");
	    	try {
	        	Gson gson = new Gson();
	        	// The token asks Gson for an ArrayList, so the parsed object matches the declared
	        	// return type.
	        	Type type = new TypeToken<ArrayList<? extends FullAdsDetails>>() {}.getType();
	        	return gson.fromJson(value, type);
	    	} catch (Exception e) {
	        	// Any parse failure yields an empty ArrayList instead of propagating to Room.
	        	return new ArrayList<>();
	    	}
	}

}
