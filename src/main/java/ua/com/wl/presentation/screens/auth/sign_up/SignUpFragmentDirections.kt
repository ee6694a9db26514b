/*
 * Defines the two navigation actions out of the sign-up screen, each pairing a destination action
 * id with an argument Bundle that is rebuilt fresh on every read of arguments.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R
import java.io.Serializable
import ua.com.wl.dlp.core.navigation_models.User

class SignUpFragmentDirections {

    data class ActionSignUpFragmentToAuthCitySelectorFragment(@JvmField val cityId: Long) :
        NavDirections {
        override val actionId: Int = R.id.action_signUpFragment_to_authCitySelectorFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("city_id", cityId)
            }
    }

    data class ActionSignUpFragmentToSignUpByLoyaltyCardFragment(@JvmField val user: User) :
        NavDirections {
        override val actionId: Int = R.id.action_signUpFragment_to_signUpByLoyaltyCardFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Checks the User type by reflection at runtime; Parcelable is tried first, so
                    // a type implementing both is stored as a parcelable under key user.
                    Parcelable::class.java.isAssignableFrom(User::class.java) -> {
                        putParcelable("user", user as Parcelable)
                    }

                    // Reached only when User is not Parcelable; if it is neither, the else branch
                    // throws.
                    Serializable::class.java.isAssignableFrom(User::class.java) -> {
                        putSerializable("user", user as Serializable)
                    }

                    else -> throw UnsupportedOperationException("${User::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
