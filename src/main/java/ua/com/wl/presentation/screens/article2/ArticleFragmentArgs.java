/*
 * Reads the article screen's single navigation argument, the news item id, out of a Bundle and
 * gives it value semantics. Two instances are equal exactly when their ids match.
 */
package ua.com.wl.presentation.screens.article2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ArticleFragmentArgs implements NavArgs {

    public final int newsItemId;

    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
        // A missing key fails fast with IllegalArgumentException rather than falling back to a
        // default id.
        if (!bundle.containsKey("news_item_id")) {
            throw new IllegalArgumentException("Required argument \"news_item_id\" is missing and does not have an android:defaultValue");
        }
        // The value is read as any boxed Number and narrowed with intValue, so a Long 7 becomes 7.
        // A null or non-numeric value under the key throws.
        return new ArticleFragmentArgs(((Number) bundle.get("news_item_id")).intValue());
    }

    public ArticleFragmentArgs(int newsItemId) {
        this.newsItemId = newsItemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ArticleFragmentArgs) && this.newsItemId == ((ArticleFragmentArgs) obj).newsItemId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so args for item 42 hash to 42, which agrees with equals.
        return this.newsItemId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ArticleFragmentArgs(newsItemId=").append(this.newsItemId).append(")").toString();
    }
}
