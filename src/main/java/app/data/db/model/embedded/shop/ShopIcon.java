/*
 * Pairs an icon name with a thumbnail URL, bound to the JSON keys name and thumb_icon_url through
 * Gson annotations. It overrides neither equals nor hashCode, so instances compare by identity.
 */
package app.data.db.model.embedded.shop;

public final class ShopIcon {
    @com.google.gson.annotations.SerializedName("name")
    private final String name;
    @com.google.gson.annotations.SerializedName("thumb_icon_url")
    private final String thumbIconUrl;

    public ShopIcon(final String name,
                    final String thumbIconUrl) {
        this.name = name;
        this.thumbIconUrl = thumbIconUrl;
    }

    public ShopIcon() {
        this(null, null);
    }

    public final String getName() {
        return this.name;
    }

    public final String getThumbIconUrl() {
        return this.thumbIconUrl;
    }
}
