/*
 * Value type whose identity is the seven constructor fields, while isSelected and position are
 * mutable extras left out of equals, hashCode and toString. The masked constructor nulls chosen
 * arguments before delegating to the primary one, and copy$default picks between the chain's own
 * value and the passed one per field before calling copy, which also goes through the primary
 * constructor. Because every path ends in that constructor, each new instance starts with
 * isSelected false and position -1, whatever the source chain held.
 */
package app.data.db.model.shop;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.db.model.embedded.shop.Contacts;

public final class Chain {

    public final int id;
    public final String name;
    public final String about;
    public final Contacts contacts;
    public final String thumbImageUrl;
    public final String thumbPhotoUrl;
    public final List<String> thumbPhotoUrls;
    /**
     * Starts false by Java default; writing it never changes equality or the hash code, so a chain
     * can be flagged while it sits in a hash-based collection.
     */
    public boolean isSelected;
    /**
     * Starts at -1 on every construction path; ignored by equals and hashCode like isSelected.
     */
    public int position;

    public Chain(int id, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls) {
        this.id = id;
        this.name = name;
        this.about = about;
        this.contacts = contacts;
        this.thumbImageUrl = thumbImageUrl;
        this.thumbPhotoUrl = thumbPhotoUrl;
        this.thumbPhotoUrls = thumbPhotoUrls;
        this.position = -1;
    }

    // A set bit in mask replaces the argument with null.
    public Chain(int id, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List thumbPhotoUrls, int mask) {
        // Bit 1 is unused because id is a primitive.
        this(id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : about, (mask & 8) != 0 ? null : contacts, (mask & 16) != 0 ? null : thumbImageUrl, (mask & 32) != 0 ? null : thumbPhotoUrl, (mask & 64) != 0 ? null : thumbPhotoUrls);
    }

    // A set bit in mask keeps the chain's own value; otherwise the argument is taken.
    public static Chain copy$default(Chain chain, int id, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List thumbPhotoUrls, int mask) {
        id = (mask & 1) != 0 ? chain.id : id;
        name = (mask & 2) != 0 ? chain.name : name;
        about = (mask & 4) != 0 ? chain.about : about;
        contacts = (mask & 8) != 0 ? chain.contacts : contacts;
        thumbImageUrl = (mask & 16) != 0 ? chain.thumbImageUrl : thumbImageUrl;
        // Every field takes the argument on a clear bit.
        thumbPhotoUrl = (mask & 32) != 0 ? chain.thumbPhotoUrl : thumbPhotoUrl;
        thumbPhotoUrls = (mask & 64) != 0 ? chain.thumbPhotoUrls : thumbPhotoUrls;
        // Example: mask 2 with name "X" keeps chain.name and takes every other field, id included,
        // from the arguments, since bit 1 is clear.
        return chain.copy(id, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls);
    }

    public final Chain copy(int id, String name, String about, Contacts contacts, String thumbImageUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls) {
        return new Chain(id, name, about, contacts, thumbImageUrl, thumbPhotoUrl, thumbPhotoUrls);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Chain)) {
            return false;
        }
        // The reassigned parameter keeps its declared Object type, which is why each comparison
        // below casts again.
        object = (Chain)object;
        if (this.id != ((Chain) object).id) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null names count as equal, a null and a non-null
        // do not.
        if (!Intrinsics.areEqual(this.name, ((Chain) object).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, ((Chain) object).about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, ((Chain) object).contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbImageUrl, ((Chain) object).thumbImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbPhotoUrl, ((Chain) object).thumbPhotoUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbPhotoUrls, ((Chain) object).thumbPhotoUrls);
    }

    public int hashCode() {
        String text = this.name;
        int thumbPhotoUrlsHash = 0;
        // A null field adds 0, consistent with areEqual treating two nulls as equal, so equal
        // chains hash alike.
        int nameHash = text != null ? text.hashCode() : 0;
        text = this.about;
        int aboutHash = text != null ? text.hashCode() : 0;
        Contacts contacts = this.contacts;
        int contactsHash = contacts != null ? contacts.hashCode() : 0;
        text = this.thumbImageUrl;
        int thumbImageUrlHash = text != null ? text.hashCode() : 0;
        text = this.thumbPhotoUrl;
        int thumbPhotoUrlHash = text != null ? text.hashCode() : 0;
        List<String> list = this.thumbPhotoUrls;
        if (list != null) {
            thumbPhotoUrlsHash = list.hashCode();
        }
        // Fields are folded in the same order as equals, multiplying by 31 each step with int
        // wraparound; e.g. id 1 and all references null gives 31^6 = 887503681.
        return (((((this.id * 31 + nameHash) * 31 + aboutHash) * 31 + contactsHash) * 31 + thumbImageUrlHash) * 31 + thumbPhotoUrlHash) * 31 + thumbPhotoUrlsHash;
    }

    public String toString() {
        return "Chain(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", contacts=" + this.contacts + ", thumbImageUrl=" + this.thumbImageUrl + ", thumbPhotoUrl=" + this.thumbPhotoUrl + ", thumbPhotoUrls=" + this.thumbPhotoUrls + ")";
    }
}
