/*
 * Shows the splash screen, which either jumps straight to authentication when the navigation args
 * ask to skip it, or watches network status and asks the view model to authenticate after a
 * configurable delay. onStart chooses between those two paths, and onViewCreated wires the retry
 * button and sends view-model state to SplashNavigationObserver. enqueueConsumerSync starts a
 * one-time ConsumerSyncWorker and passes its WorkInfo to a SplashWorkObserver tied to the view
 * lifecycle. splashJob holds the single pending delay, so each new schedule cancels the previous
 * one.
 */
package ua.com.wl.presentation.screens.auth.splash

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import app.auth.splash.SplashFragmentArgs
import app.auth.splash.SplashNavigationObserver
import app.auth.splash.SplashStatusObserver
import app.auth.splash.SplashWorkObserver
import app.di.lifecycle.AutoInject
import app.ui.binding.SplashFragmentBinding
import app.ui.ext.*
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.core.extensions.widgets.show
import ua.com.wl.core.extensions.work.enqueueReplacingWork
import ua.com.wl.core.extensions.work.getWorkInfoLiveData
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.wl.data.properties.Configurator
import ua.com.wl.data.workers.ConsumerSyncWorker
import java.util.concurrent.TimeUnit

@AutoInject
class SplashFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>() {

    companion object {
        const val initialValue = 0

        /**
         * Builds a WorkStep.ALL sync request with no constraints and linear backoff from 10
         * seconds. It reads viewLifecycleOwner, so it throws if it is called before the fragment's
         * view exists or after it is destroyed.
         */
        @JvmStatic fun enqueueConsumerSync(fragment: SplashFragment) {
            val context = fragment.requireContext()
            val workStep = ConsumerSyncWorker.WorkStep.ALL
            val uniqueName = workStep.name
            // The step name goes into the input data under "work_step" and is also used as the
            // request's tag.
            val inputData = workDataOf("work_step" to workStep.name.toString())
            val constraints = Constraints.NONE
            OneTimeWorkRequest.Builder(ConsumerSyncWorker::class.java)
                .addTag(uniqueName)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS
                )
                .build()
                .also { request ->
                    val itWorkerName = ConsumerSyncWorker::class.java.simpleName
                    // Unique work is keyed by the worker's simple class name, not by the tag set
                    // above.
                    context.enqueueReplacingWork(itWorkerName, request)
                    val requestId = request.id
                    val workInfo = fragment.requireContext().getWorkInfoLiveData(requestId)
                    val observer = SplashWorkObserver<Any>(fragment)
                    val lifecycleOwner = fragment.viewLifecycleOwner
                    // The observer stops receiving updates once the view lifecycle is destroyed.
                    workInfo.observe(lifecycleOwner, observer)
                }

        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var configurator: Configurator

    private var splashJob: Job? = null
    @JvmField var loadingDialog: MaterialDialog? = null
    private val args by navArgs<SplashFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_splash
    override fun getViewModelId(): Int = 8
    /**
     * viewModelFactory must already be assigned when this runs, or the lateinit access throws.
     */
    override fun createViewModel(bundle: Bundle?, binding: ViewDataBinding): ViewModelCallbacks {
        val provider = ViewModelProvider(this, viewModelFactory)
        return provider[SplashFragmentVM::class.java]
    }

    /**
     * The root layout is always shown, and the title is hidden while progress is visible and shown
     * again otherwise.
     */
    fun setProgressVisible(visible: Boolean) {
        val binding = this.binding as? SplashFragmentBinding
        binding?.rootLayout?.show()
        (this.binding as? SplashFragmentBinding)?.let { splash ->
            splash.titleText?.let { it.isVisible = !visible }
        }
    }

    override fun onStart() {
        super.onStart()

        // When skipSplash is set, the app navigates from the splash destination to authentication
        // with an empty bundle. If no controller is found for that destination, nothing happens.
        if (args.skipSplash) {
            findNavControllerForDestination(R.id.splashFragment)?.navigate(
                R.id.authentication, Bundle()
            )
        } else {
            getNetworkStatusLiveDataForComponent().observe(
                viewLifecycleOwner, SplashStatusObserver<Any>(this)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.binding as? SplashFragmentBinding)?.let {
            // Retry reschedules only when the network is reported available; taps are throttled by
            // intSecondsToMillis(1).
            it.retryButton?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
                if (getNetworkStatusLiveDataForComponent().isAvailable()) {
                    scheduleSplash()
                }
            }
        }

        (this.viewModel as? SplashFragmentVM)?.let {
            // The view-model state flow is turned into LiveData in the view model's context and
            // delivered only while the view is active.
            it.state.asLiveData(it.viewModelContext()).observe(
                viewLifecycleOwner, SplashNavigationObserver<Any>(this)
            )
        }
    }

    /**
     * This does nothing when no dialog has been assigned.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Cancelling first means repeated retry taps leave only one pending authentication. The job
     * runs in the view lifecycle scope, so it is also dropped when the view is destroyed.
     */
    fun scheduleSplash() {
        splashJob?.cancel()
        splashJob = viewLifecycleScope.launch {
            // Without a configured value the delay is 2000 ms. For example, a configured 500 makes
            // authentication start half a second after scheduling.
            val splashScreenDuration = configurator.getLong(
                "DLP_SPLASH_SCREEN_DURATION_MILLIS", 2000
            )
            delay(timeMillis = splashScreenDuration)
            (viewModel as? SplashFragmentVM)?.authentication()
        }
    }
}
