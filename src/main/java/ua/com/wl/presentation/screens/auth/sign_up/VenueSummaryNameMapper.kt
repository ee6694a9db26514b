/*
 * Maps a venue summary to its name, giving null when the summary is null.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import app.venue.brief.VenueSummary

object VenueSummaryNameMapper : (VenueSummary?) -> String? {
            override fun invoke(summary: VenueSummary?): String? {
                return summary?.name
            }
        }
