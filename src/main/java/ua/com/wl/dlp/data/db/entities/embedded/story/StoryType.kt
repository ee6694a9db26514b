/*
 * Enumerates story kinds; each constant carries a string value identical to its own name.
 */
package ua.com.wl.dlp.data.db.entities.embedded.story

enum class StoryType(val value: String) {
    HAPPY_BIRTHDAY("HAPPY_BIRTHDAY"),
    NEW_RANK("NEW_RANK"),
    YOUR_FRIEND_IS_WITH_YOU("YOUR_FRIEND_IS_WITH_YOU"),
    WELCOME_TO_APP("WELCOME_TO_APP"),
    NO_QR_CODES("NO_QR_CODES"),
    RECAP("RECAP")
}
