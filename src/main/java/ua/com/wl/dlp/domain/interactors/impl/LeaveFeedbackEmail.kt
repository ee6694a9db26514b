/*
 * Picks the feedback email: the explicit email if non-null, else the profile's email, else null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.profile2.Profile

internal class LeaveFeedbackEmail(
        private val email: String?,
        private val profile: Profile?
) : () -> String? {

    override fun invoke(): String? = email ?: profile?.email
}
