/*
 * Implements the Room database over four tables: two log tables with matching columns and two
 * widget tables that share most styling columns. createOpenHelper wraps a RoomOpenHelper delegate
 * for schema version 1 that creates, drops and validates the tables and forwards create, open and
 * destructive-migration events to each registered callback. createInvalidationTracker names the
 * same tables so observers learn of writes, and clearAllTables empties them in one transaction
 * before compacting the file. Each DAO getter builds its DAO once and caches it. A table added or
 * renamed must be changed in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables together.
 */
package com.jallenia.wallpaper.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DownloadLogDao;
import unnamed.DownloadLogDao_Impl;
import unnamed.HistoryLogDao;
import unnamed.HistoryLogDao_Impl;
import unnamed.SmallWidgetDao;
import unnamed.SmallWidgetDao_Impl;
import unnamed.SmallWidgetModelDao;
import unnamed.SmallWidgetModelDao_Impl;

public final class WallpaperDatabase_Impl extends WallpaperDatabase {
    /**
     * Volatile so the unlocked read in a getter never sees a DAO reference before its construction
     * is visible to that thread.
     */
    private volatile DownloadLogDao _downloadLogDao;
    private volatile HistoryLogDao _historyLogDao;
    private volatile SmallWidgetDao _smallWidgetDao;
    private volatile SmallWidgetModelDao _smallWidgetModelDao;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version this delegate describes.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns here must agree with the TableInfo built in onValidateSchema; id is a
                // nullable INTEGER PRIMARY KEY, so SQLite assigns a rowid when null is inserted,
                // and `update` is quoted because it is an SQL keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history_log` (`id` INTEGER, `type` INTEGER NOT NULL, `url` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `update` INTEGER NOT NULL, `name` TEXT NOT NULL, `idType` TEXT NOT NULL, `isCollected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Same columns as history_log with coverUrl and url swapped; validation keys
                // columns by name in a map, so the order does not matter there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `download_log` (`id` INTEGER, `type` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `update` INTEGER NOT NULL, `name` TEXT NOT NULL, `idType` TEXT NOT NULL, `isCollected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // widget_id is the key, so at most one row exists per widget id; image_source and
                // the four launch package and app name pairs are the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `small_widget` (`type` INTEGER NOT NULL, `widget_id` INTEGER NOT NULL, `image_source` TEXT, `background_style_index` INTEGER NOT NULL, `border_style_index` INTEGER NOT NULL, `text_style_index` INTEGER NOT NULL, `alpha` REAL NOT NULL, `launch_package_name_1` TEXT, `launch_app_name_1` TEXT, `launch_package_name_2` TEXT, `launch_app_name_2` TEXT, `launch_package_name_3` TEXT, `launch_app_name_3` TEXT, `launch_package_name_4` TEXT, `launch_app_name_4` TEXT, `count_down1` INTEGER NOT NULL, `count_down2` INTEGER NOT NULL, `count_down3` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`widget_id`))");
                // id is AUTOINCREMENT, so SQLite never hands out an id of a deleted row again;
                // type is TEXT here but INTEGER in small_widget.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `small_widget_model` (`type` TEXT NOT NULL, `size` INTEGER NOT NULL, `model_name` TEXT NOT NULL, `model_res` INTEGER NOT NULL, `just_image` INTEGER NOT NULL, `is_ad` INTEGER NOT NULL, `image_source` TEXT, `background_style_index` INTEGER NOT NULL, `border_style_index` INTEGER NOT NULL, `text_style_index` INTEGER NOT NULL, `alpha` REAL NOT NULL, `launch_package_name_1` TEXT, `launch_app_name_1` TEXT, `launch_package_name_2` TEXT, `launch_app_name_2` TEXT, `launch_package_name_3` TEXT, `launch_app_name_3` TEXT, `launch_package_name_4` TEXT, `launch_app_name_4` TEXT, `count_down1` INTEGER NOT NULL, `count_down2` INTEGER NOT NULL, `count_down3` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the same identity hash that is passed as the first hash to RoomOpenHelper
                // below, so an opened file can be matched to this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '930590cdb32b3ae3f63d7e5b2bfde16a')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `history_log`");
                _db.execSQL("DROP TABLE IF EXISTS `download_log`");
                _db.execSQL("DROP TABLE IF EXISTS `small_widget`");
                _db.execSQL("DROP TABLE IF EXISTS `small_widget_model`");
                if (WallpaperDatabase_Impl.this.mCallbacks != null) {
                    int size = WallpaperDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WallpaperDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (WallpaperDatabase_Impl.this.mCallbacks != null) {
                    int size = WallpaperDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WallpaperDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialized on the same
                // connection, and callbacks run last, once the tracker is ready.
                WallpaperDatabase_Impl.this.mDatabase = _db;
                WallpaperDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (WallpaperDatabase_Impl.this.mCallbacks != null) {
                    int size = WallpaperDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        WallpaperDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsHistoryLog = new HashMap<>(8);
                // Arguments are name, type, notNull, primary key position (1 for the key column, 0
                // for others), default value and a flag for where the definition came from; id has
                // notNull false, matching its nullable CREATE column.
                _columnsHistoryLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsHistoryLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsHistoryLog.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsHistoryLog.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
                _columnsHistoryLog.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, 1));
                _columnsHistoryLog.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsHistoryLog.put("idType", new TableInfo.Column("idType", "TEXT", true, 0, null, 1));
                _columnsHistoryLog.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, 1));
                // Empty sets state that history_log has no foreign keys and no indices.
                HashSet<TableInfo.ForeignKey> _foreignKeysHistoryLog = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHistoryLog = new HashSet<>(0);
                TableInfo _infoHistoryLog = new TableInfo("history_log", _columnsHistoryLog, _foreignKeysHistoryLog, _indicesHistoryLog);
                TableInfo _existingHistoryLog = TableInfo.read(_db, "history_log");
                if (!_infoHistoryLog.equals(_existingHistoryLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "history_log(com.jallenia.wallpaper.db.HistoryBean).\n Expected:\n" + _infoHistoryLog + "\n Found:\n" + _existingHistoryLog);
                }
                HashMap<String, TableInfo.Column> _columnsDownloadLog = new HashMap<>(8);
                _columnsDownloadLog.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsDownloadLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsDownloadLog.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1));
                _columnsDownloadLog.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsDownloadLog.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, 1));
                _columnsDownloadLog.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsDownloadLog.put("idType", new TableInfo.Column("idType", "TEXT", true, 0, null, 1));
                _columnsDownloadLog.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysDownloadLog = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesDownloadLog = new HashSet<>(0);
                TableInfo _infoDownloadLog = new TableInfo("download_log", _columnsDownloadLog, _foreignKeysDownloadLog, _indicesDownloadLog);
                TableInfo _existingDownloadLog = TableInfo.read(_db, "download_log");
                if (!_infoDownloadLog.equals(_existingDownloadLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_log(com.jallenia.wallpaper.db.DownloadLogBean).\n Expected:\n" + _infoDownloadLog + "\n Found:\n" + _existingDownloadLog);
                }
                // Capacity 19 is the number of small_widget columns put below.
                HashMap<String, TableInfo.Column> _columnsSmallWidget = new HashMap<>(19);
                _columnsSmallWidget.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                // widget_id is the only key column, hence position 1, and it is not null.
                _columnsSmallWidget.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 1, null, 1));
                _columnsSmallWidget.put("image_source", new TableInfo.Column("image_source", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("background_style_index", new TableInfo.Column("background_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("border_style_index", new TableInfo.Column("border_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("text_style_index", new TableInfo.Column("text_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, 1));
                _columnsSmallWidget.put("launch_package_name_1", new TableInfo.Column("launch_package_name_1", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_app_name_1", new TableInfo.Column("launch_app_name_1", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_package_name_2", new TableInfo.Column("launch_package_name_2", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_app_name_2", new TableInfo.Column("launch_app_name_2", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_package_name_3", new TableInfo.Column("launch_package_name_3", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_app_name_3", new TableInfo.Column("launch_app_name_3", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_package_name_4", new TableInfo.Column("launch_package_name_4", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("launch_app_name_4", new TableInfo.Column("launch_app_name_4", "TEXT", false, 0, null, 1));
                _columnsSmallWidget.put("count_down1", new TableInfo.Column("count_down1", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("count_down2", new TableInfo.Column("count_down2", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("count_down3", new TableInfo.Column("count_down3", "INTEGER", true, 0, null, 1));
                _columnsSmallWidget.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSmallWidget = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSmallWidget = new HashSet<>(0);
                TableInfo _infoSmallWidget = new TableInfo("small_widget", _columnsSmallWidget, _foreignKeysSmallWidget, _indicesSmallWidget);
                TableInfo _existingSmallWidget = TableInfo.read(_db, "small_widget");
                if (!_infoSmallWidget.equals(_existingSmallWidget)) {
                    return new RoomOpenHelper.ValidationResult(false, "small_widget(com.jallenia.wallpaper.small_widget.bean.SmallWidgetBean).\n Expected:\n" + _infoSmallWidget + "\n Found:\n" + _existingSmallWidget);
                }
                // Capacity 23 is the number of small_widget_model columns put below.
                HashMap<String, TableInfo.Column> _columnsSmallWidgetModel = new HashMap<>(23);
                // type is checked as TEXT here, not INTEGER as in small_widget.
                _columnsSmallWidgetModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsSmallWidgetModel.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("model_name", new TableInfo.Column("model_name", "TEXT", true, 0, null, 1));
                _columnsSmallWidgetModel.put("model_res", new TableInfo.Column("model_res", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("just_image", new TableInfo.Column("just_image", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("is_ad", new TableInfo.Column("is_ad", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("image_source", new TableInfo.Column("image_source", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("background_style_index", new TableInfo.Column("background_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("border_style_index", new TableInfo.Column("border_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("text_style_index", new TableInfo.Column("text_style_index", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("alpha", new TableInfo.Column("alpha", "REAL", true, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_package_name_1", new TableInfo.Column("launch_package_name_1", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_app_name_1", new TableInfo.Column("launch_app_name_1", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_package_name_2", new TableInfo.Column("launch_package_name_2", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_app_name_2", new TableInfo.Column("launch_app_name_2", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_package_name_3", new TableInfo.Column("launch_package_name_3", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_app_name_3", new TableInfo.Column("launch_app_name_3", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_package_name_4", new TableInfo.Column("launch_package_name_4", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("launch_app_name_4", new TableInfo.Column("launch_app_name_4", "TEXT", false, 0, null, 1));
                _columnsSmallWidgetModel.put("count_down1", new TableInfo.Column("count_down1", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("count_down2", new TableInfo.Column("count_down2", "INTEGER", true, 0, null, 1));
                _columnsSmallWidgetModel.put("count_down3", new TableInfo.Column("count_down3", "INTEGER", true, 0, null, 1));
                // id is listed last but is the key column, not null with position 1, matching the
                // AUTOINCREMENT column in createAllTables.
                _columnsSmallWidgetModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSmallWidgetModel = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSmallWidgetModel = new HashSet<>(0);
                TableInfo _infoSmallWidgetModel = new TableInfo("small_widget_model", _columnsSmallWidgetModel, _foreignKeysSmallWidgetModel, _indicesSmallWidgetModel);
                TableInfo _existingSmallWidgetModel = TableInfo.read(_db, "small_widget_model");
                if (!_infoSmallWidgetModel.equals(_existingSmallWidgetModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "small_widget_model(com.jallenia.wallpaper.small_widget.bean.SmallWidgetModelBean).\n Expected:\n" + _infoSmallWidgetModel + "\n Found:\n" + _existingSmallWidgetModel);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "930590cdb32b3ae3f63d7e5b2bfde16a", "c1ae8bd3d88f2eb803f9b372b1b9ce59");
        // Builds the helper configuration from the Room configuration's context and database name,
        // with the RoomOpenHelper as callback so its lifecycle hooks drive the delegate above; the
        // configured factory creates the real helper.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the four names are the tables
        // observers can watch.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "history_log", "download_log", "small_widget", "small_widget_model");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Must not run on the main thread; setTransactionSuccessful is reached only after every
        // DELETE succeeds, so a failing DELETE rolls all four back.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history_log`");
            _db.execSQL("DELETE FROM `download_log`");
            _db.execSQL("DELETE FROM `small_widget`");
            _db.execSQL("DELETE FROM `small_widget_model`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs even after a failed DELETE; a full WAL checkpoint then moves
            // changes into the main file, and VACUUM runs only when no outer transaction is open,
            // since SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // Room can check that they were supplied.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HistoryLogDao.class, HistoryLogDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SmallWidgetDao.class, SmallWidgetDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SmallWidgetModelDao.class, SmallWidgetModelDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DownloadLogDao.class, DownloadLogDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: no auto-migration specs are required.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty: the database declares no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // com.jallenia.wallpaper.db.WallpaperDatabase
    public HistoryLogDao historyLogDao() {
        HistoryLogDao _retVal;
        // Fast path: a built DAO is returned without locking; otherwise the lock and recheck make
        // two racing threads share one instance.
        if (this._historyLogDao != null) {
            return this._historyLogDao;
        }
        synchronized (this) {
            if (this._historyLogDao == null) {
                this._historyLogDao = new HistoryLogDao_Impl(this);
            }
            _retVal = this._historyLogDao;
        }
        return _retVal;
    }

    @Override // com.jallenia.wallpaper.db.WallpaperDatabase
    public SmallWidgetDao smallWidgetDao() {
        SmallWidgetDao _retVal;
        if (this._smallWidgetDao != null) {
            return this._smallWidgetDao;
        }
        synchronized (this) {
            if (this._smallWidgetDao == null) {
                this._smallWidgetDao = new SmallWidgetDao_Impl(this);
            }
            _retVal = this._smallWidgetDao;
        }
        return _retVal;
    }

    @Override // com.jallenia.wallpaper.db.WallpaperDatabase
    public SmallWidgetModelDao smallWidgetModelDao() {
        SmallWidgetModelDao _retVal;
        if (this._smallWidgetModelDao != null) {
            return this._smallWidgetModelDao;
        }
        synchronized (this) {
            if (this._smallWidgetModelDao == null) {
                this._smallWidgetModelDao = new SmallWidgetModelDao_Impl(this);
            }
            _retVal = this._smallWidgetModelDao;
        }
        return _retVal;
    }

    @Override // com.jallenia.wallpaper.db.WallpaperDatabase
    public DownloadLogDao downloadLogDao() {
        DownloadLogDao _retVal;
        if (this._downloadLogDao != null) {
            return this._downloadLogDao;
        }
        synchronized (this) {
            if (this._downloadLogDao == null) {
                this._downloadLogDao = new DownloadLogDao_Impl(this);
            }
            _retVal = this._downloadLogDao;
        }
        return _retVal;
    }
}
