package app.data.db.converters.items;

import app.client.core.data.common.json.GsonProvider;
import app.converter.ListConverter;
import app.data.db.model.embedded.shop.ShopIcon;
import d.e.c.w.l.d_2;

import java.util.List;

public final class ItemListConverter extends ListConverter<ShopIcon>
{
    /**
     * Null and empty text both read as null, never as an empty list, so callers must check for
     * null.
     */
    public List<ShopIcon> parseItems(String string) {
        if (string == null || string.length() == 0)
            return null;
        else
            return d_2.Y2(GsonProvider.getGson().b(string, ShopIcon[].class));
    }
    public String serializeItems(List<ShopIcon> items) {
        // An empty list is stored as null, the same as a missing list, so it reads back as null
        // rather than empty.
        if(items == null || items.isEmpty()) {
            return null;
        } else {
            return GsonProvider.getGson().f(items, getListType());
        }
    }
}
