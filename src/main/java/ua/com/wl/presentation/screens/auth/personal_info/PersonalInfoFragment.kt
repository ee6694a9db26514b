/*
 * Shows the personal info screen and feeds its inputs into the view model. A gender dropdown and a
 * debounced name field send user input there. The view model's loading state goes to
 * PersonalInfoObserver, gender picks go to GenderItemClickListener, and both get this fragment.
 * The wait dialog and the error dialog share the progressDialog field, so showing either one first
 * closes whatever that field holds. enqueueConsumerSync starts a one-time ConsumerSyncWorker and
 * passes its status to WorkInfoObserver, and ObserveWorkerCallback calls it again from a dialog.
 */
package ua.com.wl.presentation.screens.auth.personal_info

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import ua.com.wl.core.extensions.work.enqueueReplacingWork
import ua.com.wl.core.extensions.work.getWorkInfoLiveData
import ua.com.wl.core.extensions.widgets.textFlow
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.ext.viewModelContext
import app.ui.fragmentbase.DataBindingFragment
import app.ui.binding.PersonalInfoFragmentBinding
import app.di.lifecycle.AutoInject
import app.diff.GenderWrapper
import app.ui.adapter.TextSpinnerAdapter
import app.shared.core.presentation.screens.auth.personalinfo.GenderItemClickListener
import app.auth.sms.event.PersonalInfoEvent
import app.shared.core.presentation.screens.auth.personalinfo.PersonalInfoObserver
import app.shared.core.presentation.screens.auth.personalinfo.WorkInfoObserver
import app.coroutines.genders
import app.coroutines.showMessageDialog
import app.coroutines.showProgressDialog
import app.coroutines.showToast
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ua.com.wl.data.workers.ConsumerSyncWorker
import java.util.concurrent.TimeUnit

@AutoInject
class PersonalInfoFragment : DataBindingFragment<PersonalInfoFragmentBinding, PersonalInfoFragmentVM>() {

    /**
     * Must be assigned before createViewModel runs, or reading this lateinit field throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(arguments: Bundle?, binding: PersonalInfoFragmentBinding): PersonalInfoFragmentVM =
        ViewModelProvider(this, viewModelFactory).get(PersonalInfoFragmentVM::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_personal_info

    override fun getViewModelId(): Int = 8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the fragment has no context, setAdapter receives null. Otherwise each item's label
        // comes from its gender value.
        binding?.genderSpinner?.setAdapter(context?.let {
            val dropList = genders(requireContext())
            TextSpinnerAdapter<GenderWrapper>(it) { genderOption -> genderOption?.gender }.apply { addAll(dropList) }
        })

        viewLifecycleScope.launch {
            // Name text is debounced by 500 ms before each TextChanged event is sent to the view
            // model.
            binding?.nameInput?.textFlow(500, false)?.collect {
                // Each debounced text replaces the current uiEvents value.
                viewModel?.uiEvents?.value = PersonalInfoEvent.Name(it)
            }
        }

        binding?.genderSpinner?.setOnItemClickListener(GenderItemClickListener(this))

        // The flow becomes LiveData on viewModelContext(). Because it is observed with
        // viewLifecycleOwner, updates stop when the view is destroyed.
        viewModel?.run { loadingState.asLiveData(viewModelContext()) }
            ?.observe(viewLifecycleOwner, PersonalInfoObserver(this))
    }

    fun dismissWaitDialog() {
        // Does nothing when no dialog is held. The field is not cleared, so it keeps the dismissed
        // dialog.
        progressDialog?.dismiss()
    }

    var progressDialog: MaterialDialog? = null
    fun showWaitDialog() {
        // Without this, reassigning the field would leave the previous dialog on screen with no
        // reference to close it.
        dismissWaitDialog()
        progressDialog = showProgressDialog(requireContext(), message = getString(R.string.alert_wait))
    }

    var networkErrorToast: Toast? = null
    fun showNetworkError() {
        val errorText = getString(R.string.alert_network_connection_error)
        // The previous toast is passed in and the returned one is kept, so the next call can work
        // with it.
        networkErrorToast = showToast(networkErrorToast, requireContext(), errorText)
    }

    fun showErrorDialog(
        message: String,
        negativeBtn: String,
        positiveBtn: String,
        onPositive: (MaterialDialog) -> Unit
    ) {
        dismissWaitDialog()
        // The error dialog is stored in the same field, so a later showWaitDialog or
        // dismissWaitDialog closes it.
        progressDialog = showMessageDialog(
            requireContext(),
            title = getString(R.string.alert_error),
            message = message,
            negativeText = negativeBtn,
            positiveText = positiveBtn,
            positiveClick = onPositive
        )
    }

    fun enqueueConsumerSync() {
        val context = requireContext()
        val workStep = ConsumerSyncWorker.WorkStep.ALL
        val tag: String? = workStep.name
        // The step name is passed to the worker under the key "work_step".
        val inputData = Data.Builder().putString("work_step", workStep.name).build()
        // Under the linear backoff, retries wait about 10 s, then 20 s, then 30 s.
        val workRequest = OneTimeWorkRequestBuilder<ConsumerSyncWorker>()
            .apply { if (tag != null) addTag(tag) }
            .setInputData(inputData)
            .setConstraints(Constraints.NONE)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .build()
        // The worker's simple class name serves as the unique work name, so repeated calls target
        // the same work slot.
        context.enqueueReplacingWork(ConsumerSyncWorker::class.java.simpleName, workRequest)
        val workId = workRequest.id
        // Each call adds a new observer for the new request's id. It lives only as long as the
        // view.
        requireContext().getWorkInfoLiveData(workId)
            .observe(viewLifecycleOwner, WorkInfoObserver(this))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
