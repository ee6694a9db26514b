/*
 * Describes navigation actions that leave the transactions history screen: each data class pairs a
 * destination id with one Long argument, which is packed into a new Bundle each time arguments is
 * read.
 */
package ua.com.wl.presentation.screens.history.transactions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

public class TransactionsHistoryFragmentDirections private constructor() {
  public data class Ranks(
    public val currentRank: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.ranks

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For example, Ranks(3) yields a Bundle with current_rank set to 3, and the receiving
        // destination must read that same key.
        result.putLong("current_rank", this.currentRank)
        return result
      }
  }

  public data class SocialProjectDetail(
    public val charityId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.socialProjectDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("charity_id", this.charityId)
        return result
      }
  }

  public companion object
}
