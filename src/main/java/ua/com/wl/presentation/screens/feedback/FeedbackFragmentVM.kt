/*
 * Holds the state of a feedback form. The contact fields are filled from the stored profile and
 * from events pushed into uiEvents. sendFeedback submits them through the profile repository and
 * publishes progress in sendState. Both collectors start when a lifecycle owner this is registered
 * with reaches ON_CREATE, so fields only update after that. The message text can be rewritten by
 * messageFormatter, which reads rating.
 */
package ua.com.wl.presentation.screens.feedback

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.diff.CoroutineDispatchers
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.feedback.presentation.FeedbackEvent
import app.ui.ext.emptyOnLast
import app.ui.ext.failure
import app.ui.ext.idle
import app.ui.ext.success
import ua.com.wl.core.extensions.lifecycle.requireValue
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.AppBuildConfig
import app.domain.repository.ProfileRepository
import ua.com.wl.utils.Validator

class FeedbackFragmentVM(
    application: Application,
    val validator: Validator,
    private val consumerInteractor: ProfileRepository,
    private val appBuildConfig: AppBuildConfig
) : StatelessFragmentViewModel(application) {

    /**
     * Read only through the messageFormatter installed by setFeedbackMessageWrapperViewModel,
     * where null is formatted as 0.
     */
    var rating: Int? = null
    var messageFormatter: ((String?) -> String)? = null

    /**
     * Starts at Prepend, which collectUiEvents ignores. As a StateFlow it drops an event equal to
     * the current value, so pushing the same event twice has no effect.
     */
    val uiEvents = MutableStateFlow<LoadEvent>(LoadEvent.Prepend.INSTANCE)
    val sendState = MutableStateFlow<ResultState<Unit>>(ResultState.Initial.INSTANCE as ResultState<Unit>)
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val message = MutableLiveData<String>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeProfileChanges() {
        viewModelScope.launch(CoroutineDispatchers.dispatcher) {
            // collectLatest cancels handling of an older profile when a newer one arrives. A null
            // profile clears both fields to empty strings.
            consumerInteractor.observeProfile().collectLatest {
                name setValueOnAnyThread (it?.email ?: "")
                email setValueOnAnyThread (it?.phone ?: "")
            }
        }
    }

    /**
     * If the formatter is unset or returns an empty string, the trimmed raw message is sent
     * instead, and reading message through requireValue happens before any network call.
     */
    suspend fun sendFeedback() {
        // Set before switching dispatchers, so observers see the change before the repository call
        // starts.
        sendState.value = ResultState.Empty(false)
        withContext(CoroutineDispatchers.dispatcher) {
            // The callbacks run in the order written: idle first, then reset on success or failure
            // with the error, and emptyOnLast at the very end.
            // The email field is held in name and the phone field in email.
            consumerInteractor.sendFeedback(
                name.value?.trim().orEmpty(),
                email.value?.trim().orEmpty(),
                messageFormatter?.invoke(message.requireValue().trim())
                    ?.takeIf { it.isNotEmpty() } ?: message.requireValue().trim(),
                true,
                appBuildConfig.versionName
            )
        }
            .onCompletion { sendState.idle() }
            .onSuccess { sendState.success() }
            .onFailure { sendState.failure(it) }
            .onCompletion { sendState.emptyOnLast() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun collectUiEvents() {
        viewModelScope.launch {
            // StateFlow collection never completes, so this runs until viewModelScope is
            // cancelled. Events of any other type match no branch and are ignored.
            uiEvents.collect {
                when (it) {
                    is LoadEvent.Prepend -> Unit
                    is FeedbackEvent.Email -> name setValueOnAnyThread it.email
                    is FeedbackEvent.Phone -> email setValueOnAnyThread it.phone
                    is FeedbackEvent.Message -> message setValueOnAnyThread it.message
                }
            }
        }
    }
}
