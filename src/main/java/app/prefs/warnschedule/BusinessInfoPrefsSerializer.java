/*
 * Adapts BusinessInfoPrefs to the DataStore Serializer contract: it reads the stored file as one
 * protobuf message, writes the message's bytes back, and supplies the default instance when
 * nothing is stored yet.
 */
package app.prefs.warnschedule;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import androidx.datastore.core.Serializer;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BusinessInfoPrefsSerializer implements Serializer {
    /**
     * Holds no state, so one shared instance serves every store.
     */
    public static final BusinessInfoPrefsSerializer INSTANCE = new BusinessInfoPrefsSerializer();

    @Override
    public Object readFrom(InputStream input) throws CorruptionException {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            BusinessInfoPrefs parseFrom = BusinessInfoPrefs.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "BusinessInfoPrefs.parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException exception) {
            // Wrapping the error as CorruptionException tells DataStore the stored file is
            // unreadable, rather than failing with a plain parse error.
            throw new CorruptionException("Cannot read proto", exception);
        }
    }

    @Override
    public void writeTo(Object obj, OutputStream outputStream) throws IOException {
        // The cast holds because this serializer's DataStore only hands it BusinessInfoPrefs
        // values.
        BusinessInfoPrefs businessInfoPrefs = (BusinessInfoPrefs) obj;
        Intrinsics.checkNotNullParameter(businessInfoPrefs, "");
        Intrinsics.checkNotNullParameter(outputStream, "output");
        businessInfoPrefs.writeTo(outputStream);
    }

    @Override
    public Object getDefaultValue() {
        // DataStore uses this value when the file does not exist yet, so a fresh install reads an
        // all-default message.
        BusinessInfoPrefs defaultInstance = BusinessInfoPrefs.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "BusinessInfoPrefs.getDefaultInstance()");
        return defaultInstance;
    }
}
