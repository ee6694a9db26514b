package app.prefs.warnschedule;

import androidx.datastore.core.CorruptionException;

import com.google.protobuf.InvalidProtocolBufferException;

import j.m.a.f;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class WarnSchedulePrefsSerializer implements f {
    public static final WarnSchedulePrefsSerializer INSTANCE = new WarnSchedulePrefsSerializer();

    @Override
    public void a(Object value, OutputStream outputStream) throws IOException {
        WarnSchedulePrefs warnSchedulePrefs = (WarnSchedulePrefs) value;
        Intrinsics.e(warnSchedulePrefs, "");
        Intrinsics.e(outputStream, "output");
        warnSchedulePrefs.t(outputStream);
    }

    @Override
    public Object b() {
        WarnSchedulePrefs defaultInstance = WarnSchedulePrefs.getDefaultInstance();
        Intrinsics.d(defaultInstance, "WarnSchedulePrefs.getDefaultInstance()");
        return defaultInstance;
    }

    @Override
    public Object c(InputStream inputStream) throws CorruptionException {
        Intrinsics.e(inputStream, "input");
        try {
            WarnSchedulePrefs parseFrom = WarnSchedulePrefs.parseFrom(inputStream);
            Intrinsics.d(parseFrom, "WarnSchedulePrefs.parseFrom(input)");
            return parseFrom;
        } catch (InvalidProtocolBufferException e) {
            throw new CorruptionException("Cannot read proto", e);
        }
    }
}
