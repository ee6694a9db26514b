/*
 * Lists the social-project status filters, each carrying the string sent as its value.
 */
package ua.com.wl.dlp.domain.interactors

enum class SocialProjectStatus(
    val value: String,
) {
    ACTIVE("ACTIVE"),
    FINISHED("FINISHED"),
    FINISHED_MANUALLY("FINISHED_MANUALLY"),
    /**
     * The combined entries hold the single status values joined by commas. For example,
     * FINISHED_AND_FINISHED_MANUALLY is "FINISHED,FINISHED_MANUALLY".
     */
    ACTIVE_AND_FINISHED_AND_FINISHED_MANUALLY("ACTIVE,FINISHED,FINISHED_MANUALLY"),
    FINISHED_AND_FINISHED_MANUALLY("FINISHED,FINISHED_MANUALLY")
}
