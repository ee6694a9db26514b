package app.promotion.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import n.a.i2.j2;

import app.promotion.state.LoadEvent;

import ua.com.wl.presentation.screens.promotion.PromotionFragment;
import ua.com.wl.presentation.screens.promotion.PromotionFragmentVM;

public final class PromotionRefreshListener implements SwipeRefreshLayout.h {
    public final PromotionFragment fragment;

    @Override
    public final void a() {
        PromotionFragmentVM viewModel = (PromotionFragmentVM)this.fragment.viewModel;
        if (viewModel != null) {
            j2<LoadEvent> state = viewModel.state;
            if (state != null) {
                state.setValue(LoadEvent.Refresh.INSTANCE);
            }
        }

    }

    public PromotionRefreshListener(PromotionFragment fragment) {
        this.fragment = fragment;
    }
}
