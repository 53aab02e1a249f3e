package app.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One history entry: the text that was converted (name) and its conversion (value). Rows of the
 * table Files that FilesDatabase_Impl creates; name is unique.
 */
@Entity(tableName = "Files", indices = [Index(value = ["name"], unique = true)])
data class HistoryItem @JvmOverloads constructor(
    @JvmField var name: String?,
    @JvmField var value: String?,
    @JvmField @PrimaryKey(autoGenerate = true) var id: Int = 0
)
