package ua.com.wl.presentation.screens.offers.novelty.observers;

import android.view.View;

import j.i.b.e;
import j.r.x;

import m.s.b.p_2;

import app.ui.binding.NoveltyOffersFragmentBinding;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;

public final class NoveltyProgressObserver<T> implements x {

    public final NoveltyOffersFragment fragment;

    public NoveltyProgressObserver(NoveltyOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        // The value must be a Boolean; it decides whether the header is shown.
        Boolean isActive = (Boolean) value;
        NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = (NoveltyOffersFragmentBinding) fragment.binding;
        // Once the binding or the header is gone, updates are dropped and nothing is shown.
        if (noveltyOffersFragmentBinding != null) {
            View headerView = noveltyOffersFragmentBinding.headerView;
            if (headerView != null) {
                p_2.d(isActive, "isActive");
                e.B0(headerView, isActive);
            }
        }
    }
}
