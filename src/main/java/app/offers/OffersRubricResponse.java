/*
 * Carries one offer rubric (id, name and thumbnail image) as read from JSON, with value equality
 * over all three fields and a hash and debug string built from the same fields.
 */
package app.offers;

import app.util.StringBuilders;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OffersRubricResponse {

    @SerializedName("id")
    private int rubricId;

    @SerializedName("name")
    private String name;

    @SerializedName("thumb_image")
    private String thumbImage;

    public final int getRubricId() {
        return this.rubricId;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OffersRubricResponse) {
                OffersRubricResponse offersRubricResponse = (OffersRubricResponse) other;
                // Ids compare as ints; name and thumbnail go through Intrinsics.areEqual, which
                // treats two nulls as equal and otherwise calls equals.
                if (this.rubricId == offersRubricResponse.rubricId && Intrinsics.areEqual(this.name, offersRubricResponse.name) && Intrinsics.areEqual(this.thumbImage, offersRubricResponse.thumbImage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over id, name and thumbnail with null counted as 0; for id 2 and
        // both strings null the result is (2*31+0)*31+0 = 1922.
        int rubricIdHash = this.rubricId * 31;
        String name = this.name;
        int hashCode = (rubricIdHash + (name != null ? name.hashCode() : 0)) * 31;
        String thumbImage = this.thumbImage;
        return hashCode + (thumbImage != null ? thumbImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("OffersRubricResponse(id=");
        sb.append(this.rubricId);
        sb.append(", name=");
        sb.append(this.name);
        // The debug label for thumbImage reads imageUrl, not the JSON key name.
        sb.append(", imageUrl=");
        return StringBuilders.appendAndClose(sb, this.thumbImage, ")");
    }
}
