/*
 * Turns a tap on the gender drop-down into a PersonalInfoEvent.Gender posted to the view model's
 * event holder.
 */
package app.shared.core.presentation.screens.auth.personalinfo

import android.view.View
import android.widget.AdapterView
import app.auth.sms.event.PersonalInfoEvent
import app.diff.GenderWrapper
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment

/**
 * Sends the gender picked from the drop-down of the personal info screen to its view model.
 */
class GenderItemClickListener(val fragment: PersonalInfoFragment) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // A null item, or one that is not a GenderWrapper, sends nothing.
        val option = parent.getItemAtPosition(position) as? GenderWrapper ?: return
        // valueOf throws when option.name matches no GenderEnum constant. A null view model or
        // event holder drops the event without notice.
        fragment.viewModel?.uiEvents?.value = PersonalInfoEvent.Gender(GenderEnum.valueOf(option.name))
    }
}
