/*
 * Defines the user actions on the personal info screen, each carrying one new value: a name, a
 * birth date string or a gender.
 */
package ua.com.wl.presentation.screens.personal_info

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import ua.com.wl.presentation.screens.UiEvent

sealed class PersonalInfoUiEvent : UiEvent() {

    data class SetName(val name: String) : PersonalInfoUiEvent()

    data class SetBirthDate(val birthDate: String) : PersonalInfoUiEvent()

    data class SetGender(val gender: Gender) : PersonalInfoUiEvent()
}
