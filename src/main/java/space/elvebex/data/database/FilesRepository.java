/*
 * Opens the process-wide FilesDatabase, stored as "Files.db", on the first construction and reuses
 * FilesDatabase.INSTANCE after that. It then exposes the database's DAO and the LiveData of
 * history items returned by the DAO's getAll.
 */
package space.elvebex.data.database;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.FilesDao;
import app.data.HistoryItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilesRepository {
    
    public FilesRepository(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        final FilesDatabase.Lock lock = FilesDatabase.LOCK;
        FilesDatabase db = FilesDatabase.INSTANCE;
        // INSTANCE is read again under FilesDatabase.LOCK, so threads racing here still build only
        // one database. The builder is prepared in either case, but build runs only when INSTANCE
        // is still null.
        if (db == null) {
            synchronized (lock) {
                final Context applicationContext = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                final RoomDatabase.Builder<FilesDatabase> builder = Room.databaseBuilder(applicationContext, FilesDatabase.class, "Files.db");
                builder.fallbackToDestructiveMigration();
                // (fallbackToDestructiveMigration() also allows destructive migration on downgrade)
                db = FilesDatabase.INSTANCE != null ? FilesDatabase.INSTANCE : builder.build();
                FilesDatabase.INSTANCE = db;
            }
        }
        dao = db.filesDao();
        // Each repository holds its own getAll LiveData, while the DAO comes from the shared
        // database.
        files = dao.getAll();
    }
    
    public final FilesDao dao;
    public final LiveData<List<HistoryItem>> files;
    
    public static volatile FilesRepository instance;
}
