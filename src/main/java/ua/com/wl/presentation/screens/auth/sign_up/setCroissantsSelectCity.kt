/*
 * Lets the user pick a city through a dialog instead of the dropdown: each emission of the view
 * model's city list opens a single-choice dialog, and the pick updates both the view model and
 * this field.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.widget.AutoCompleteTextView
import androidx.lifecycle.Observer
import app.auth.signup.SignUpAction
import app.coroutines.showSingleChoiceDialog

suspend fun AutoCompleteTextView.setCroissantsSelectCity(fragment: SignUpFragment) {
    dismissDropDown()

    fragment.viewModel?.cities?.observe(fragment.viewLifecycleOwner, Observer {
        // Passing -1 leaves no item preselected; the chosen index maps back into the same emitted
        // list for its summaryId and name.
        showSingleChoiceDialog(fragment.requireContext(), null, -1, it.map { item -> item.name },
            selection = { _, index, _ ->
                fragment.viewModel?.uiEvents?.value = SignUpAction.CitySelected(it[index].summaryId)
                this@setCroissantsSelectCity.setText(it[index].name)
            },
            positiveText = "\u041e\u041a",
            positiveClick = { dialog -> dialog.dismiss() })
    })
}
