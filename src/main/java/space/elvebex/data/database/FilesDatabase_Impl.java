package space.elvebex.data.database;

import android.content.Context;

import androidx.appcompat.widget.p_2;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import data.FilesDao;
import data.FilesDao_Impl;

import i1.j_2;
import i1.r_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k9.f_2;

public final class FilesDatabase_Impl extends FilesDatabase {
  public volatile FilesDao_Impl _filesDao;

  @Override
  public j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the "Files" table is tracked, with no shadow tables and no views.
    return new j_2(this, _shadowTablesMap, _viewTables, "Files");
  }

  @Override
  public m1.d_2 e(i1.c_2 configuration) {
    final r_2 _openHelper = new r_2(configuration, new r_2.a_2(2) {
      @Override
      public void a(FrameworkSQLiteDatabase _db) {
        // The id autoincrements. Because of the unique index below, two rows cannot share a
        // non-null name.
        _db.k("CREATE TABLE IF NOT EXISTS `Files` (`name` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.k("CREATE UNIQUE INDEX IF NOT EXISTS `index_Files_name` ON `Files` (`name`)");
        _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string must stay equal to the first string passed to the helper below.
        // Keep the two in step with any schema change.
        _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '85f740d452b7be386dcf94511e37dbeb')");
      }

      @Override
      public void b(FrameworkSQLiteDatabase _db) {
        // Dropping the table discards every stored row.
        _db.k("DROP TABLE IF EXISTS `Files`");
        final List _callbacks = FilesDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void c(FrameworkSQLiteDatabase _db) {
        final List _callbacks = FilesDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(FrameworkSQLiteDatabase _db) {
        // The opened database is stored before m(_db) and before the callbacks run, so they can
        // see it.
        FilesDatabase_Impl.this.a = _db;
        FilesDatabase_Impl.this.m(_db);
        final List _callbacks = FilesDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FilesDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(FrameworkSQLiteDatabase _db) {
        p_2.m(_db);
      }

      @Override
      public r_2.b_2 g(FrameworkSQLiteDatabase _db) {
        final HashMap<String, k1.a_2.a_3> _columnsFiles = new HashMap<String, k1.a_2.a_3>(3);
        _columnsFiles.put("name", new k1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsFiles.put("value", new k1.a_2.a_3(0, 1, "value", "TEXT", null, false));
        _columnsFiles.put("id", new k1.a_2.a_3(1, 1, "id", "INTEGER", null, true));
        final HashSet _foreignKeysFiles = new HashSet(0);
        final HashSet<k1.a_2.d_2> _indicesFiles = new HashSet<k1.a_2.d_2>(1);
        _indicesFiles.add(new k1.a_2.d_2("index_Files_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final k1.a_2 _infoFiles = new k1.a_2("Files", _columnsFiles, _foreignKeysFiles, _indicesFiles);
        final k1.a_2 _existingFiles = k1.a_2.a(_db, "Files");
        // The expected columns, the single unique index and the empty foreign-key set are compared
        // with the table on disk. A mismatch returns a failed result that carries both
        // descriptions.
        if (!_infoFiles.equals(_existingFiles)) {
          return new r_2.b_2("Files(space.elvebex.data.database.Files).\n"
                  + " Expected:\n" + _infoFiles + "\n"
                  + " Found:\n" + _existingFiles, false);
        }
        return new r_2.b_2(null, true);
      }
    }, "85f740d452b7be386dcf94511e37dbeb", "9c0c9da760aaa34623491d5c2f633121");
    final Context context = configuration.a;
    f_2.f("context", context);
    final m1.d_2.b_2 config = new m1.d_2.b_2(context, configuration.b, _openHelper, false);
    final m1.d_2 helper = configuration.c.b(config);
    return helper;
  }

  @Override
  public List<j1.a_2> g(LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are declared.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> i() {
    return new HashSet<Class<Object>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FilesDao filesDao() {
    // This is double-checked lazy creation. The volatile field is read without the lock and
    // checked again under it, so only one DAO is ever created.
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
