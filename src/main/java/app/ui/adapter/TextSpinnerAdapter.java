/*
 * Array-backed spinner adapter that shows each item as one line of text produced by a
 * caller-supplied function. The same function serves the closed spinner and its dropdown. Both
 * view methods inflate the same row layout only when no view is offered for reuse, then set its
 * text view. The filter never changes the adapter's items; it only turns a chosen result back into
 * text through the same function.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.ua.wl.lviv_croissants.R;

import ua.com.wl.core.extensions.android.InflaterExtCoreKt;

import kotlin.jvm.functions.Function1;

public final class TextSpinnerAdapter<T> extends ArrayAdapter<T> {

    public final Function1<T, String> textProvider;

    public final ItemFilter filter;

    @SuppressWarnings("unchecked")
    public TextSpinnerAdapter(Context context, Function1<? super T, String> textProvider) {
        // Resource id 0 is passed because both view methods inflate their own layout, so
        // ArrayAdapter's default row creation is not used.
        super(context, 0);
        // Unchecked cast from the wildcard type so the nested filter can call the provider with a
        // T.
        this.textProvider = (Function1<T, String>) textProvider;
        this.filter = new ItemFilter();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused view keeps its previous text, so the text is set on every call, not only right
        // after inflation.
        if (convertView == null) {
            convertView = InflaterExtCoreKt.inflate(parent, R.layout.item_spinner);
        }
        ((TextView) convertView.findViewById(R.id.item_text_view))
                .setText(textProvider.invoke(getItem(position)));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = InflaterExtCoreKt.inflate(parent, R.layout.item_spinner);
        }
        ((TextView) convertView.findViewById(R.id.item_text_view))
                .setText(textProvider.invoke(getItem(position)));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final class ItemFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Empty results carry no values, and publishResults does nothing, so filtering leaves
            // the list exactly as it was.
            return new FilterResults();
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {}

        @SuppressWarnings("unchecked")
        @Override
        public CharSequence convertResultToString(Object result) {
            // A null item, or a provider that returns null, falls back to this initial value
            // instead of passing null on.
            String text = "";
            if (result != null) {
                String provided = textProvider.invoke((T) result);
                if (provided != null) {
                    text = provided;
                }
            }
            return text;
        }
    }

}
