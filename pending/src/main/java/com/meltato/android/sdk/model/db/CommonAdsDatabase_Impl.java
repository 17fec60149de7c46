/*
 * Room implementation of CommonAdsDatabase: it lazily creates one AdsDao_Impl, builds the SQLite
 * open helper around CommonAdsDatabaseOpenHelperDelegate, and registers the ten tables with the
 * invalidation tracker. clearAllTables empties those same tables in one transaction. The table
 * names in clearAllTables and createInvalidationTracker must stay in step with the entity list.
 */
package com.meltato.android.sdk.model.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.google.sdk_bmik.AdsDao;
import com.google.sdk_bmik.AdsDao_Impl;
import com.google.sdk_bmik.CommonAdsDatabaseOpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonAdsDatabase_Impl extends CommonAdsDatabase {
	/**
	 * Volatile so that a DAO published by one thread is seen fully built by threads reading it
	 * outside the lock.
	 */
	public volatile AdsDao_Impl adsDao;
	@Override
	public final AdsDao getAdsDao() {
		if (adsDao != null)
			return adsDao;
		synchronized (this) {
			// Checked again under the lock because another thread may have created the DAO between
			// the first check and entering the synchronized block.
			if (adsDao == null) {
				adsDao = new AdsDao_Impl(this);
			}
			return adsDao;
		}
	}
	@Override
	public final void clearAllTables() {
		// Fails on the main thread unless the database was built to allow main-thread queries,
		// since the deletes and VACUUM block on disk work.
		assertNotMainThread();
		SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
		try {
			beginTransaction();
			_db.execSQL("DELETE FROM `banner_ads_dto`");
			_db.execSQL("DELETE FROM `full_ads_dto`");
			_db.execSQL("DELETE FROM `open_ads_dto`");
			_db.execSQL("DELETE FROM `other_ads_dto`");
			_db.execSQL("DELETE FROM `rewarded_ads_dto`");
			_db.execSQL("DELETE FROM `user_billing_ads_dto`");
			_db.execSQL("DELETE FROM `open_ads_default_dto`");
			_db.execSQL("DELETE FROM `banner_floor_dto`");
			_db.execSQL("DELETE FROM `inter_floor_dto`");
			_db.execSQL("DELETE FROM `mediation_dto`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
			// Runs after the transaction ends, even when a delete threw: a full WAL checkpoint
			// moves logged pages into the main file before compacting.
			_db.query("PRAGMA wal_checkpoint(FULL)").close();
			// SQLite cannot VACUUM inside a transaction, so the step is skipped while a caller's
			// outer transaction is still open.
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM");
			}
		}
	}
	@Override
	public final InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_ads_dto", "full_ads_dto", "open_ads_dto", "other_ads_dto", "rewarded_ads_dto", "user_billing_ads_dto", "open_ads_default_dto", "banner_floor_dto", "inter_floor_dto", "mediation_dto");
	}
	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
		// The two strings are the schema identity values RoomOpenHelper compares with the opened
		// database, so they must change whenever the schema does.
		final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new CommonAdsDatabaseOpenHelperDelegate(this), "09e56d4e70094690931080f0c0d65d9b", "b03fbae250e066bcca37c014c759b979");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}
	@Override
	public final List<Migration> getAutoMigrations(
			Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		return Arrays.asList();
	}
	@Override
	public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
		return _autoMigrationSpecsSet;
	}
	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
		_typeConvertersMap.put(AdsDao.class, Collections.<Class<?>>emptyList());
		return _typeConvertersMap;
	}
}
