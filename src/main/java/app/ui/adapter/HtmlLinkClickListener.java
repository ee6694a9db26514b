package app.ui.adapter;

import android.view.View;

/**
 * Sends a fixed URL to the adapter's current link listener on click; does nothing if none is set.
 */
public final class HtmlLinkClickListener implements View.OnClickListener {
    public final HtmlContentAdapter adapter;
    public final String url;

    public HtmlLinkClickListener(String url, HtmlContentAdapter htmlContentAdapter, HtmlContentAdapter.HtmlViewHolder htmlViewHolder) {
        // The view holder argument is accepted but not stored.
        this.url = url;
        this.adapter = htmlContentAdapter;
    }

    @Override
    public final void onClick(View view) {
        HtmlContentAdapter.LinkClickListener linkClickListener = this.adapter.linkClickListener;
        if (linkClickListener != null) {
            linkClickListener.onLinkClick(this.url);
        }
    }
}
