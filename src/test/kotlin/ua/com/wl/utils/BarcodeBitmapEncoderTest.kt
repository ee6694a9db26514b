/*
 * Robolectric tests of BarcodeBitmapEncoder.encode(contents, format, width, height), run under a
 * plain Application so the app's own startup plays no part. A bitmap comes back for QR, EAN-13 and
 * CODE_128 contents. For null contents, or contents that EAN-13 rejects, the result is null rather
 * than an exception.
 */
package ua.com.wl.utils

import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The loyalty card and the invite sheet draw the consumer's code with this encoder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeBitmapEncoderTest {

    @Test
    fun qrCodeOfCardNumberIsDrawn() {
        val bitmap = BarcodeBitmapEncoder.encode("2900000123456", BarcodeFormat.QR_CODE, 200, 200)
        assertNotNull(bitmap)
        // The check accepts a bitmap larger than the 200 by 200 asked for and fails only on a
        // smaller one.
        assertTrue(bitmap!!.width >= 200 && bitmap.height >= 200)
    }

    @Test
    fun ean13AndCode128AreDrawn() {
        assertNotNull(BarcodeBitmapEncoder.encode("2900000123458", BarcodeFormat.EAN_13, 300, 100))
        assertNotNull(BarcodeBitmapEncoder.encode("REF-CODE-42", BarcodeFormat.CODE_128, 300, 100))
    }

    @Test
    fun missingOrInvalidContentsGiveNoBitmap() {
        assertNull(BarcodeBitmapEncoder.encode(null, BarcodeFormat.QR_CODE, 200, 200))
        // EAN-13 takes digits only, with a valid check digit (2900000123458 is valid, ...457 not)
        assertNull(BarcodeBitmapEncoder.encode("2900000123457", BarcodeFormat.EAN_13, 300, 100))
        assertNull(BarcodeBitmapEncoder.encode("not digits", BarcodeFormat.EAN_13, 300, 100))
    }
}
