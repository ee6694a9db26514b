/*
 * Describes one rank and computes its progress toward the next rank as a percentage. A rank
 * carries a uuid, an id and a parent id, display text, icon and colour, a reached flag, its
 * permissions and the criteria for the next rank. calculateProgress turns each present
 * current/required pair of the RankSelectionCriteria into a score capped at 100 and averages those
 * scores. equals and hashCode fold in RankPermissions and RankSelectionCriteria through their own
 * field-wise methods, so two ranks match only when their nested values match too. The no-argument
 * constructor goes through the masked constructor with every bit set, giving uuid 0 and all other
 * fields null.
 */
package app.rank2;

import app.coroutines.CommonExtKt;
import app.rank.detail.RankPermissions;
import app.rank.detail.RankSelectionCriteria;
import kotlin.jvm.internal.Intrinsics;

/**
 * @property uuid     - unique rank number
 * @property id       - id of the rank
 * @property parentId - id of parent rank
 * @property nextRankCriteria - selection criteria for reaching the next rank
 * @property isReached - whether rank is reached
 */
public final class Rank {

    /**
     * uuid is a primitive int and so can never be null; the masked and no-argument constructors
     * default it to 0, while the boxed fields default to null.
     */
    public final int uuid;
    public final Integer id;
    public final Integer parentId;
    public final String name;
    public final String about;
    public final String iconUrl;
    public final String colorHex;
    /**
     * isReached is boxed, so besides true and false it may be null, and equals treats null as
     * distinct from false.
     */
    public final Boolean isReached;
    public final RankPermissions permissions;
    /**
     * When this is null, calculateProgress reports 100, so a rank without next-rank criteria shows
     * as complete.
     */
    public final RankSelectionCriteria nextRankCriteria;

    public Rank(int uuid, Integer id, Integer parentId, String name, String about, String iconUrl, String colorHex, Boolean isReached, RankPermissions permissions, RankSelectionCriteria nextRankCriteria) {
        this.uuid = uuid;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.about = about;
        this.iconUrl = iconUrl;
        this.colorHex = colorHex;
        this.isReached = isReached;
        this.permissions = permissions;
        this.nextRankCriteria = nextRankCriteria;
    }

    // each set bit of defaultsMask replaces the matching argument with its default value
    public Rank(int uuid, Integer id, Integer parentId, String name, String about, String iconUrl, String colorHex, Boolean isReached, RankPermissions permissions, RankSelectionCriteria nextRankCriteria, int defaultsMask) {
        // Bits follow argument order, from 1 for uuid up to 512 for nextRankCriteria; mask 384
        // (128 | 256) resets isReached and permissions and keeps the rest as passed.
        this((defaultsMask & 1) != 0 ? 0 : uuid,
                (defaultsMask & 2) != 0 ? null : id,
                (defaultsMask & 4) != 0 ? null : parentId,
                (defaultsMask & 8) != 0 ? null : name,
                (defaultsMask & 16) != 0 ? null : about,
                (defaultsMask & 32) != 0 ? null : iconUrl,
                (defaultsMask & 64) != 0 ? null : colorHex,
                (defaultsMask & 128) != 0 ? null : isReached,
                (defaultsMask & 256) != 0 ? null : permissions,
                (defaultsMask & 512) != 0 ? null : nextRankCriteria);
    }

    /**
     * Each criterion pair with both sides present adds (min(current, required) / required) * 100
     * and increments count, and the sum is then divided by count. With days 15 of 30 (50) and
     * sharing 7 of 5 (capped to 100), the result is (50 + 100) / 2 = 75.
     */
    public final float calculateProgress() {
        RankSelectionCriteria nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria == null) {
            return 100.0f;
        }
        // progress accumulates percentage points and count tracks how many criteria took part;
        // both must advance together for the final average to be right.
        float progress = 0.0f;
        int count = 0;
        if (nextRankCriteria.daysRegisteredCurrentValue != null && nextRankCriteria.daysRegisteredRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.daysRegisteredCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.daysRegisteredRequiredValue);
            float maxShare = 100.0f;
            // Capping current at required keeps any single criterion at most 100 points, so
            // surpassing one requirement cannot make up for lagging on another.
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        // Rereading the final field returns the same object each time, so the null check at the
        // top still covers every block below.
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.profileDataFilledCurrentValue != null && nextRankCriteria.profileDataFilledRequiredValue != null) {
            // The profile flag becomes 1 or 0 so that it can share the ratio formula with the
            // numeric criteria.
            float current = nextRankCriteria.profileDataFilledCurrentValue ? 1.0f : 0.0f;
            float required = nextRankCriteria.profileDataFilledRequiredValue ? 1.0f : 0.0f;
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            // When the profile is not required, this criterion scores the full 100 regardless of
            // the current flag; when it is required, an unfilled profile scores 0 and a filled one
            // scores 100.
            progress += required > 0.0f ? (current / required) * maxShare : maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.sharingCountCurrentValue != null && nextRankCriteria.sharingCountRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.sharingCountCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.sharingCountRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.commentsCountCurrentValue != null && nextRankCriteria.commentsCountRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.commentsCountCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.commentsCountRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.referralCountCurrentValue != null && nextRankCriteria.referralCountRequiredValue != null) {
            // If reading the value throws, current stays 0, so this criterion still counts toward the
            // average but contributes nothing.
            float current = 0.0f;
            try {
                // Referral counts are Integer, so they are converted to float directly instead of
                // going through the long conversion.
                current = nextRankCriteria.referralCountCurrentValue.intValue();
            } catch (Exception e) {

            }
            // required starts at 0 and keeps that value if the read below throws.
            float required = 0.0f;
            Integer referralCountRequiredValue = nextRankCriteria.referralCountRequiredValue;
            if (referralCountRequiredValue != null) {
                try {
                    required = referralCountRequiredValue.intValue();
                } catch (Exception e) {

                }
            }
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.paymentsCountCurrentValue != null && nextRankCriteria.paymentsCountRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.paymentsCountCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.paymentsCountRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.spentMoneyCurrentValue != null && nextRankCriteria.spentMoneyRequiredValue != null) {
            // Spent money is text on both sides and is parsed to float before the same cap and
            // ratio are applied.
            float current = CommonExtKt.parseFloatSafe(nextRankCriteria.spentMoneyCurrentValue);
            float required = CommonExtKt.parseFloatSafe(this.nextRankCriteria.spentMoneyRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.spentBonusesCurrentValue != null && nextRankCriteria.spentBonusesRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.spentBonusesCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.spentBonusesRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.collectedBonusesCurrentValue != null && nextRankCriteria.collectedBonusesRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.collectedBonusesCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.collectedBonusesRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        nextRankCriteria = this.nextRankCriteria;
        if (nextRankCriteria.collectedCashBackCurrentValue != null && nextRankCriteria.collectedCashBackRequiredValue != null) {
            float current = CommonExtKt.longToFloat(nextRankCriteria.collectedCashBackCurrentValue);
            float required = CommonExtKt.longToFloat(nextRankCriteria.collectedCashBackRequiredValue);
            float maxShare = 100.0f;
            if (current > required) {
                current = required;
            }
            progress += (current / required) * maxShare;
            count += 1;
        }
        // A criteria object whose pairs are all incomplete reaches here with count 0 and gets 0,
        // whereas a null criteria object returns 100 at the top.
        return count > 0 ? progress / count : 0.0f;
    }

    public Rank() {
        // 1023 sets all ten mask bits, so the explicit zero and nulls here are replaced by the
        // defaults anyway.
        this(0, null, null, null, null, null, null, null, null, null, 1023);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Rank) {
                Rank rank = (Rank) other;
                // uuid is compared as a primitive and the rest null-safely; the nested permissions
                // and criteria comparisons go into their own field-wise equals.
                return this.uuid == rank.uuid && Intrinsics.areEqual(this.id, rank.id) && Intrinsics.areEqual(this.parentId, rank.parentId) && Intrinsics.areEqual(this.name, rank.name) && Intrinsics.areEqual(this.about, rank.about) && Intrinsics.areEqual(this.iconUrl, rank.iconUrl) && Intrinsics.areEqual(this.colorHex, rank.colorHex) && Intrinsics.areEqual(this.isReached, rank.isReached) && Intrinsics.areEqual(this.permissions, rank.permissions) && Intrinsics.areEqual(this.nextRankCriteria, rank.nextRankCriteria);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the nested classes, starting from uuid, with
        // fieldHash reused as scratch for each nullable field and 0 for null. With uuid 1 and
        // everything else null, the result is 31 to the ninth power, wrapped by int overflow.
        int result = this.uuid * 31;
        int fieldHash;
        Integer idValue = this.id;
        result = (result + (idValue != null ? idValue.hashCode() : 0)) * 31;
        if (this.parentId != null) {
            fieldHash = this.parentId.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        String text = this.name;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        text = this.about;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        text = this.iconUrl;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        text = this.colorHex;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        Boolean reached = this.isReached;
        if (reached != null) {
            fieldHash = reached.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        RankPermissions rankPermissions = this.permissions;
        // Hashing the nested objects makes the rank's hash change whenever any permission or
        // criterion value changes, which matches what equals checks.
        if (rankPermissions != null) {
            fieldHash = rankPermissions.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (fieldHash + result) * 31;
        RankSelectionCriteria criteria = this.nextRankCriteria;
        if (criteria != null) {
            fieldHash = criteria.hashCode();
        } else {
            fieldHash = 0;
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        // The parentId field is printed under the label pid, so searching the output for parentId=
        // will not find it.
        StringBuilder builder = (new StringBuilder()).append("Rank(uuid=").append(this.uuid).append(", id=").append(this.id).append(", pid=").append(this.parentId).append(", name=").append(this.name).append(", about=").append(this.about).append(", iconUrl=").append(this.iconUrl).append(", colorHex=").append(this.colorHex).append(", isReached=").append(this.isReached).append(", permissions=").append(this.permissions).append(", nextRankCriteria=").append(this.nextRankCriteria).append(")");
        return builder.toString();
    }
}
