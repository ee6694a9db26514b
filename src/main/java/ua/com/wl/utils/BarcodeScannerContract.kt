/*
 * Wraps a ZXing IntentIntegrator scan as an Activity Result contract. The caller launches it with
 * an integrator and gets back the parsed scan result, which may be null.
 */
package ua.com.wl.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity

class BarcodeScannerContract : ActivityResultContract<IntentIntegrator, IntentResult?>() {

    /**
     * Changes the integrator passed in, so any capture activity, formats or these extras the
     * caller set are overwritten. Camera 0 is selected and orientation is left unlocked.
     */
    override fun createIntent(context: Context, input: IntentIntegrator): Intent {
        input.setCaptureActivity(CapturePortraitActivity::class.java)
        input.setDesiredBarcodeFormats(listOf(IntentIntegrator.QR_CODE, IntentIntegrator.CODE_128, IntentIntegrator.EAN_13))
        input.addExtra(Intents.Scan.PROMPT_MESSAGE, "")
        input.addExtra(Intents.Scan.CAMERA_ID, 0)
        input.addExtra(Intents.Scan.ORIENTATION_LOCKED, false)
        return input.createScanIntent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): IntentResult? =
        IntentIntegrator.parseActivityResult(resultCode, intent)
}
