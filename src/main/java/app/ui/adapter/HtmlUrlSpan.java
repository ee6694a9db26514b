package app.ui.adapter;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Clickable span that forwards its original URL to the adapter's link listener instead of opening
 * it.
 */
public final class HtmlUrlSpan extends ClickableSpan {
    public final HtmlContentAdapter adapter;
    public final URLSpan span;

    public HtmlUrlSpan(HtmlContentAdapter htmlContentAdapter, URLSpan uRLSpan) {
        this.adapter = htmlContentAdapter;
        this.span = uRLSpan;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so a later-set listener still receives clicks.
        HtmlContentAdapter.LinkClickListener linkClickListener = this.adapter.linkClickListener;
        if (linkClickListener != null) {
            String url = this.span.getURL();
            linkClickListener.onLinkClick(url);
        }
    }
}
