package ua.com.wl.presentation.screens.offers.rubrics.adapters;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import j.r.x;

import java.util.List;

import m.s.b.p_2;

import ua.com.wl.presentation.screens.offers.rubrics.CroissantsRubricsFragmentExtKt$setSetUpRubrics$1$$special$$inlined$apply$lambda$1;

public final class RubricsAdapterObserver<T> implements x {

    public final RecyclerView recyclerView;
    public final Fragment fragment;

    public RubricsAdapterObserver(RecyclerView recyclerView, Fragment fragment) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public void d(Object value) {
        List rubrics = (List) value;
        RecyclerView recycler = recyclerView;
        // Each emission builds a new adapter and sets it on the list, so the list is rebuilt
        // rather than diffed against the previous emission.
        RubricsMenuAdapter adapter = new RubricsMenuAdapter();
        p_2.d(rubrics, "rubrics");
        adapter.submitList(rubrics);
        // The click listener holds the list from this emission, so it is replaced along with the
        // adapter.
        adapter.onItemClickListener = new CroissantsRubricsFragmentExtKt$setSetUpRubrics$1$$special$$inlined$apply$lambda$1(this, rubrics);
        recycler.setAdapter(adapter);
    }

}
