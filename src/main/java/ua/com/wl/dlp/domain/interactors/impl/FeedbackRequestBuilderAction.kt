/*
 * Fills a FeedbackRequest builder from user input. The callback flag selects a localized consent
 * sentence from the interactor's context. Each raw field then goes through its own LeaveFeedback
 * transformer, and the result is assigned to the builder. The class acts as a function of the
 * builder, so a caller can pass it wherever a builder-configuring lambda is expected.
 */
package ua.com.wl.dlp.domain.interactors.impl

import com.ua.wl.lviv_croissants.R
import ua.com.wl.dlp.data.api.requests.consumer.feedback.FeedbackRequest
import app.profile2.Profile

internal class FeedbackRequestBuilderAction(
    private val interactor: ConsumerInteractorImpl,
    private val callback: Boolean,
    private val phone: String,
    private val profile: Profile,
    private val email: String,
    private val message: String,
    private val appVersion: String
) : Function1<FeedbackRequest.Builder, Unit> {
    override fun invoke(builder: FeedbackRequest.Builder) {
        // The callback flag only chooses between two string resources, and the chosen text reaches
        // the builder only through the message field.
        val callbackMessage = with(interactor.ctx) {
            if (callback) {
                getString(R.string.dlp_feedback_callback_agree)
            } else {
                getString(R.string.dlp_feedback_callback_disagree)
            }
        }
        builder.phone = phone.leaveFeedbackPhone(profile)
        builder.email = email.leaveFeedbackEmail(profile)
        builder.message = message.leaveFeedbackMessage(profile, callbackMessage)
        builder.appVersion = appVersion.leaveFeedbackAppVersion()
    }

    /**
     * Each helper builds a transformer from the receiver string and invokes it at once.
     */
    private fun String.leaveFeedbackPhone(profile: Profile) = LeaveFeedbackPhone(this, profile)()

    private fun String.leaveFeedbackEmail(profile: Profile) = LeaveFeedbackEmail(this, profile)()

    /**
     * The message transformer receives the context and the consent sentence rather than the
     * profile.
     */
    private fun String.leaveFeedbackMessage(profile: Profile, answer: String) =
        LeaveFeedbackCallback(this, interactor.ctx, answer)()

    private fun String.leaveFeedbackAppVersion() = LeaveFeedbackAppVersion(interactor.ctx, this)()
}
