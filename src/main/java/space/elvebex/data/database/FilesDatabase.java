/*
 * Room database base class that exposes the Files DAO, with a shared INSTANCE that FilesRepository
 * creates once under LOCK.
 */
package space.elvebex.data.database;

import androidx.room.RoomDatabase;

import data.FilesDao;

public abstract class FilesDatabase extends RoomDatabase {
    
    public abstract FilesDao filesDao();
    
    public static volatile FilesDatabase INSTANCE;
    public static final Lock LOCK = new Lock();
    
    public static final class Lock {
    }
}
