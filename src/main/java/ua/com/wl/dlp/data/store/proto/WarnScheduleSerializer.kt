/*
 * Tells DataStore how to turn WarnSchedulePrefs into bytes and back, with the proto's default
 * instance standing in for a missing file. Parse failures are rethrown as CorruptionException so
 * DataStore treats the file as corrupt.
 */
package ua.com.wl.dlp.data.store.proto

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object WarnScheduleSerializer : Serializer<WarnSchedulePrefs> {

    override val defaultValue: WarnSchedulePrefs
        get() = WarnSchedulePrefs.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): WarnSchedulePrefs {
        return try {
            WarnSchedulePrefs.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto", exception)
        }
    }

    override suspend fun writeTo(t: WarnSchedulePrefs, output: OutputStream) {
        t.writeTo(output)
    }
}
