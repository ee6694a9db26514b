/*
 * Adapts PagingKeysPrefs to the DataStore Serializer contract: it parses the stored file as one
 * message, writes the message's bytes back, and returns the default instance when no file exists
 * yet.
 */
package app.prefs.warnschedule;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import androidx.datastore.core.Serializer;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PagingKeysSerializer implements Serializer {
    /**
     * Holds no state, so one shared instance serves any number of stores.
     */
    public static final PagingKeysSerializer INSTANCE = new PagingKeysSerializer();

    @Override
    public Object readFrom(InputStream input) throws CorruptionException {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            PagingKeysPrefs parseFrom = PagingKeysPrefs.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "PagingKeysPrefs.parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException exception) {
            // CorruptionException marks the file as unreadable for DataStore, rather than
            // surfacing a plain parse error.
            throw new CorruptionException("Cannot read proto", exception);
        }
    }

    @Override
    public void writeTo(Object obj, OutputStream outputStream) throws IOException {
        // The cast relies on this serializer's DataStore passing it only PagingKeysPrefs values.
        PagingKeysPrefs pagingKeysPrefs = (PagingKeysPrefs) obj;
        Intrinsics.checkNotNullParameter(pagingKeysPrefs, "");
        Intrinsics.checkNotNullParameter(outputStream, "output");
        pagingKeysPrefs.writeTo(outputStream);
    }

    @Override
    public Object getDefaultValue() {
        // DataStore returns this when the file is missing, so every paging key reads 0 and the
        // rubric map reads empty until the first save.
        PagingKeysPrefs defaultInstance = PagingKeysPrefs.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "PagingKeysPrefs.getDefaultInstance()");
        return defaultInstance;
    }
}
