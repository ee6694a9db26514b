package app.recycler.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import m.s.b.p_2;

import app.recycler.decoration.StickyHeaderHolder;
import app.ui.binding.TwoLineTextBinding;
import app.ui.ext.AppExtKt;

/**
 * Date row that also serves as a sticky header.
 */
public final class DateViewHolder extends LifecycleViewHolder<TwoLineTextBinding, String> implements StickyHeaderHolder {
    public DateViewHolder(View view) {
        super(view);
        p_2.e(view, "itemView");
    }

    /**
     * The title is hidden and the subtitle shown, whatever the row showed before.
     */
    public void showDateViews() {
        TwoLineTextBinding twoLineTextBinding = (TwoLineTextBinding) binding;
        MaterialTextView materialTextView = twoLineTextBinding.titleText;
        p_2.d(materialTextView, "dateTextView");
        AppExtKt.hide(materialTextView);
        MaterialTextView materialTextView2 = twoLineTextBinding.subtitleText;
        p_2.d(materialTextView2, "decoratedDateTextView");
        AppExtKt.show(materialTextView2);
    }

    @Override // app.recycler.decoration.StickyHeaderHolder
    public View getView() {
        // Switching the visible text happens every time the header view is asked for.
        showDateViews();
        // The whole item view is returned, not only the text.
        View view = ((RecyclerView.z) this).f_4;
        p_2.d(view, "(this as RecyclerView.ViewHolder).itemView");
        return view;
    }
}
