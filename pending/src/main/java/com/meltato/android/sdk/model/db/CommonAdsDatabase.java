/*
 * Declares the Room database for the ad SDK: ten entity classes become its tables, and its DAO
 * accessor is implemented by CommonAdsDatabase_Impl.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.meltato.android.sdk.model.dto.BannerAdsDto;
import com.meltato.android.sdk.model.dto.BannerFloorAdsDto;
import com.meltato.android.sdk.model.dto.FullAdsDto;
import com.meltato.android.sdk.model.dto.InterFloorAdsDto;
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails;
import com.meltato.android.sdk.model.dto.OpenAdsDetails;
import com.meltato.android.sdk.model.dto.OtherAdsDto;
import com.meltato.android.sdk.model.dto.RewardedAdsDetails;
import com.meltato.android.sdk.model.dto.SdkMediationDto;
import com.meltato.android.sdk.model.dto.UserBillingDetail;
import com.google.sdk_bmik.AdsDao;
import com.google.sdk_bmik.CommonAdsDatabaseCompanion;

/**
 * Adding or removing an entity or changing a column requires raising version; with exportSchema
 * false no schema file is written for migration checks.
 */
@Database(
	    	entities = {BannerAdsDto.class, FullAdsDto.class, OpenAdsDetails.class, OtherAdsDto.class, RewardedAdsDetails.class, UserBillingDetail.class, OpenAdsDefaultDetails.class, BannerFloorAdsDto.class, InterFloorAdsDto.class, SdkMediationDto.class},
	    	version = 240,
	    	exportSchema = false
)
public abstract class CommonAdsDatabase extends RoomDatabase {
    	// A single static companion instance, created when the class is loaded.
    	public static final CommonAdsDatabaseCompanion companion = new CommonAdsDatabaseCompanion();
    	public abstract AdsDao getAdsDao();
}
