/*
 * Row holder for a date string that also serves as a sticky list header. Callers of the
 * StickyHeaderHolder getView get the item view after it has been switched to its header look, with
 * the title text hidden and the subtitle text shown.
 */
package app.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import app.recycler.decoration.StickyHeaderHolder;
import app.ui.binding.TwoLineTextBinding;
import ua.com.wl.core.extensions.widgets.ViewExtKt;

public final class DateViewHolder extends LifecycleViewHolder<TwoLineTextBinding, String> implements StickyHeaderHolder {
    public DateViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public void showDateViews() {
        TwoLineTextBinding twoLineTextBinding = (TwoLineTextBinding) binding;
        MaterialTextView dateTextView = twoLineTextBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "dateTextView");
        ViewExtKt.hide(dateTextView);
        MaterialTextView decoratedDateTextView = twoLineTextBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(decoratedDateTextView, "decoratedDateTextView");
        ViewExtKt.show(decoratedDateTextView);
    }

    @Override // app.recycler.decoration.StickyHeaderHolder
    public View getView() {
        // The switch is applied on every call and is not undone anywhere here, so once asked for
        // its view this holder keeps the header look when later bound as an ordinary row.
        showDateViews();
        View view = ((RecyclerView.ViewHolder) this).itemView;
        Intrinsics.checkNotNullExpressionValue(view, "(this as RecyclerView.ViewHolder).itemView");
        return view;
    }
}
