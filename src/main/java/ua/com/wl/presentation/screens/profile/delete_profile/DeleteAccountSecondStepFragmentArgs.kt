/*
 * Rebuilds this step's navigation arguments from a Bundle using the same three keys the fragment
 * hands to its view model. Every key must be present, even one whose value may be null, or an
 * IllegalArgumentException is thrown.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountSecondStepFragmentArgs(
    val verificationType: String,
    val digitNumber: Int,
    val callId: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountSecondStepFragmentArgs {
            // Set before any read, so values are unparcelled with this class's loader.
            bundle.classLoader = DeleteAccountSecondStepFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("verification_type")) throw IllegalArgumentException("Required argument \"verification_type\" is missing and does not have an android:defaultValue")
            // A present but null verification_type is rejected as well as a missing one.
            val verificationType: String = bundle.getString("verification_type")
                ?: throw IllegalArgumentException("Argument \"verification_type\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("digit_number")) throw IllegalArgumentException("Required argument \"digit_number\" is missing and does not have an android:defaultValue")
            val digitNumber = bundle.getInt("digit_number")
            if (!bundle.containsKey("call_id")) throw IllegalArgumentException("Required argument \"call_id\" is missing and does not have an android:defaultValue")
            // A bundle mapping call_id to null passes and yields a null callId; a bundle without
            // the key already failed above.
            val callId: String? = bundle.getString("call_id")
            return DeleteAccountSecondStepFragmentArgs(verificationType, digitNumber, callId)
        }
    }
}
