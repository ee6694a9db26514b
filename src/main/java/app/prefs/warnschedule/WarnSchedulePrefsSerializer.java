/*
 * Adapts WarnSchedulePrefs to an androidx DataStore Serializer. Reads parse the stored bytes,
 * writes emit the message's protobuf encoding, and the shared default instance is returned as the
 * value when nothing is stored yet. Because the serializer keeps no state, a single INSTANCE is
 * shared.
 */
package app.prefs.warnschedule;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import androidx.datastore.core.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WarnSchedulePrefsSerializer implements Serializer {
    public static final WarnSchedulePrefsSerializer INSTANCE = new WarnSchedulePrefsSerializer();

    @Override
    public void writeTo(Object value, OutputStream outputStream) throws IOException {
        // The untyped Serializer passes in an Object, so the cast throws ClassCastException for
        // any other type before anything is written.
        WarnSchedulePrefs warnSchedulePrefs = (WarnSchedulePrefs) value;
        Intrinsics.checkNotNullParameter(warnSchedulePrefs, "");
        Intrinsics.checkNotNullParameter(outputStream, "output");
        warnSchedulePrefs.writeTo(outputStream);
    }

    @Override
    public Object getDefaultValue() {
        WarnSchedulePrefs defaultInstance = WarnSchedulePrefs.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "WarnSchedulePrefs.getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object readFrom(InputStream inputStream) throws CorruptionException {
        // A null stream fails here instead of inside the parser.
        Intrinsics.checkNotNullParameter(inputStream, "input");
        try {
            WarnSchedulePrefs parseFrom = WarnSchedulePrefs.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(parseFrom, "WarnSchedulePrefs.parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException e) {
            // Turning parse failures into CorruptionException lets DataStore treat the file as
            // corrupt and hand it to any configured corruption handler, rather than surfacing a
            // protobuf exception.
            throw new CorruptionException("Cannot read proto", e);
        }
    }
}
