/*
 * Builds the navigation actions that leave the authentication screen. Each nested data class
 * implements NavDirections by pairing a fixed action id with a Bundle built from its constructor
 * values. SignIn and SignUp take the same five values and write them under the same keys; they
 * differ only in the action id they return.
 */
package ua.com.wl.presentation.screens.auth.authentication

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

@StabilityInferred(parameters = 0)
public class AuthenticationFragmentDirections {
  public data class SignIn(
    public val phoneNumber: String,
    public val registrationWay: String,
    public val verificationType: String,
    public val digitNumber: Int,
    public val callId: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.signIn

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments. The receiving side must read these
        // exact string keys.
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        result.putString("registration_way", this.registrationWay)
        result.putString("verification_type", this.verificationType)
        // Stored with putInt, so the receiver has to read it as an Int and not as a String.
        result.putInt("digit_number", this.digitNumber)
        // callId defaults to null, and putString still writes the key, holding a null value.
        result.putString("call_id", this.callId)
        return result
      }
  }

  public data class SignUp(
    public val phoneNumber: String,
    public val registrationWay: String,
    public val verificationType: String,
    public val digitNumber: Int,
    public val callId: String? = null
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.signUp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone_number", this.phoneNumber)
        result.putString("registration_way", this.registrationWay)
        result.putString("verification_type", this.verificationType)
        result.putInt("digit_number", this.digitNumber)
        result.putString("call_id", this.callId)
        return result
      }
  }

  public companion object
}
