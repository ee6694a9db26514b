/*
 * Turns a swipe-to-refresh gesture on the article screen into a LoadEvent.Refresh on the
 * fragment's view model. If the view model or its flow is null, the gesture does nothing.
 */
package ua.com.wl.presentation.screens.article2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.article.ArticleFragment;
import ua.com.wl.presentation.screens.article.ArticleFragmentVM;

public final class ArticleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ArticleFragment articleFragment;

    public ArticleRefreshListener(ArticleFragment articleFragment) {
        this.articleFragment = articleFragment;
    }

    @Override
    public final void onRefresh() {
        ArticleFragmentVM fragmentVM = this.articleFragment.viewModel;
        if (fragmentVM != null) {
            MutableStateFlow<LoadEvent> mutableState = fragmentVM.mutableState;
            if (mutableState != null) {
                // MutableStateFlow skips a value equal to the current one. So while Refresh is
                // still the current value, a new swipe emits nothing.
                mutableState.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }
    }
}
