/*
 * Describes one loyalty rank as read by Gson: identity and priority, display text, icon and
 * colour, three flags placing the rank before, at or after the consumer's current one, and nested
 * permission and selection-criteria objects. equals, hashCode and toString cover all eleven JSON
 * fields. The transient flag stays outside them, so changing it never alters equality, hash or
 * printed form.
 */
package app.rank;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.dto.rank.RankPermissions;
import app.dto.rank.RankSelectionCriteria;

public final class RankResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("rank_priority_number")
    private int rankPriority;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("thumb_icon")
    private String thumbIcon;

    @SerializedName("color")
    private String color;

    /**
     * The three position flags come straight from the payload; nothing here stops several of them
     * being true at once.
     */
    @SerializedName("is_next_rank")
    private boolean isNextRank;

    @SerializedName("is_current_rank")
    private boolean isCurrentRank;

    @SerializedName("is_previous_rank")
    private boolean isPreviousRank;

    @SerializedName("permissions")
    private RankPermissions permissions;

    @SerializedName("selection_criteria")
    private RankSelectionCriteria selectionCriteria;
    /**
     * Gson skips transient fields by default, so this flag is never read from or written to JSON.
     * Outside of object creation, only code that sets it directly changes it, and it starts false
     * on each new object.
     */
    public transient boolean transientFlag;

    public final String getDescription() {
        return this.description;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getThumbIcon() {
        return this.thumbIcon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RankResponse) {
                RankResponse rankResponse = (RankResponse) object;
                // Compares every JSON field, including the nested permissions and selection
                // criteria through their own equals; transientFlag is left out on purpose for the
                // reason above.
                if (this.id == rankResponse.id && this.rankPriority == rankResponse.rankPriority && Intrinsics.areEqual(this.name, rankResponse.name) && Intrinsics.areEqual(this.description, rankResponse.description) && Intrinsics.areEqual(this.thumbIcon, rankResponse.thumbIcon) && Intrinsics.areEqual(this.color, rankResponse.color) && this.isNextRank == rankResponse.isNextRank && this.isCurrentRank == rankResponse.isCurrentRank && this.isPreviousRank == rankResponse.isPreviousRank && Intrinsics.areEqual(this.permissions, rankResponse.permissions) && Intrinsics.areEqual(this.selectionCriteria, rankResponse.selectionCriteria)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final RankPermissions getPermissions() {
        return this.permissions;
    }

    public final int getRankPriority() {
        return this.rankPriority;
    }

    public final RankSelectionCriteria getSelectionCriteria() {
        return this.selectionCriteria;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from both ints: id 2 with priority 3 gives 2 × 31 + 3 = 65 before the
        // remaining fields are mixed in.
        int result = this.id * 31 + this.rankPriority;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + (this.thumbIcon != null ? this.thumbIcon.hashCode() : 0);
        result = result * 31 + (this.color != null ? this.color.hashCode() : 0);
        // Each flag adds 1 when true and 0 when false after the multiply, so the three flags keep
        // their positions in the hash.
        result = result * 31 + (this.isNextRank ? 1 : 0);
        result = result * 31 + (this.isCurrentRank ? 1 : 0);
        result = result * 31 + (this.isPreviousRank ? 1 : 0);
        result = result * 31 + (this.permissions != null ? this.permissions.hashCode() : 0);
        result = result * 31 + (this.selectionCriteria != null ? this.selectionCriteria.hashCode() : 0);
        return result;
    }

    public final boolean isCurrentRank() {
        return this.isCurrentRank;
    }

    public final boolean isNextRank() {
        return this.isNextRank;
    }

    @Override
    public String toString() {
        // Uses short labels (pid, about, iconUrl, colorHex, isNext) that differ from the field
        // names, which matters when matching log output to fields.
        return "RankResponse(id=" + this.id + ", pid=" + this.rankPriority + ", name=" + this.name + ", about=" + this.description + ", iconUrl=" + this.thumbIcon + ", colorHex=" + this.color + ", isNext=" + this.isNextRank + ", isCurrent=" + this.isCurrentRank + ", isPrevious=" + this.isPreviousRank + ", permissions=" + this.permissions + ", selectionCriteria=" + this.selectionCriteria + ")";
    }
}
