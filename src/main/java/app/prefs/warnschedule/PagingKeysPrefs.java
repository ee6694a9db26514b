/*
 * Protocol-buffer-lite message storing paging cursors: one integer next-page key per list, plus a
 * map of integer keys to integer next keys for rubrics. A default instance registered at class
 * load seeds parsing, builders and the DataStore default. dynamicMethod gives the runtime its
 * field layout, new instances and a parser created on first use. The static set and clear methods
 * write directly into a given message, and the map is copied before its first write so the shared
 * empty map never changes. Rubric keys are read through an unmodifiable view or a lookup with a
 * fallback.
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
import java.util.Collections;
import java.util.Map;

public final class PagingKeysPrefs extends GeneratedMessageLite<PagingKeysPrefs, PagingKeysPrefs.Builder> implements MessageLiteOrBuilder {
    private static final PagingKeysPrefs DEFAULT_INSTANCE;
    /**
     * Fields 1 to 11 are the single keys and 12 is the rubric map; each number must stay fixed
     * once files exist, since stored values are matched by number.
     */
    public static final int BOOKINGSNEXTKEY_FIELD_NUMBER = 11;
    public static final int ORDERSNEXTKEY_FIELD_NUMBER = 10;
    public static final int SHOPSNEXTKEY_FIELD_NUMBER = 4;
    public static final int FAVOURITEOFFERSNEXTKEY_FIELD_NUMBER = 9;
    public static final int CITIESNEXTKEY_FIELD_NUMBER = 2;
    public static final int BOUNDEDNOVELTYOFFERSNEXTKEY_FIELD_NUMBER = 8;
    public static final int CHAINSNEXTKEY_FIELD_NUMBER = 3;
    public static final int RUBRICSNEXTKEYS_FIELD_NUMBER = 12;
    public static final int PROMOSOFFERSNEXTKEY_FIELD_NUMBER = 6;
    public static final int NOTIFICATIONSHISTORYNEXTKEY_FIELD_NUMBER = 1;
    public static final int NOVELTYOFFERSNEXTKEY_FIELD_NUMBER = 7;
    /**
     * Made on first request in dynamicMethod; volatile so the double-checked lock shows other
     * threads a fully built parser.
     */
    private static volatile Parser<PagingKeysPrefs> PARSER;
    public static final int SEARCHOFFERSNEXTKEY_FIELD_NUMBER = 5;
    /**
     * Integer keys default to 0, which is also the value every clear method writes back.
     */
    private int bookingsNextKey_;
    private int boundedNoveltyOffersNextKey_;
    private int chainsNextKey_;
    private int citiesNextKey_;
    private int favouriteOffersNextKey_;
    private int notificationsHistoryNextKey_;
    private int noveltyOffersNextKey_;
    private int ordersNextKey_;
    /**
     * Starts as the shared immutable empty map; every write must go through
     * getMutableRubricsNextKeysMap so that shared map is never changed.
     */
    private MapFieldLite<Integer, Integer> rubricsNextKeys_ = MapFieldLite.emptyMapField();
    private int promosOffersNextKey_;
    private int searchOffersNextKey_;
    private int shopsNextKey_;

    // Default key/value entry used to describe the rubricsNextKeys_ map field.
    public static final class RubricsEntry {
        /**
         * Declares both key and value as INT32 with default 0; dynamicMethod passes it right after
         * the map's field name so the runtime can encode entries.
         */
        public static final MapEntryLite<Integer, Integer> rubricsEntryDefaults = new MapEntryLite<>(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0);
    }

    static {
        PagingKeysPrefs pagingKeysPrefs = new PagingKeysPrefs();
        DEFAULT_INSTANCE = pagingKeysPrefs;
        GeneratedMessageLite.registerDefaultInstance(PagingKeysPrefs.class, pagingKeysPrefs);
    }

    /**
     * Mutates the given message in place; callers pass a message they are building, not the shared
     * default instance.
     */
    public static void setNotificationsHistoryNextKey(PagingKeysPrefs prefs, int value) {
        prefs.notificationsHistoryNextKey_ = value;
    }

    public static void setPromosOffersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.promosOffersNextKey_ = value;
    }

    public static void setNoveltyOffersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.noveltyOffersNextKey_ = value;
    }

    /**
     * Zero is the default, so a cleared key reads the same as one that was never set.
     */
    public static void clearNoveltyOffersNextKey(PagingKeysPrefs prefs) {
        prefs.noveltyOffersNextKey_ = 0;
    }

    public static void setBoundedNoveltyOffersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.boundedNoveltyOffersNextKey_ = value;
    }

    public static void clearBoundedNoveltyOffersNextKey(PagingKeysPrefs prefs) {
        prefs.boundedNoveltyOffersNextKey_ = 0;
    }

    public static void setFavouriteOffersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.favouriteOffersNextKey_ = value;
    }

    public static void clearFavouriteOffersNextKey(PagingKeysPrefs prefs) {
        prefs.favouriteOffersNextKey_ = 0;
    }

    public static void setOrdersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.ordersNextKey_ = value;
    }

    public static void clearOrdersNextKey(PagingKeysPrefs prefs) {
        prefs.ordersNextKey_ = 0;
    }

    public static void setBookingsNextKey(PagingKeysPrefs prefs, int value) {
        prefs.bookingsNextKey_ = value;
    }

    public static void clearBookingsNextKey(PagingKeysPrefs prefs) {
        prefs.bookingsNextKey_ = 0;
    }

    public static Map getMutableRubricsNextKeysMap(PagingKeysPrefs prefs) {
        // Copy on first write: the default map is immutable, so it is replaced once by a mutable
        // copy and later calls reuse that copy. Example: the first call on a fresh message creates
        // a new map, and a second call returns the same map.
        if (!prefs.rubricsNextKeys_.isMutable()) {
            prefs.rubricsNextKeys_ = prefs.rubricsNextKeys_.mutableCopy();
        }
        return prefs.rubricsNextKeys_;
    }

    public static void setCitiesNextKey(PagingKeysPrefs prefs, int value) {
        prefs.citiesNextKey_ = value;
    }

    public static void clearCitiesNextKey(PagingKeysPrefs prefs) {
        prefs.citiesNextKey_ = 0;
    }

    public static void setChainsNextKey(PagingKeysPrefs prefs, int value) {
        prefs.chainsNextKey_ = value;
    }

    public static void clearChainsNextKey(PagingKeysPrefs prefs) {
        prefs.chainsNextKey_ = 0;
    }

    public static void setShopsNextKey(PagingKeysPrefs prefs, int value) {
        prefs.shopsNextKey_ = value;
    }

    public static void clearShopsNextKey(PagingKeysPrefs prefs) {
        prefs.shopsNextKey_ = 0;
    }

    public static void setSearchOffersNextKey(PagingKeysPrefs prefs, int value) {
        prefs.searchOffersNextKey_ = value;
    }

    /**
     * Read-only view; to change entries, use getMutableRubricsNextKeysMap.
     */
    public Map<Integer, Integer> getRubricsNextKeysMap() {
        return Collections.unmodifiableMap(this.rubricsNextKeys_);
    }

    public int getRubricsNextKeysOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> rubricsNextKeys = this.rubricsNextKeys_;
        // containsKey is checked first, so a missing key yields the fallback instead of unboxing
        // null. Example: with entries {3=2}, key 3 gives 2, while key 5 with default 0 gives 0.
        return rubricsNextKeys.containsKey(Integer.valueOf(key)) ? rubricsNextKeys.get(Integer.valueOf(key)).intValue()
                : defaultValue;
    }

    public static PagingKeysPrefs defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PagingKeysPrefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Malformed bytes surface as InvalidProtocolBufferException, which PagingKeysSerializer wraps
     * as a DataStore corruption error.
     */
    public static PagingKeysPrefs parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public int getBookingsNextKey() {
        return this.bookingsNextKey_;
    }

    public int getBoundedNoveltyOffersNextKey() {
        return this.boundedNoveltyOffersNextKey_;
    }

    public int getChainsNextKey() {
        return this.chainsNextKey_;
    }

    public int getCitiesNextKey() {
        return this.citiesNextKey_;
    }

    public int getFavouriteOffersNextKey() {
        return this.favouriteOffersNextKey_;
    }

    public int getNotificationsHistoryNextKey() {
        return this.notificationsHistoryNextKey_;
    }

    public int getNoveltyOffersNextKey() {
        return this.noveltyOffersNextKey_;
    }

    public int getOrdersNextKey() {
        return this.ordersNextKey_;
    }

    public int getPromosOffersNextKey() {
        return this.promosOffersNextKey_;
    }

    public int getSearchOffersNextKey() {
        return this.searchOffersNextKey_;
    }

    public int getShopsNextKey() {
        return this.shopsNextKey_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<PagingKeysPrefs> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime maps fields from these names and the info string, and the entry
                // defaults give the map's key and value types, so reordering them breaks reading
                // of stored data.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"notificationsHistoryNextKey_", "citiesNextKey_", "chainsNextKey_", "shopsNextKey_", "searchOffersNextKey_", "promosOffersNextKey_", "noveltyOffersNextKey_", "boundedNoveltyOffersNextKey_", "favouriteOffersNextKey_", "ordersNextKey_", "bookingsNextKey_", "rubricsNextKeys_", RubricsEntry.rubricsEntryDefaults});
            case 3:
                return new PagingKeysPrefs();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // The second null check inside the lock keeps two threads from each building a
                    // parser.
                    synchronized (PagingKeysPrefs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder seeded with the default instance; it declares no setters of its own here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PagingKeysPrefs, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PagingKeysPrefs.defaultInstanceForBuilder());
        }
    }
}
