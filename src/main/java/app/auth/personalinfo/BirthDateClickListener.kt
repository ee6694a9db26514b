/*
 * Sends each click on to the openBirthDateDialogInProfileInfo view extension, with the clicked
 * view and the fragment given at construction, which the listener keeps for its whole life.
 */
package app.auth.personalinfo

import android.view.View
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.views.binding.openBirthDateDialogInProfileInfo

/**
 * Opens the birth date picker of the personal info screen.
 */
class BirthDateClickListener(private val fragment: PersonalInfoFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        view.openBirthDateDialogInProfileInfo(fragment)
    }
}
