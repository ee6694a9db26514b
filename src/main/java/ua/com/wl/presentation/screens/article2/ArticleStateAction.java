/*
 * Defines an abstract LoadEvent subtype with one shared singleton instance, which can be compared
 * by identity or by instanceof.
 */
package ua.com.wl.presentation.screens.article2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.promotion.state.LoadEvent;

public abstract class ArticleStateAction extends LoadEvent {
    /**
     * The marker parameter is ignored, and the subclass passes null for it.
     */
    public ArticleStateAction(DefaultConstructorMarker marker) {
    }

    public static final class ArticleStateActionSingleton extends ArticleStateAction {
        public static final ArticleStateActionSingleton INSTANCE = new ArticleStateActionSingleton();

        public ArticleStateActionSingleton() {
            super(null);
        }
    }
}
