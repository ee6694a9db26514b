/*
 * A protobuf-lite message that holds one map field, shopPreOrderScheduleLastWarnTimestamp_, from
 * int keys to 64-bit values. A static initializer creates and registers one shared default
 * instance, and the Builder, the parser and the runtime callbacks in dynamicMethod all start from
 * it. Reads go through getLastWarnTimestampOrDefault. Writes need internalGetMutableTimestamps,
 * which first swaps a read-only map for a mutable copy. The wire layout of the map comes from the
 * DefaultsHolder entry and the field list given in the message info.
 */
package app.prefs.warnschedule;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import java.io.InputStream;
import java.util.Map;

public final class WarnSchedulePrefs extends GeneratedMessageLite<WarnSchedulePrefs, WarnSchedulePrefs.Builder> implements MessageLiteOrBuilder {
    private static final WarnSchedulePrefs DEFAULT_INSTANCE;
    /**
     * The map's field number on the wire; changing it would stop data already stored from being
     * read back into this field.
     */
    public static final int SHOPPREORDERSCHEDULELASTWARNTIMESTAMP_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser built by one thread in the double-checked block of dynamicMethod is
     * seen fully built by other threads.
     */
    private static volatile Parser<WarnSchedulePrefs> PARSER;
    /**
     * Starts as the shared immutable empty map field, so it has to be replaced with a mutable copy
     * before any write.
     */
    private MapFieldLite<Integer, Long> shopPreOrderScheduleLastWarnTimestamp_ = MapFieldLite.emptyMapField();

    public static final class Builder extends GeneratedMessageLite.Builder<WarnSchedulePrefs, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(WarnSchedulePrefs.defaultInstance());
        }
    }

    // Default map entry describing the key and value wire types of the timestamp map.
    public static final class DefaultsHolder {
        /**
         * Kept in a nested class so the entry is built only when the message info first reads it;
         * keys are encoded as INT32 and values as UINT64, and both default to zero.
         */
        public static final MapEntryLite<Integer, Long> shopPreOrderScheduleLastWarnTimestamp_ = new MapEntryLite<>(WireFormat.FieldType.INT32, Integer.valueOf(0), WireFormat.FieldType.UINT64, Long.valueOf(0));
    }

    static {
        WarnSchedulePrefs warnSchedulePrefs = new WarnSchedulePrefs();
        DEFAULT_INSTANCE = warnSchedulePrefs;
        // Registering the default instance lets the protobuf runtime find it by class when it
        // parses or builds messages.
        GeneratedMessageLite.registerDefaultInstance(WarnSchedulePrefs.class, warnSchedulePrefs);
    }

    public static Map<Integer, Long> internalGetMutableTimestamps(WarnSchedulePrefs prefs) {
        // Copy-on-write: a frozen or shared map is copied once, so later writes through the
        // returned Map change only this message.
        if (!prefs.shopPreOrderScheduleLastWarnTimestamp_.isMutable()) {
            prefs.shopPreOrderScheduleLastWarnTimestamp_ = prefs.shopPreOrderScheduleLastWarnTimestamp_.mutableCopy();
        }
        return prefs.shopPreOrderScheduleLastWarnTimestamp_;
    }

    /**
     * For example, with the map holding 7 mapped to 1000, key 7 returns 1000 and key 8 returns
     * defaultValue; a key absent from the map never reads as zero unless the caller passes zero.
     */
    public long getLastWarnTimestampOrDefault(int key, long defaultValue) {
        MapFieldLite<Integer, Long> timestamps = this.shopPreOrderScheduleLastWarnTimestamp_;
        return timestamps.containsKey(Integer.valueOf(key))
                ? timestamps.get(Integer.valueOf(key)).longValue() : defaultValue;
    }

    // Answers the protobuf runtime's requests, selected by the operation's ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        int ordinal = methodToInvoke.ordinal();
        // The ordinals follow the runtime's MethodToInvoke order; ordinal 0 asks whether the
        // message is initialized, and the answer 1 means it always is, since no field is required.
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The object array names the map field and supplies its default entry, which the
            // runtime uses to read and write field 1.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"shopPreOrderScheduleLastWarnTimestamp_", DefaultsHolder.shopPreOrderScheduleLastWarnTimestamp_});
        } else if (ordinal == 3) {
            return new WarnSchedulePrefs();
        } else {
            if (ordinal == 4) {
                return new Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                // Double-checked locking: the field is read once without the lock and again inside
                // it, so only one parser is ever stored.
                Parser<WarnSchedulePrefs> parser = PARSER;
                if (parser == null) {
                    synchronized (WarnSchedulePrefs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any other ordinal is rejected.
            throw new UnsupportedOperationException();
        }
    }

    public static WarnSchedulePrefs defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WarnSchedulePrefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses against the default instance; malformed bytes raise InvalidProtocolBufferException,
     * which the serializer turns into a CorruptionException.
     */
    public static WarnSchedulePrefs parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
}
