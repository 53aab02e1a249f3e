/*
 * Room implementation of FilesDatabase for schema version 2, holding one table, Files, with
 * nullable name and value text columns, an autoincrement id key and a unique index on name.
 * createOpenHelper hands a RoomOpenHelper delegate to the configured SQLite factory, and that
 * delegate creates, drops and validates the schema. filesDao lazily builds one FilesDao_Impl, and
 * clearAllTables empties Files.
 */
package space.elvebex.data.database;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.FilesDao;
import data.FilesDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FilesDatabase_Impl extends FilesDatabase {
  /**
   * Cached DAO written once by filesDao. It is volatile so that the unlocked read there sees a
   * fully built object.
   */
  public volatile FilesDao_Impl _filesDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because Files has no shadow tables and no views, so only the Files table
    // is tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Files");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version. The two hash strings after the delegate
    // are compared with room_master_table on open, and the first one is the hash stored at
    // creation.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is nullable, and a SQLite unique index does not treat NULLs as equal, so many rows
        // may lack a name while no two rows can share the same non-null name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Files` (`name` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Files_name` ON `Files` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so recreating the tables rewrites the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85f740d452b7be386dcf94511e37dbeb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Files`");
        // This runs after the drop, so each registered callback learns of the destructive
        // migration once the table is already gone. A null list means no callbacks were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = FilesDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = FilesDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the tracker starts and before the callbacks run, so they can
        // see it.
        FilesDatabase_Impl.this.mDatabase = _db;
        FilesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = FilesDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FilesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before migrating; the empty shadow-table map shows
        // this schema has none of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout has name and value as nullable TEXT and id as INTEGER in primary-key
        // position 1, plus the unique ascending index on name. Any mismatch with what
        // TableInfo.read finds fails validation, with both layouts in the message.
        final HashMap<String, TableInfo.Column> _columnsFiles = new HashMap<String, TableInfo.Column>(3);
        _columnsFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysFiles = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesFiles = new HashSet<TableInfo.Index>(1);
        _indicesFiles.add(new TableInfo.Index("index_Files_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoFiles = new TableInfo("Files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final TableInfo _existingFiles = TableInfo.read(_db, "Files");
        if (!_infoFiles.equals(_existingFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "Files(space.elvebex.data.database.Files).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "85f740d452b7be386dcf94511e37dbeb", "9c0c9da760aaa34623491d5c2f633121");
    final Context context = configuration.context;
    // The helper configuration takes its name from the Room configuration and uses RoomOpenHelper
    // as its callback, so creation, migration and validation all pass through the delegate above.
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(config);
    return helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so a version change falls to explicit migrations or to
    // the destructive fallback that FilesRepository enables on the builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FilesDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(FilesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. endTransaction sits in finally, so the transaction is
    // closed even if the DELETE throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Files`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs after the transaction ends. VACUUM cannot run inside a
      // transaction, so it is skipped while an outer transaction of the caller is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FilesDao filesDao() {
    // Double-checked locking: the volatile field is read without the lock, and only a null result
    // takes the monitor and checks again, so one FilesDao_Impl is built per database object.
    if (_filesDao != null) {
      return _filesDao;
    } else {
      synchronized(this) {
        if(_filesDao == null) {
          _filesDao = new FilesDao_Impl(this);
        }
        return _filesDao;
      }
    }
  }
}
