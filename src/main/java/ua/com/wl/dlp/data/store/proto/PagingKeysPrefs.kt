/*
 * Keeps eleven next-page keys in an IntArray indexed directly by their proto field number, so slot
 * 0 is unused and the array has BOOKINGS + 1 slots. Rubric keys live in a separate map. writeTo
 * writes the non-zero keys and then one map entry per rubric, and parseFrom starts from a default
 * builder and fills both. Builders own a copied array and map, and build copies them again, so a
 * built instance stays unchanged after later builder calls.
 */
package ua.com.wl.dlp.data.store.proto

import java.io.InputStream
import java.io.OutputStream

/**
 * Next page keys of the remote paged lists (proto: int32 fields 1-11, map<int32, int32>
 * rubricsNextKeys = 12); 0 means no key stored.
 */
class PagingKeysPrefs private constructor(private val keys: IntArray, val rubricsNextKeys: Map<Int, Int>) {

    val notificationsHistoryNextKey get() = keys[NOTIFICATIONS_HISTORY]
    val citiesNextKey get() = keys[CITIES]
    val chainsNextKey get() = keys[CHAINS]
    val shopsNextKey get() = keys[SHOPS]
    val searchOffersNextKey get() = keys[SEARCH_OFFERS]
    val promosOffersNextKey get() = keys[PROMOS_OFFERS]
    val noveltyOffersNextKey get() = keys[NOVELTY_OFFERS]
    val boundedNoveltyOffersNextKey get() = keys[BOUNDED_NOVELTY_OFFERS]
    val favouriteOffersNextKey get() = keys[FAVOURITE_OFFERS]
    val ordersNextKey get() = keys[ORDERS]
    val bookingsNextKey get() = keys[BOOKINGS]

    /**
     * A fixed key with nothing stored reads as 0, but a rubric with no entry gives the caller's
     * default instead.
     */
    fun getRubricsNextKeysOrDefault(rubricId: Int, defaultValue: Int): Int = rubricsNextKeys[rubricId] ?: defaultValue

    /**
     * Copies both the array and the map, so the builder cannot alter this instance.
     */
    fun toBuilder(): Builder = Builder(keys.copyOf(), rubricsNextKeys.toMutableMap())

    fun writeTo(output: OutputStream) = ProtoWire.write(output) { stream ->
        for (number in NOTIFICATIONS_HISTORY..BOOKINGS) if (keys[number] != 0) stream.writeInt32(number, keys[number])
        // Rubric entries are written whatever their value, 0 included, so a stored 0 comes back as
        // an entry rather than as a missing rubric.
        rubricsNextKeys.forEach { (rubricId, key) -> ProtoWire.writeInt32Entry(stream, RUBRICS, rubricId, key) }
    }

    class Builder internal constructor(internal val keys: IntArray, private val rubrics: MutableMap<Int, Int>) {
        /**
         * number serves both as the proto field number and as the array index; the clear setters
         * call this with 0, which writeTo then leaves out.
         */
        private fun set(number: Int, value: Int) = apply { keys[number] = value }

        fun setNotificationsHistoryNextKey(value: Int) = set(NOTIFICATIONS_HISTORY, value)
        fun clearNotificationsHistoryNextKey() = set(NOTIFICATIONS_HISTORY, 0)
        fun setCitiesNextKey(value: Int) = set(CITIES, value)
        fun clearCitiesNextKey() = set(CITIES, 0)
        fun setChainsNextKey(value: Int) = set(CHAINS, value)
        fun clearChainsNextKey() = set(CHAINS, 0)
        fun setShopsNextKey(value: Int) = set(SHOPS, value)
        fun clearShopsNextKey() = set(SHOPS, 0)
        fun setSearchOffersNextKey(value: Int) = set(SEARCH_OFFERS, value)
        fun clearSearchOffersNextKey() = set(SEARCH_OFFERS, 0)
        fun setPromosOffersNextKey(value: Int) = set(PROMOS_OFFERS, value)
        fun clearPromosOffersNextKey() = set(PROMOS_OFFERS, 0)
        fun setNoveltyOffersNextKey(value: Int) = set(NOVELTY_OFFERS, value)
        fun clearNoveltyOffersNextKey() = set(NOVELTY_OFFERS, 0)
        fun setBoundedNoveltyOffersNextKey(value: Int) = set(BOUNDED_NOVELTY_OFFERS, value)
        fun clearBoundedNoveltyOffersNextKey() = set(BOUNDED_NOVELTY_OFFERS, 0)
        fun setFavouriteOffersNextKey(value: Int) = set(FAVOURITE_OFFERS, value)
        fun clearFavouriteOffersNextKey() = set(FAVOURITE_OFFERS, 0)
        fun setOrdersNextKey(value: Int) = set(ORDERS, value)
        fun clearOrdersNextKey() = set(ORDERS, 0)
        fun setBookingsNextKey(value: Int) = set(BOOKINGS, value)
        fun clearBookingsNextKey() = set(BOOKINGS, 0)

        fun putRubricsNextKeys(rubricId: Int, value: Int) = apply { rubrics[rubricId] = value }
        fun removeRubricsNextKeys(rubricId: Int) = apply { rubrics.remove(rubricId) }
        fun putAllRubricsNextKeys(values: Map<Int, Int>) = apply { rubrics.putAll(values) }
        fun clearRubricsNextKeys() = apply { rubrics.clear() }

        /**
         * Resets in place: the array keeps its 12 slots and only their values become 0.
         */
        fun clear() = apply {
            keys.fill(0)
            rubrics.clear()
        }

        /**
         * Copies again, so later calls on this builder do not reach the built instance.
         */
        fun build(): PagingKeysPrefs = PagingKeysPrefs(keys.copyOf(), rubrics.toMap())
    }

    companion object {
        private const val NOTIFICATIONS_HISTORY = 1
        private const val CITIES = 2
        private const val CHAINS = 3
        private const val SHOPS = 4
        private const val SEARCH_OFFERS = 5
        private const val PROMOS_OFFERS = 6
        private const val NOVELTY_OFFERS = 7
        private const val BOUNDED_NOVELTY_OFFERS = 8
        private const val FAVOURITE_OFFERS = 9
        private const val ORDERS = 10
        private const val BOOKINGS = 11
        private const val RUBRICS = 12

        /**
         * A size of BOOKINGS + 1, which is 12, lets field numbers 1 to 11 index the array
         * directly.
         */
        private val DEFAULT_INSTANCE = PagingKeysPrefs(IntArray(BOOKINGS + 1), emptyMap())

        @JvmStatic
        fun getDefaultInstance(): PagingKeysPrefs = DEFAULT_INSTANCE

        /**
         * Starts from copies of the default's zeroed array and empty map.
         */
        @JvmStatic
        fun newBuilder(): Builder = DEFAULT_INSTANCE.toBuilder()

        @JvmStatic
        fun parseFrom(input: InputStream): PagingKeysPrefs {
            val builder = newBuilder()
            ProtoWire.read(input) { number, stream ->
                when (number) {
                    in NOTIFICATIONS_HISTORY..BOOKINGS -> builder.keys[number] = stream.readInt32()
                    RUBRICS -> {
                        // A key or value missing inside an entry stays 0, and a rubric id that
                        // repeats replaces its earlier entry.
                        val (rubricId, key) = ProtoWire.readEntry(stream, 0, 0, { it.readInt32() }, { it.readInt32() })
                        builder.putRubricsNextKeys(rubricId, key)
                    }
                    else -> return@read false
                }
                true
            }
            return builder.build()
        }
    }
}
