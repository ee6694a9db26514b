/*
 * Assembles a ProfileRequest by running a configuration block on a fresh Builder, with language
 * and timezone taken from the JVM defaults.
 */
@file:JvmName("ProfileRequestKt")

package ua.com.wl.dlp.data.api.requests.consumer.profile

import java.util.Locale
import java.util.TimeZone

inline fun buildProfileRequest(block: ProfileRequest.Builder.() -> Unit): ProfileRequest {
    val builder = ProfileRequest.Builder()
    val locale = Locale.getDefault()
    val timeZone = TimeZone.getDefault()
    val language = locale.language
    val timezone = timeZone.id

    // language and timezone were read before the block runs, so a block that changes the default
    // Locale or TimeZone does not affect them; for example, Locale en_US gives language "en".
    block.invoke(builder)

    return ProfileRequest(
        builder.firstName,
        builder.patronymic,
        builder.familyName,
        builder.email,
        builder.cityId,
        builder.birthDate,
        builder.gender,
        language,
        timezone,
        builder.notificationToken,
        builder.agreedPolicyVersion,
    )
}
