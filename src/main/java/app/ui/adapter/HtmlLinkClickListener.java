package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a tapped video thumbnail's URL to the adapter's link listener, if one is set.
 */
public final class HtmlLinkClickListener implements View.OnClickListener {
    public final String url;
    public final HtmlContentAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HtmlLinkClickListener(String url, HtmlContentAdapter adapter, RecyclerView.ViewHolder holder) {
        this.url = url;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.linkClickListener != null) {
            adapter.linkClickListener.onLinkClick(url);
        }
    }
}
