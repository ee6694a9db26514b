/*
 * Holds an integer list under the items key and is compared, hashed and printed by that list
 * alone.
 */
package app.request.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsReadRequest {

    /**
     * No constructor or setter shown assigns it, so it is null unless filled reflectively, as Gson
     * does when deserializing. While it is null, hashCode returns 0 and toString prints null.
     */
    @SerializedName("items")
    private List<Integer> items;

    public final List<Integer> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotificationsReadRequest) && Intrinsics.areEqual(this.items, ((NotificationsReadRequest) obj).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.items;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("NotificationsReadRequest(items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
