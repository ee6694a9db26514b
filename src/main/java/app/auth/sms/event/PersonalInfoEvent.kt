/*
 * Events of the personal info screen: a name, a nullable GenderEnum and a birth date kept as a
 * string. As data classes, two events with equal values compare equal.
 */
package app.auth.sms.event

import app.promotion.state.LoadEvent
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum

/**
 * Input of the personal info screen sent to its view model.
 */
abstract class PersonalInfoEvent : LoadEvent() {

    data class Name(val name: String) : PersonalInfoEvent()

    data class Gender(val gender: GenderEnum?) : PersonalInfoEvent()

    data class BirthDate(val birthDate: String) : PersonalInfoEvent()
}
