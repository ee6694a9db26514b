/*
 * Picks the feedback phone: the explicit phone if non-null, else the profile's phone, else null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.profile2.Profile

internal class LeaveFeedbackPhone(
        private val phone: String?,
        private val profile: Profile?
) : () -> String? {

    override fun invoke(): String? = phone ?: profile?.phone
}
