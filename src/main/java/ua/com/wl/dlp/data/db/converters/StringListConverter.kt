/*
 * Room converters that store a string list as one comma-joined column.
 */
package ua.com.wl.dlp.data.db.converters

import androidx.room.TypeConverter

object StringListConverter {
    @TypeConverter
    @JvmStatic
    fun join(list: List<String>?): String? {
        return list?.joinToString(",")
    }

    @TypeConverter
    @JvmStatic
    fun split(string: String?): List<String>? {
        // Empty maps to an empty list, since split would give [""].
        return if (string?.isEmpty() == true) emptyList() else string?.split(",")
    }
}
