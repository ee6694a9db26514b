package ua.com.wl.presentation.helpers.zxing;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Barcode capture activity used for scanning in portrait mode.
 */
public final class CapturePortraitActivity extends CaptureActivity {
}
