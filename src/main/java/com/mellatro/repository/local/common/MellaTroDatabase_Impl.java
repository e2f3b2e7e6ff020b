/*
 * Sets up a Room database with one table, feature_toggle, that maps a non-null text key (the
 * primary key) to a non-null text value. createOpenHelper builds a RoomOpenHelper delegate for
 * schema version 1 that creates, drops, validates and opens that table, and passes each lifecycle
 * event to any registered callbacks. createInvalidationTracker watches the same table. The
 * FeatureToggleDao is built lazily on first request and then shared, and clearAllTables empties
 * the table off the main thread and then compacts the file.
 */
package com.mellatro.repository.local.common;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mellatro.repository.local.FeatureToggleDao;
import com.mellatro.repository.local.FeatureToggleDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MellaTroDatabase_Impl extends MellaTroDatabase {
  // Declared volatile so that the unlocked first check in featureToggleDao sees a fully
  // constructed instance that another thread wrote inside the synchronized block.
  private volatile FeatureToggleDao _featureToggleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash passed after the delegate is the same literal that createAllTables writes
    // into room_master_table, so a file created here matches it on later opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is both NOT NULL and PRIMARY KEY, so each key holds at most one row and neither
        // column can store null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_toggle` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // dropAllTables never drops room_master_table, so after a destructive recreate this row
        // already exists; with id as its primary key, OR REPLACE overwrites the row instead of
        // failing on the duplicate id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9536a7063608cd6a4a60107051ba3078')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `feature_toggle`");
        // mCallbacks may be null when no callbacks were added. Callbacks hear about the
        // destructive migration only after the feature_toggle table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and the callbacks run, so any
        // callback reached from here finds the database already holding the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFeatureToggle = new HashMap<String, TableInfo.Column>(2);
        // The fourth argument is the primary-key position: key is position 1 and value is 0,
        // meaning value is not part of the key. Both columns are notNull, and neither has a
        // default.
        _columnsFeatureToggle.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureToggle.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureToggle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureToggle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureToggle = new TableInfo("feature_toggle", _columnsFeatureToggle, _foreignKeysFeatureToggle, _indicesFeatureToggle);
        // TableInfo.read reads the schema actually on disk, and equals compares columns, foreign
        // keys and indices. For example, an on-disk value column that allows NULL has notNull
        // false against the expected true, so validation fails.
        final TableInfo _existingFeatureToggle = TableInfo.read(_db, "feature_toggle");
        if (! _infoFeatureToggle.equals(_existingFeatureToggle)) {
          // RoomOpenHelper treats a false result as a failed open, and this message prints the
          // expected and found table side by side so that the mismatch can be read.
          return new RoomOpenHelper.ValidationResult(false, "feature_toggle(com.mellatro.model.entity.common.FeatureToggleEntity).\n"
                  + " Expected:\n" + _infoFeatureToggle + "\n"
                  + " Found:\n" + _existingFeatureToggle);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9536a7063608cd6a4a60107051ba3078", "aabe8a0f840eb854df54e96f67b5b53e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite helper comes from the factory in the configuration, while _openCallback
    // supplies the only place where schema creation, migration and validation happen.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views, which
    // leaves feature_toggle as the only table the tracker watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feature_toggle");
  }

  @Override
  public void clearAllTables() {
    // Room rejects a call from the main thread here unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feature_toggle`");
      // This line is reached only if the DELETE succeeded; otherwise endTransaction rolls the
      // delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once because only the checkpoint's side effect matters. SQLite
      // refuses VACUUM inside a transaction, so if the caller holds an outer transaction,
      // endTransaction ends only the nested one and the VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are grouped by the DAO class that needs them.
    _typeConvertersMap.put(FeatureToggleDao.class, FeatureToggleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // The set is empty and getAutoMigrations returns an empty list, so this database declares no
    // automatic migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public FeatureToggleDao featureToggleDao() {
    // The fast path reads the field without a lock. The second null check inside the lock covers
    // another thread creating the DAO between the first check and acquiring the lock, so at most
    // one FeatureToggleDao_Impl is ever built per database.
    if (_featureToggleDao != null) {
      return _featureToggleDao;
    } else {
      synchronized(this) {
        if(_featureToggleDao == null) {
          _featureToggleDao = new FeatureToggleDao_Impl(this);
        }
        return _featureToggleDao;
      }
    }
  }
}
