/*
 * Typed navigation action to the second deletion step. The companion factory builds a
 * DeleteAccountSecondStepFragment, whose actionId and argument Bundle are produced on each access.
 * The three values are stored under fixed keys that the destination must read back.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class DeleteAccountFirstStepFragmentDirections private constructor() {
  class DeleteAccountSecondStepFragment(
    val verificationType: String,
    val digitNumber: Int,
    val callId: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.deleteAccountSecondStepFragment

    /**
     * A fresh Bundle is built on every read. A null callId is stored as a null string under
     * "call_id".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("verification_type", this.verificationType)
      result.putInt("digit_number", this.digitNumber)
      result.putString("call_id", this.callId)
      return result
    }

    override fun hashCode(): Int {
      var result = verificationType.hashCode()
      // This uses the 31-multiplier scheme; for example, with digitNumber 4 and a null callId, the
      // result is (h*31+4)*31, where h is the verificationType hash.
      result = 31 * result + digitNumber
      result = 31 * result + (callId?.hashCode() ?: 0)
      return result
    }

    /**
     * Equality compares all three fields, so it matches the hashCode above.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteAccountSecondStepFragment) return false

      if (verificationType != other.verificationType) return false
      if (digitNumber != other.digitNumber) return false
      if (callId != other.callId) return false

      return true
    }

    override fun toString(): String =
        "DeleteAccountSecondStepFragment(verificationType=$verificationType, digitNumber=$digitNumber, callId=$callId)"
  }

  companion object {
    fun deleteAccountSecondStepFragment(
      verificationType: String,
      digitNumber: Int,
      callId: String?
    ): NavDirections = DeleteAccountSecondStepFragment(verificationType, digitNumber, callId)
  }
}
