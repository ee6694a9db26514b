/*
 * Room entity stored in the cities table and made Parcelable by the parcelize plugin.
 */
package ua.com.wl.dlp.data.db.entities.shop

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = City.TABLE_NAME)
@Parcelize
data class City(
    @PrimaryKey @ColumnInfo val id: Long,
    @ColumnInfo val name: String,
    @ColumnInfo val isNative: Boolean
) : Parcelable {

    companion object {
        const val TABLE_NAME = "cities"
    }
}
