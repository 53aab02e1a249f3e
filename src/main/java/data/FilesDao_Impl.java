/*
 * Implements the history DAO by hand. Each write runs in its own transaction using statements
 * prepared once in the constructor. Reads go through Room's invalidation tracker, so the returned
 * LiveData reruns its query whenever Files changes. The shared delete statements are acquired per
 * call and released in finally, so a failed update still hands them back. Every write blocks and
 * refuses to run inside a suspending transaction.
 */
package data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * FilesDao on room-runtime's public API, in the shape room-compiler generates (no annotation
 * processing in this build).
 */
public final class FilesDao_Impl implements FilesDao {
  private final RoomDatabase __db;

  /**
   * A name conflict makes SQLite delete the old row and insert this one, with a new id when id is
   * 0, so the entry becomes the newest.
   */
  private final EntityInsertionAdapter<HistoryItem> __insertionAdapterOfHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public FilesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryItem = new EntityInsertionAdapter<HistoryItem>(__db) {
      @Override
      protected String createQuery() {
        // id 0 (not yet stored) becomes NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `Files` (`name`,`value`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final HistoryItem entity) {
        // Nulls are bound explicitly because bindString rejects a null value.
        if (entity.name == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.name);
        }
        if (entity.value == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.value);
        }
        // id 0 is bound as-is and turned into NULL by nullif in the SQL. A stored id such as 7
        // binds 7 and replaces row 7.
        statement.bindLong(3, entity.id);
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM Files WHERE name = ?";
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM Files";
      }
    };
  }

  @Override
  public void insertRecentFiles(final HistoryItem[] files) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so either every row is written or, if one insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryItem.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final String name) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, so the SQL is not
    // recompiled on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    // A null name binds NULL, and name = NULL is never true in SQL, so nothing is deleted.
    if (name == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, name);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even if the delete throws, so the shared statement can be acquired again.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public void deleteHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; getAll observers are told once the transaction ends.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HistoryItem>> getAll() {
    // No arguments are bound. The query object lives as long as the LiveData and is released only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Files ORDER BY id DESC", 0);
    // false means the query does not run inside a transaction. The callable reruns in the
    // background each time Files changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Files"}, false, new Callable<List<HistoryItem>>() {
      @Override
      public List<HistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An empty table gives an empty list, never null.
          final List<HistoryItem> _result = new ArrayList<HistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _value = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
            _result.add(new HistoryItem(_name, _value, _cursor.getInt(_cursorIndexOfId)));
          }
          return _result;
        } finally {
          // Closed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call reuses _statement, so it is released only when this callable is
        // garbage collected.
        _statement.release();
      }
    });
  }
}
