/*
 * Shows or hides the header view of the novelty offers screen on each observed Boolean: true makes
 * it visible, false hides it. When the fragment's binding is null, the value is ignored.
 */
package ua.com.wl.presentation.screens.offers.novelty.observers;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.NoveltyOffersFragmentBinding;

import ua.com.wl.presentation.screens.offers.novelty.NoveltyOffersFragment;

public final class NoveltyProgressObserver implements Observer {

    public final NoveltyOffersFragment fragment;

    public NoveltyProgressObserver(NoveltyOffersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isActive = (Boolean) value;
        NoveltyOffersFragmentBinding noveltyOffersFragmentBinding = fragment.binding;
        if (noveltyOffersFragmentBinding != null) {
            View headerView = noveltyOffersFragmentBinding.headerView;
            if (headerView != null) {
                // A null value throws NullPointerException here instead of hiding the header.
                Intrinsics.checkNotNullExpressionValue(isActive, "isActive");
                ViewKt.setVisible(headerView, isActive);
            }
        }
    }
}
