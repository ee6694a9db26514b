/*
 * Holds a user's sign-up and sign-in details as a Parcelable, with every field nullable so partial
 * data can be carried.
 */
package ua.com.wl.dlp.core.navigation_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val phoneNumber: String?,
    val smsCode: String?,
    val cityId: Long?,
    val callId: String?,
    val name: String?,
    val email: String? = null,
    val inviteCode: String? = null
) : Parcelable
