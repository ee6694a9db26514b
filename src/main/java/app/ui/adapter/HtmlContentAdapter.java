/*
 * Shows a list of jsoup elements as RecyclerView rows, each using one of three layouts: formatted
 * text, a single image or a tappable video thumbnail. getItemViewType classifies each element by
 * the tags it contains, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder casts the holder's binding back to that layout's type, so the view-type numbers
 * 0, 1 and 2 must stay in step across these methods. Text rows go through Html.fromHtml with
 * ListTagHandler, and their links, like video taps, go to linkClickListener when it is set.
 */
package app.ui.adapter;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.CommonExtKt;
import app.ui.binding.ImageBinding;
import app.ui.binding.ImageOnlyBinding;
import app.ui.binding.MessageTextBinding;
import app.ui.binding3.ImageBindings;

import com.ua.wl.lviv_croissants.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;
import org.xml.sax.XMLReader;

public final class HtmlContentAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole by setItems; binding reads it by the holder's adapter position.
     */
    public final List<Element> items = new ArrayList<>();
    /**
     * Read at tap time by HtmlUrlSpan and HtmlLinkClickListener, so setting it after rows are
     * bound still takes effect; while it is null, video taps do nothing and text links fall back
     * to plain URLSpan handling.
     */
    public LinkClickListener linkClickListener;

    public interface LinkClickListener {
        void onLinkClick(String url);
    }

    /**
     * The two flags record whether an ol or a ul is open. An opening li adds a tab and a number
     * inside an ol, or a tab and a bullet inside a ul, and closing either list adds a line break.
     */
    public final class ListTagHandler implements Html.TagHandler {
        public boolean isOrdered;
        public boolean isUnordered;
        public int listItemIndex;

        public ListTagHandler() {
            // Numbering starts at 1, and onBindViewHolder makes a new handler for each bind, so
            // every text row counts its ordered items from 1.
            this.listItemIndex = 1;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
            if (StringsKt.equals(tag, "ul", false)) {
                if (opening) {
                    this.isUnordered = true;
                } else {
                    this.isUnordered = false;
                    if (editable != null) {
                        editable.append("\n");
                    }
                }
            }
            if (StringsKt.equals(tag, "ol", false)) {
                if (opening) {
                    this.isOrdered = true;
                } else {
                    this.isOrdered = false;
                    if (editable != null) {
                        editable.append("\n");
                    }
                }
            }
            if (StringsKt.equals(tag, "li", false)) {
                if (opening) {
                    String prefix;
                    if (this.isOrdered) {
                        if (editable == null) {
                            return;
                        }
                        // Example: with listItemIndex 3 this appends a newline, a tab and "3. ";
                        // the index grows only when an li closes inside an ol, so the next item
                        // gets 4.
                        prefix = String.format(Locale.getDefault(), "\n\t%d. ", Arrays.copyOf(new Object[]{Integer.valueOf(this.listItemIndex)}, 1));
                    } else {
                        // An li outside any ol or ul gets no marker.
                        if (!this.isUnordered || editable == null) {
                            return;
                        }
                        prefix = "\n\t\u2022 ";
                    }
                    editable.append(prefix);
                } else if (this.isOrdered) {
                    this.listItemIndex++;
                }
            }
        }
    }

    public final class HtmlViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for the inflated layout; onBindViewHolder casts it to the type
         * that the view type selects.
         */
        public ViewDataBinding binding;

        public HtmlViewHolder(View view) {
            super(view);
            this.binding = androidx.databinding.DataBindingUtil.bind(view);
        }
    }

    /**
     * Copies the elements in and redraws every row, with no per-item change tracking.
     */
    public final void setItems(List<? extends Element> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Element element = this.items.get(position);
        // Order matters: an element holding both a list and an img is text (0), one holding both
        // an img and an iframe is an image (1), and one with none of these tags is text as well.
        return (containsTag("ul", element) || containsTag("ol", element)) ? 0 : containsTag("img", element) ? 1 : containsTag("iframe", element) ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String html;
        HtmlViewHolder holder = (HtmlViewHolder) viewHolder;
        int viewType = holder.getItemViewType();
        // Type 1 loads an image and type 2 builds a video thumbnail; a null binding leaves the row
        // as it is.
        if (viewType != 0) {
            String videoId = null;
            if (viewType != 1) {
                if (viewType == 2) {
                    ImageOnlyBinding imageOnlyBinding = (ImageOnlyBinding) holder.binding;
                    if (imageOnlyBinding != null) {
                        String src = this.items.get(holder.getAdapterPosition()).getElementsByTag("iframe").get(0).attributes().get("src");
                        String absoluteUrl = String.format("%s%s", Arrays.copyOf(new Object[]{StringsKt.contains(src, "https://", false) ? "" : "https://", src}, 2));
                        String url = StringsKt.replace(absoluteUrl, "////", "//", false);
                        // A watch?v URL takes its id from the v query parameter through
                        // CommonExtKt.queryParameter.
                        if (StringsKt.contains(url, "watch?v", false)) {
                            videoId = CommonExtKt.queryParameter(url, "v");
                        }
                        if (StringsKt.contains(url, "/embed/", false) || StringsKt.contains(url, "youtu.be", false)) {
                            String path;
                            if (StringsKt.contains(url, "?", false)) {
                                path = url.substring(0, StringsKt.indexOf(url, "?", 0, false));
                            } else {
                                path = url;
                            }
                            List segments = StringsKt.split(path, new String[]{"/"}, false, 0);
                            videoId = (String) segments.get(segments.size() - 1);
                        }
                        // A tap hands over the normalized video URL, not the thumbnail address.
                        imageOnlyBinding.imageView.setOnClickListener(new HtmlLinkClickListener(url, this, holder));
                        String thumbnailUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", Arrays.copyOf(new Object[]{videoId}, 1));
                        AppCompatImageView appCompatImageView = imageOnlyBinding.imageView;
                        ImageBindings.loadImage(appCompatImageView, thumbnailUrl);
                        return;
                    }
                    return;
                }
                return;
            }
            ImageBinding imageBinding = (ImageBinding) holder.binding;
            if (imageBinding != null) {
                String imageUrl;
                // The image src is loaded as given; assumes an img exists.
                imageUrl = this.items.get(holder.getAdapterPosition()).getElementsByTag("img").get(0).attributes().get("src");
                AppCompatImageView appCompatImageView2 = imageBinding.imageView;
                ImageBindings.loadImage(appCompatImageView2, imageUrl);
                return;
            }
            return;
        }
        MessageTextBinding messageTextBinding = (MessageTextBinding) holder.binding;
        if (messageTextBinding != null) {
            Element element = this.items.get(holder.getAdapterPosition());
            TextView textView = messageTextBinding.messageText;
            // A list element keeps its own ul or ol tag through outerHtml, so ListTagHandler sees
            // the list open and marks its items; any other element uses its inner html, which
            // drops its own wrapper tag.
            if (containsTag("ul", element) || containsTag("ol", element)) {
                html = element.outerHtml();
            } else {
                html = element.html();
            }
            Spanned fromHtml = Html.fromHtml(html, null, new ListTagHandler());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
            // Each URLSpan is swapped for an HtmlUrlSpan over the same range with the same flags,
            // so taps go through linkClickListener; the original is removed so only one span
            // handles the tap.
            Object[] spans = spannableStringBuilder.getSpans(0, fromHtml.length(), URLSpan.class);
            for (Object span : spans) {
                URLSpan urlSpan = (URLSpan) span;
                int spanStart = spannableStringBuilder.getSpanStart(urlSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(urlSpan);
                HtmlUrlSpan htmlUrlSpan = new HtmlUrlSpan(this, urlSpan);
                int spanFlags = spannableStringBuilder.getSpanFlags(urlSpan);
                spannableStringBuilder.setSpan(htmlUrlSpan, spanStart, spanEnd, spanFlags);
                spannableStringBuilder.removeSpan(urlSpan);
            }
            textView.setText(spannableStringBuilder);
            // LinkMovementMethod is what passes taps on the text to the click spans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView2 = messageTextBinding.messageText;
            // Centres the text only when the style attribute is exactly this string; different
            // spacing or extra declarations leave the gravity unchanged.
            if ("text-align: center;".equals(element.attributes().get("style"))) {
                textView2.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types 0, 1 and 2 map to the text, image and video layouts, as getItemViewType
        // assigns them; any other value throws.
        if (viewType == 0) {
            MessageTextBinding messageTextBinding = (MessageTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_html_text, parent, false);
            View view = messageTextBinding.getRoot();
            return new HtmlViewHolder(view);
        } else if (viewType != 1) {
            if (viewType == 2) {
                ImageOnlyBinding imageOnlyBinding = (ImageOnlyBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_html_video, parent, false);
                View view = imageOnlyBinding.getRoot();
                return new HtmlViewHolder(view);
            }
            throw new IllegalStateException("Unknown view type");
        } else {
            ImageBinding imageBinding = (ImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_html_image, parent, false);
            View view = imageBinding.getRoot();
            return new HtmlViewHolder(view);
        }
    }

    /**
     * True when the element itself or any of its descendants has the tag, because jsoup's
     * getElementsByTag searches both.
     */
    public final boolean containsTag(String tag, Element element) {
        ArrayList<Element> elements = element.getElementsByTag(tag);
        return !elements.isEmpty();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
