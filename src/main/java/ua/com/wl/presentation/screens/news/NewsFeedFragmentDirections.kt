/*
 * Builds the navigation request to the article screen: Article pairs R.id.article with the news
 * item id.
 */
package ua.com.wl.presentation.screens.news

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ua.wl.lviv_croissants.R

class NewsFeedFragmentDirections private constructor() {
    public data class Article(public val newsItemId: Long) : NavDirections {
      public override val actionId: Int = R.id.article

      /**
       * A new Bundle is built on every access, with the id stored under news_item_id.
       */
      public override val arguments: Bundle
            get() {
          val result = Bundle()
          result.putLong("news_item_id", this.newsItemId)
          return result
      }
    }

    public companion object
}
