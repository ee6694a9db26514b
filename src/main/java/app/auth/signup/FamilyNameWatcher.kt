/*
 * Acts only once an edit is done: it writes the field's full current text into the view model's
 * familyName through setValueOnAnyThread, and the other two callbacks do nothing. A null view
 * model or a null familyName skips the write, and a null Editable writes null.
 */
package app.auth.signup

import android.text.Editable
import android.text.TextWatcher
import ua.com.wl.core.extensions.lifecycle.setValueOnAnyThread
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM

/**
 * Copies the family name field into the view model as it is typed.
 */
class FamilyNameWatcher(private val viewModel: PersonalInfoFragmentVM?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        viewModel?.familyName?.setValueOnAnyThread(s?.toString())
    }
}
