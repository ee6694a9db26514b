/*
 * Holds a phone number and three page URLs as an immutable value with equality over all four
 * fields. Besides the plain and all-null constructors, a masked constructor and copy build
 * instances from a bit mask. In both, only the phone follows the usual pass-or-take rule. The URL
 * fields end up null unless copy takes them from a source.
 */
package app.data.db.model.embedded.shop;

import kotlin.jvm.internal.Intrinsics;

public final class Contacts {
    public final String phone;
    public final String homePageUrl;
    public final String facebookPageUrl;
    public final String instagramPageUrl;

    public Contacts(String phone,
                    String homePageUrl,
                    String facebookPageUrl,
                    String instagramPageUrl) {
        this.phone = phone;
        this.homePageUrl = homePageUrl;
        this.facebookPageUrl = facebookPageUrl;
        this.instagramPageUrl = instagramPageUrl;
    }

    public Contacts() {
        this(null, null, null, null);
    }

    /**
     * Takes only the phone (when its mask bit is clear); every other field starts as null.
     */
    public Contacts(String phone,
                    String homePageUrl,
                    String facebookPageUrl,
                    String instagramPageUrl,
                    int mask) {
        // Bit 1 set gives a null phone, and the other bits have no effect here because every URL
        // is null regardless.
        this((mask & 1) != 0 ? null : phone, null, null, null);
    }

    /**
     * Bits 1, 2, 4 and 8 follow field order from phone to instagramPageUrl, and a set bit takes
     * that value from source. A clear bit keeps the phone argument, but a clear URL bit yields
     * null. For mask 6, the result has the passed phone, source's homePageUrl and facebookPageUrl,
     * and a null instagramPageUrl. A null source with any bit set throws NullPointerException.
     */
    public static Contacts copy(Contacts source, String phone, String homePageUrl, String facebookPageUrl, String instagramPageUrl, int mask) {
        if ((mask & 1) != 0) {
            phone = source.phone;
        }

        // the passed urls are not used
        if ((mask & 2) != 0) {
            homePageUrl = source.homePageUrl;
        } else {
            homePageUrl = null;
        }

        if ((mask & 4) != 0) {
            facebookPageUrl = source.facebookPageUrl;
        } else {
            facebookPageUrl = null;
        }

        if ((mask & 8) != 0) {
            instagramPageUrl = source.instagramPageUrl;
        } else {
            instagramPageUrl = null;
        }

        // Always builds a fresh instance, leaving source unchanged.
        return new Contacts(phone, homePageUrl, facebookPageUrl, instagramPageUrl);
    }

    @Override
    public String toString() {
        return "Contacts(phone=" + this.phone + ", homePageUrl=" + this.homePageUrl + ", facebookPageUrl=" + this.facebookPageUrl + ", instagramPageUrl=" + this.instagramPageUrl + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Contacts) {
                Contacts that = (Contacts) other;
                // Compares all four fields with null-safe equality, and any other type or a null
                // argument yields false.
                if (Intrinsics.areEqual(this.phone, that.phone) && Intrinsics.areEqual(this.homePageUrl, that.homePageUrl) && Intrinsics.areEqual(this.facebookPageUrl, that.facebookPageUrl) && Intrinsics.areEqual(this.instagramPageUrl, that.instagramPageUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.phone;
        // Folds the fields in declaration order with a 31 multiplier and null as 0. Only
        // instagramPageUrl set to "a" hashes to 97, while only phone set to "a" gives 97 × 29791 =
        // 2889727.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.homePageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.facebookPageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.instagramPageUrl;
        return result + (text != null ? text.hashCode() : 0);
    }
}
