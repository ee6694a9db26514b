package app.ui.adapter;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A link in HTML text: a tap goes to the adapter's link listener; without one, the link opens as a
 * plain URLSpan would.
 */
public final class HtmlUrlSpan extends URLSpan {
    public final HtmlContentAdapter adapter;

    public HtmlUrlSpan(HtmlContentAdapter adapter, URLSpan span) {
        super(span.getURL());
        this.adapter = adapter;
    }

    @Override
    public void onClick(View widget) {
        if (adapter.linkClickListener != null) {
            adapter.linkClickListener.onLinkClick(getURL());
        } else {
            super.onClick(widget);
        }
    }
}
