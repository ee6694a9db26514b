/*
 * Turns BusinessInfoPrefs into protobuf bytes and back for DataStore. DataStore uses defaultValue
 * when the file does not exist yet.
 */
package ua.com.wl.dlp.data.store.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object BusinessInfoSerializer : Serializer<BusinessInfoPrefs> {
    override val defaultValue: BusinessInfoPrefs
        get() = BusinessInfoPrefs.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): BusinessInfoPrefs =
        try {
            BusinessInfoPrefs.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Bad bytes become a CorruptionException, which DataStore hands to a corruption
            // handler if one is configured, or otherwise to the reader.
            throw CorruptionException("Cannot read proto", e)
        }

    override suspend fun writeTo(
        t: BusinessInfoPrefs,
        output: OutputStream,
    ) {
        t.writeTo(output)
    }
}
