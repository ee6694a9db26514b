/*
 * Carries the five navigation arguments of the sign-in screen and rebuilds them from a Bundle.
 * fromBundle reads each key in turn and throws IllegalArgumentException at the first one that is
 * absent. The three required strings must also be non-null, while call_id may hold null. Equality
 * comes from the data class, and hashCode is overridden over the same five fields, so the two stay
 * consistent.
 */
package ua.com.wl.presentation.screens.auth.sign_in

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val phoneNumber: String,
    val registrationWay: String,
    val digitNumber: Int,
    val verificationType: String,
    val callId: String?
) : NavArgs {

    /**
     * Folds the fields with multiplier 31 in the order phone, registration way, verification type,
     * digit count, call id; a null callId contributes 0.
     */
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + registrationWay.hashCode()
        result = 31 * result + verificationType.hashCode()
        result = 31 * result + digitNumber
        result = 31 * result + (callId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the fields in the same order as hashCode, not in constructor order.
     */
    override fun toString(): String =
        "SignInFragmentArgs(phoneNumber=$phoneNumber, registrationWay=$registrationWay, " +
            "verificationType=$verificationType, digitNumber=$digitNumber, callId=$callId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with the app's
            // class loader.
            bundle.setClassLoader(SignInFragmentArgs::class.java.classLoader)
            val __phoneNumber : String?
            if (bundle.containsKey("phone_number")) {
                __phoneNumber = bundle.getString("phone_number")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue")
            }
            val __registrationWay : String?
            if (bundle.containsKey("registration_way")) {
                __registrationWay = bundle.getString("registration_way")
                if (__registrationWay == null) {
                    throw IllegalArgumentException("Argument \"registration_way\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registration_way\" is missing and does not have an android:defaultValue")
            }
            val __verificationType : String?
            if (bundle.containsKey("verification_type")) {
                __verificationType = bundle.getString("verification_type")
                if (__verificationType == null) {
                    throw IllegalArgumentException("Argument \"verification_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verification_type\" is missing and does not have an android:defaultValue")
            }
            val __digitNumber : Int
            // Key presence is checked first because getInt returns 0 for a missing key, which
            // would otherwise pass silently as a digit count.
            if (bundle.containsKey("digit_number")) {
                __digitNumber = bundle.getInt("digit_number")
            } else {
                throw IllegalArgumentException("Required argument \"digit_number\" is missing and does not have an android:defaultValue")
            }
            val __callId : String?
            if (bundle.containsKey("call_id")) {
                __callId = bundle.getString("call_id")
            } else {
                throw IllegalArgumentException("Required argument \"call_id\" is missing and does not have an android:defaultValue")
            }
            // The arguments are positional: digitNumber comes before verificationType to match the
            // constructor, unlike the read order above.
            return SignInFragmentArgs(__phoneNumber, __registrationWay, __digitNumber, __verificationType, __callId)
        }
    }
}
