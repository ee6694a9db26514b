/*
 * Wraps Android's CountDownTimer around one BaseSignFragmentVM. The caller supplies the duration
 * and the tick interval, and start and cancel are inherited unchanged.
 */
package app.auth.sms

import android.os.CountDownTimer
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import java.util.concurrent.TimeUnit
import ua.com.wl.presentation.screens.auth.BaseSignFragmentVM

/**
 * Counts down until a new code may be requested: each tick posts the seconds left to errorText,
 * which the screens show in the resend hint, and the end enables resending again.
 */
class ResendSmsTimer(
    private val viewModel: BaseSignFragmentVM,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds are truncated, not rounded: 4999 ms left is shown as "4".
        viewModel.errorText.setValueOnAnyThread(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString())
    }

    override fun onFinish() {
        // Only re-enables resending; errorText keeps the last value a tick wrote.
        viewModel.resendEnabled.setValueOnAnyThread(true)
    }
}
