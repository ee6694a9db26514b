/*
 * Wraps the ZXing IntentIntegrator as an Activity Result contract: it sets up the caller's
 * integrator to scan QR codes only, through CapturePortraitActivity, turns it into a scan intent,
 * and parses the returned result into an IntentResult or null.
 */
package ua.com.wl.presentation.screens.referral.invite

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity

class QrCodeScannerContract : ActivityResultContract<IntentIntegrator, IntentResult?>() {
    override fun createIntent(context: Context, input: IntentIntegrator): Intent =
        input.apply {
            captureActivity = CapturePortraitActivity::class.java
            setDesiredBarcodeFormats(listOf(IntentIntegrator.QR_CODE))
            setOrientationLocked(false)
            setCameraId(0)
            setPrompt("")
        }.createScanIntent()

    override fun parseResult(resultCode: Int, intent: Intent?): IntentResult? =
        IntentIntegrator.parseActivityResult(resultCode, intent)
}
