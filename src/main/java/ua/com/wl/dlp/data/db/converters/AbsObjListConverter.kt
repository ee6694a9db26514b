/*
 * Room calls toJson when it writes a list column and parseList when it reads one, so each subclass
 * covers one element type by overriding parseList.
 */
package ua.com.wl.dlp.data.db.converters

import androidx.room.TypeConverter
import ua.com.wl.dlp.utils.createGson

/**
 * Base of the converters that keep a list of objects in one JSON text column: writing is shared,
 * each subclass reads back its own element type. A null or empty list is stored as NULL.
 */
abstract class AbsObjListConverter<T> {

    @TypeConverter
    fun toJson(list: List<T>?): String? = if (list.isNullOrEmpty()) null else createGson().toJson(list)

    /**
     * Left as is, reading gives null for any text, so an empty column and stored JSON look the
     * same until a subclass overrides this.
     */
    @TypeConverter
    open fun parseList(jsonString: String?): List<T>? = null
}
