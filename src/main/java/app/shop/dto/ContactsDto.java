/*
 * Carries a phone string and three link strings decoded by Gson. The JSON keys link, fb_link and
 * insta_link are bound to fields with longer names. Each of the four may be null, and equality and
 * hashing cover all of them.
 */
package app.shop.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDto {
    @SerializedName("phone")
    private String phone;

    @SerializedName("link")
    private String homePageUrl;

    @SerializedName("fb_link")
    private String facebookPageUrl;

    @SerializedName("insta_link")
    private String instagramPageUrl;

    public final String getFacebookPageUrl() {
        return this.facebookPageUrl;
    }

    public final String getHomePageUrl() {
        return this.homePageUrl;
    }

    public final String getInstagramPageUrl() {
        return this.instagramPageUrl;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when all four strings match under Intrinsics.areEqual, so
        // two objects whose fields are all null are equal.
        if (this != other) {
            if (other instanceof ContactsDto) {
                ContactsDto that = (ContactsDto)other;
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
        // Folds phone, homePageUrl, facebookPageUrl and instagramPageUrl in that order with factor
        // 31, counting null as 0. An all-null object hashes to 0, which agrees with the equality
        // above.
        String value = this.phone;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.homePageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.facebookPageUrl;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.instagramPageUrl;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints field names rather than JSON keys, so the link key appears as homePageUrl.
        return new StringBuilder("ContactsDto(phone=").append(this.phone).append(", homePageUrl=").append(this.homePageUrl).append(", facebookPageUrl=").append(this.facebookPageUrl).append(", instagramPageUrl=").append(this.instagramPageUrl).append(")").toString();
    }
}
