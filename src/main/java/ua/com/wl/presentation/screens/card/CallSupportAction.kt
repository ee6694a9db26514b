/*
 * Dials the first number in the business info's comma-separated phone string through an
 * ACTION_VIEW tel: intent, and does nothing when there is no business info or no usable number.
 */
package ua.com.wl.presentation.screens.card

import android.content.Context
import android.content.Intent
import android.net.Uri

import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

internal class CallSupportAction(
    private val businessInfo: BusinessInfoPrefs?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val trimmedStr = businessInfo?.phone?.trim()
        // split always returns at least one element, so get(0) cannot go out of bounds: " 111, 222
        // " trims to "111, 222" and yields "111".
        val phone = trimmedStr?.split(",")
        val supportPhone = phone?.get(0)

        if (supportPhone.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("tel:$supportPhone")
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
