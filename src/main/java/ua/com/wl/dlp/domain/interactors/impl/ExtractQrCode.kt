/*
 * Unwraps the QR code result and returns null when the response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.response.SingleResponse
import app.profile.QrCodeResponse

fun extractQrCode(singleResponse: SingleResponse<QrCodeResponse>?): QrCodeResponse? {
    return singleResponse?.getResult()
}
