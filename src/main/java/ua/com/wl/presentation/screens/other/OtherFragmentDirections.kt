/*
 * Builds navigation directions to the newsFeed destination, carrying a source string that defaults
 * to "city". The companion's newsFeed function is the only way in, because the outer constructor
 * is private.
 */
package ua.com.wl.presentation.screens.other

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class OtherFragmentDirections private constructor() {
  companion object {
    fun newsFeed(source: String = "city"): NavDirections = NewsFeed(source)
  }

  class NewsFeed(
    public val source: String = "city",
  ) : NavDirections {
    public override val actionId: Int = R.id.newsFeed

    /**
     * The getter runs on every read, so each access returns a new Bundle holding the current
     * source under the "source" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }

    /**
     * Equality and hashCode depend only on source, so two NewsFeed objects with the same source
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as NewsFeed

      if (source != other.source) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = source.hashCode()
      return result
    }

    public override fun toString(): String = "NewsFeed(source=$source)"
  }
}
