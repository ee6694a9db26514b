/*
 * Declares the single event the article screen emits: collecting bonuses.
 */
package ua.com.wl.presentation.screens.article

import ua.com.wl.presentation.screens.UiEvent

sealed class ArticleUiEvent:UiEvent() {
    data object CollectBonuses:ArticleUiEvent()
}
