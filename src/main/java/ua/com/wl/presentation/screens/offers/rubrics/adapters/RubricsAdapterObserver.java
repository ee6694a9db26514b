/*
 * On each emitted rubric list, builds a new RubricsMenuAdapter, submits the list to it, attaches a
 * click listener and installs it on the RecyclerView. Any previous adapter is replaced, not
 * updated.
 */
package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragmentExtSetUpRubricsLambda;

public final class RubricsAdapterObserver<T> implements Observer {

    public final RecyclerView recyclerView;
    public final Fragment fragment;

    public RubricsAdapterObserver(RecyclerView recyclerView, Fragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List rubrics = (List) value;
        RecyclerView recycler = recyclerView;
        RubricsMenuAdapter adapter = new RubricsMenuAdapter();
        // A null list throws here, before any adapter is installed.
        Intrinsics.checkNotNullExpressionValue(rubrics, "rubrics");
        adapter.submitList(rubrics);
        // The listener captures this observer and the same list that was just submitted.
        adapter.onItemClickListener = new RubricsFragmentExtSetUpRubricsLambda(this, rubrics);
        recycler.setAdapter(adapter);
    }

}
