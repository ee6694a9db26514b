/*
 * Handles results of activities the fragment launches from intents delivered by its auth code
 * broadcast receiver.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class DeleteAccountSecondStepResultCallback(private val fragment: DeleteAccountSecondStepFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
    }

}
