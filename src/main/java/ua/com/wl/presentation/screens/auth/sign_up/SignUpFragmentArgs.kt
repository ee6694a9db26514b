/*
 * Describes the arguments the sign-up screen receives and rebuilds them from a Bundle. fromBundle
 * reads each key in turn and throws IllegalArgumentException as soon as one is absent, or when a
 * required string is present but null; only callId may hold null.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    @JvmField val phoneNumber: String,
    @JvmField val registrationWay: String,
    @JvmField val verificationType: String,
    @JvmField val digitNumber: Int,
    @JvmField val callId: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
            val __phoneNumber: String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            val __registrationWay: String?
            if (bundle.containsKey("registration_way")) {
                __registrationWay = bundle.getString("registration_way")
                if (__registrationWay == null) {
                    throw IllegalArgumentException("Argument \"registration_way\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registration_way\" is missing and does not have an android:defaultValue")
            }
            val __verificationType: String?
            if (bundle.containsKey("verification_type")) {
                __verificationType = bundle.getString("verification_type")
                if (__verificationType == null) {
                    throw IllegalArgumentException("Argument \"verification_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verification_type\" is missing and does not have an android:defaultValue")
            }
            val __digitNumber: Int
            // Only presence is checked here; Bundle.getInt yields 0 when the key maps to a non-int
            // value, so a mistyped entry becomes a digit count of zero rather than an error.
            if (bundle.containsKey("digit_number")) {
                __digitNumber = bundle.getInt("digit_number")
            } else {
                throw IllegalArgumentException("Required argument \"digit_number\" is missing and does not have an android:defaultValue")
            }
            // The key is still required, but its value is kept even when null, which is why callId
            // is the only nullable field.
            val __callId: String?
            if (bundle.containsKey("call_id")) {
                __callId = bundle.getString("call_id")
            } else {
                throw IllegalArgumentException("Required argument \"call_id\" is missing and does not have an android:defaultValue")
            }
            // Argument order must match the declared properties: phone number, registration way,
            // verification type, digit count, call id.
            return SignUpFragmentArgs(
                __phoneNumber,
                __registrationWay,
                __verificationType,
                __digitNumber,
                __callId
            )
        }
    }
}
