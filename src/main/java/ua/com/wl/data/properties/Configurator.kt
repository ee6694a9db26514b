/*
 * Reads key-value settings from the bundled configurations.properties asset once, when the object
 * is built, and serves them through typed getters. Each getter looks up a key and falls back to
 * the caller's default when the key is absent or its text will not parse. A missing or unreadable
 * asset therefore yields defaults everywhere. It also maps a business-chosen barcode name onto the
 * ZXing format used for rendering.
 */
package ua.com.wl.data.properties

import android.content.Context

import java.util.Properties

class Configurator(context: Context) {

    private val props: Properties = Properties()
    val properties: Properties get() = props
    /**
     * Template.valueOf needs an exact constant name; with no DLP_TEMPLATE key the FOOD name is
     * used.
     */
    val template: Template get() = Template.valueOf(getString("DLP_TEMPLATE", Template.FOOD.name))

    init {
        try {
            val config = "configurations.properties"
            val assetManager = context.assets
            val inputStream = assetManager.open(config)
            // If opening or loading fails, props stays empty and every getter returns its default.
            props.load(inputStream)
        } catch (ex: Exception) {
        }
    }

    val preOrderTimeOffsetMin: Int
        get() {
            return getInt("DLP_PRE_ORDER_TIME_OFFSET_MIN", 60)
        }

    val maxPagesCount: Int
        get() = getInt("DLP_BOUNDED_HORIZONTAL_LIST_MAX_PAGES_COUNT", 1)

    fun getString(key: String, default: String): String {
        return props.getProperty(key, default)
    }

    val isShopChainSupported: Boolean
        get() = getBoolean("DLP_IS_SHOP_CHAIN_SUPPORTED", false)

    val isPendingShopAllowed: Boolean
        get() = getBoolean("DLP_IS_PENDING_SHOP_ALLOWED", false)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var value = defaultValue
        try {
            // A missing key makes the cast fail and keeps the default; a present key gives true
            // only for "true" in any case, so "yes" gives false rather than the default.
            value = (props[key] as String).toBoolean()
        } catch (ex: Exception) {
        }
        return value
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        var value: Float
        value = defaultValue
        try {
            value = (props[key] as String).toFloat()
        } catch (ex: Exception) {
        }
        return value
    }

    fun getInt(key: String, defaultValue: Int): Int {
        var value: Int
        value = defaultValue
        try {
            // For example a stored "12.5" fails toInt here, so the default is returned.
            value = (props[key] as String).toInt()
        } catch (ex: Exception) {
        }
        return value
    }

    fun getLong(key: String, defaultValue: Long): Long {
        var value: Long
        value = defaultValue
        try {
            value = (props[key] as String).toLong()
        } catch (ex: Exception) {
        }
        return value
    }

    /**
     * The barcode format named by the business (its name, any case); QR when it names none or an
     * unknown one.
     */
    fun getBarcodeFormat(format: String?): BarcodeFormat =
        BarcodeFormat.values().firstOrNull { it.name.equals(format, ignoreCase = true) } ?: BarcodeFormat.QR

    enum class BarcodeFormat {
        QR, EAN_8, EAN_13, CODE_128;

        /**
         * This when is exhaustive over the enum, so a new constant needs its ZXing mapping here
         * before the code compiles.
         */
        fun toZxingFormat(): com.google.zxing.BarcodeFormat = when (this) {
            QR -> com.google.zxing.BarcodeFormat.QR_CODE
            EAN_8 -> com.google.zxing.BarcodeFormat.EAN_8
            EAN_13 -> com.google.zxing.BarcodeFormat.EAN_13
            CODE_128 -> com.google.zxing.BarcodeFormat.CODE_128
        }
    }

}
