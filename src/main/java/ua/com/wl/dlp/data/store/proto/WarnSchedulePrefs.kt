/*
 * Holds a map from shop id to the time of the last warning that never changes after construction.
 * writeTo stores each entry as field 1 through ProtoWire, and parseFrom reads the entries back; a
 * later entry for the same shop replaces an earlier one. A builder works on a mutable copy and
 * build copies it again, so a built instance never changes after later builder calls.
 */
package ua.com.wl.dlp.data.store.proto

import java.io.InputStream
import java.io.OutputStream

/**
 * Per shop, the epoch-millis time of the last pre-order schedule warning
 * (proto: map<int32, uint64> shopPreOrderScheduleLastWarnTimestamp = 1).
 */
class WarnSchedulePrefs private constructor(private val lastWarn: Map<Int, Long>) {

    /** 0 when no warning was stored for the shop. */
    fun getShopPreOrderScheduleLastWarn(shopId: Long): Long = lastWarn[shopId.toInt()] ?: 0L

    fun toBuilder(): Builder = Builder(lastWarn.toMutableMap())

    fun writeTo(output: OutputStream) = ProtoWire.write(output) { stream ->
        lastWarn.forEach { (shopId, time) -> ProtoWire.writeInt64Entry(stream, 1, shopId, time) }
    }

    class Builder internal constructor(private val lastWarn: MutableMap<Int, Long>) {
        /**
         * The map keys are Int, so the Long shop id is narrowed with toInt here, and the getter
         * narrows it the same way so that both sides match.
         */
        fun putShopPreOrderScheduleLastWarn(shopId: Long, time: Long): Builder = apply { lastWarn[shopId.toInt()] = time }

        fun clear(): Builder = apply { lastWarn.clear() }

        fun build(): WarnSchedulePrefs = WarnSchedulePrefs(lastWarn.toMap())
    }

    companion object {
        private val DEFAULT_INSTANCE = WarnSchedulePrefs(emptyMap())

        @JvmStatic
        fun getDefaultInstance(): WarnSchedulePrefs = DEFAULT_INSTANCE

        @JvmStatic
        fun newBuilder(): Builder = DEFAULT_INSTANCE.toBuilder()

        @JvmStatic
        fun parseFrom(input: InputStream): WarnSchedulePrefs {
            val lastWarn = mutableMapOf<Int, Long>()
            ProtoWire.read(input) { number, stream ->
                if (number != 1) return@read false
                // A missing shop id or time inside an entry defaults to 0.
                val (shopId, time) = ProtoWire.readEntry(stream, 0, 0L, { it.readInt32() }, { it.readUInt64() })
                lastWarn[shopId] = time
                true
            }
            return WarnSchedulePrefs(lastWarn)
        }
    }
}
