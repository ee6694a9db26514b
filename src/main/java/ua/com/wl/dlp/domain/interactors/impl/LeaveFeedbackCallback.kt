/*
 * Builds feedback text from the message, then a blank line, then the localized callback prefix
 * followed by the answer.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import com.ua.wl.lviv_croissants.R

internal class LeaveFeedbackCallback(
        private val message: String,
        private val context: Context,
        private val answer: String
) : () -> String {

    override fun invoke(): String {
        val messageBuilder = StringBuilder()
        messageBuilder.append(message)
        messageBuilder.append("\n\n")
        messageBuilder.append(context.getString(R.string.dlp_feedback_callback_prefix))
        // For message "Hi" and answer "yes", the result is "Hi", two newlines, the prefix text,
        // then ": yes".
        messageBuilder.append(": $answer")
        return messageBuilder.toString()
    }
}
