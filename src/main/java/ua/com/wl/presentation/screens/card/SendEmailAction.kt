/*
 * Builds a plain-text support email and opens it through a chooser limited to the Gmail package.
 * The recipient is the first comma-separated address from the business info. The body lists the
 * app version, the profile's name, email and phone, and the device make, model and OS level. Null
 * profile fields appear as the text "null".
 */
package ua.com.wl.presentation.screens.card

import android.content.Context
import android.content.Intent
import android.os.Build

import app.profile2.Profile
import ua.com.wl.dlp.data.store.proto.BusinessInfoPrefs

internal class SendEmailAction(
    private val businessInfo: BusinessInfoPrefs?,
    private val profile: Profile?,
    private val context: Context,
    private val appVersion: String
) : () -> Unit {
    override fun invoke() {
        val trimmedStr = businessInfo?.email?.trim()
        val email = trimmedStr?.split(",")
        // As with the phone, split returns at least one element, so get(0) always succeeds once
        // there is an email string.
        val supportEmail = email?.get(0)

        val profileEmail = profile?.email
        val profileFullName = profile?.fullName
        val profilePhone = profile?.phone

        val appVersion = appVersion
        // Joins manufacturer and model with a space, giving for example "Google Pixel 7".
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        val osName = "ANDROID"
        val osVersion = "SDK level: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"

        val builder = StringBuilder()
        builder.append("Additional info.\n")
        builder.append("mobile_app_version:$appVersion").append("\n")
        builder.append("full_name: $profileFullName").append("\n")
        // The profile email line is written only when a support address was found.
        if (!supportEmail.isNullOrEmpty()) {
            builder.append("email:$profileEmail").append("\n")
        }
        builder.append("mobile_phone: $profilePhone")
        builder.append("\n")
        builder.append("mobile_phone_info:")
        builder.append("\n")
        builder.append("model: $deviceModel")
        builder.append("\n")
        builder.append("operation_system: $osName")
        builder.append("\n")
        builder.append("os_version: $osVersion")
        builder.append("\n")
        // The result looks like "Additional info.\nmobile_app_version:1.0\nfull_name: ...", with
        // each key on its own line.
        val text = builder.toString()

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"

        val messageString = text

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        intent.putExtra(Intent.EXTRA_TEXT, messageString)
        // setPackage limits resolution to the Gmail app; startActivity throws if it is not
        // installed, and the try below catches that.
        intent.setPackage("com.google.android.gm")

        val chooserIntent = Intent.createChooser(intent, null)
        try {
            context.startActivity(chooserIntent)
        } catch (e: Exception) {
        }
    }
}
