/*
 * Passes a QR code response to profileAssistant, doing nothing when it is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.profile.QrCodeResponse

suspend fun ConsumerInteractorImpl.processQrCode(qrCodeResponse: QrCodeResponse?) {
    qrCodeResponse?.let {
        profileAssistant.processQrCodeResponse(it)
    }
}
