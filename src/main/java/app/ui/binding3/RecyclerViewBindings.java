/*
 * Binding helpers that configure a RecyclerView: change animations, fixed size, and an item
 * decoration and layout manager, each of the latter built by a factory that receives the
 * RecyclerView itself.
 */
package app.ui.binding3;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.recycler.factory.DecorationFactory;
import app.recycler.layout.LayoutFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Функції для [RecyclerView].
 */
public final class RecyclerViewBindings {

    /**
     * Включає та вимикає анімацію змін елементів RecyclerView; інакше прибирає аніматор.
     */
    public static final void setItemAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Only a SimpleItemAnimator can toggle change animations; a null or custom animator is
        // dropped even when enabled is true, so animations stay off until another animator is set.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(enabled);
        } else {
            recyclerView.setItemAnimator((RecyclerView.ItemAnimator) null);
        }

    }

    /**
     * Фіксує розмір RecyclerView.
     */
    public static final void setFixedSize(RecyclerView recyclerView, boolean fixedSize) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // True tells RecyclerView that adapter content changes do not alter its own size, so such
        // changes need not trigger a full layout.
        recyclerView.setHasFixedSize(fixedSize);
    }

    /**
     * Додає до RecyclerView елемент, створений [DecorationFactory].
     */
    public static final void setAdapterFromFactory(RecyclerView recyclerView, DecorationFactory factory) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Each call appends a new decoration and keeps earlier ones, so binding twice to the same
        // view stacks two decorations.
        recyclerView.addItemDecoration(factory.createItemDecoration(recyclerView));
    }

    /**
     * Встановлює [RecyclerView.LayoutManager] з [LayoutFactory].
     */
    public static final void setLayoutManagerFromFactory(RecyclerView recyclerView, LayoutFactory factory) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The layout manager, unlike decorations, is replaced on each call.
        recyclerView.setLayoutManager(factory.createLayoutManager(recyclerView));
    }
}
