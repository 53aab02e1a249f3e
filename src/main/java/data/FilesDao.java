/*
 * Declares the SQL for reading, replacing and deleting history rows. FilesDao_Impl repeats these
 * statements by hand, so any change here must be copied there as well.
 */
package data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.data.HistoryItem;

import java.util.List;

/**
 * The history table "Files". Blocking calls: run them off the main thread. FilesDao_Impl is the
 * hand-kept implementation Room would generate for these annotations.
 */
@Dao
public interface FilesDao {

    /** Every entry, newest first; updated when the table changes. */
    @Query("SELECT * FROM Files ORDER BY id DESC")
    LiveData<List<HistoryItem>> getAll();

    /** A name already stored is replaced, so the entry comes back once and as the newest. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecentFiles(HistoryItem[] files);

    /**
     * name is unique, so at most one row goes; a name that is not stored deletes nothing.
     */
    @Query("DELETE FROM Files WHERE name = :name")
    void deleteItem(String name);

    /**
     * Observers of getAll then receive an empty list.
     */
    @Query("DELETE FROM Files")
    void deleteHistory();
}
