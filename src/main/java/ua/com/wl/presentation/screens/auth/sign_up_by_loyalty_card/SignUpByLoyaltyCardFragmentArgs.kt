/*
 * Carries the sign-up User from one destination to the next. toBundle writes it under the key
 * "user", and fromBundle reads that same key back, so the two must keep the key in step.
 */
package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.com.wl.dlp.core.navigation_models.User

/**
 * Navigation argument of the loyalty card sign-up: the user the sign-up screen has gathered so far.
 */
data class SignUpByLoyaltyCardFragmentArgs(val user: User) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("user", user as Parcelable) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpByLoyaltyCardFragmentArgs {
            // Set before any read so the Bundle can unparcel the User class with this app's class
            // loader.
            bundle.setClassLoader(SignUpByLoyaltyCardFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("user")) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected here too, so a built instance
            // always holds a user.
            val user = bundle.getParcelable<User>("user")
                ?: throw IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.")
            return SignUpByLoyaltyCardFragmentArgs(user)
        }
    }
}
