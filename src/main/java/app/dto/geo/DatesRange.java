/*
 * Holds a novelty date range as two strings, lower and upper, read from the JSON keys of the same
 * names. They are never parsed here, so any format passes through unchanged, and equality and
 * hashing use both bounds.
 */
package app.dto.geo;

import kotlin.jvm.internal.Intrinsics;

public final class DatesRange {

  @com.google.gson.annotations.SerializedName("lower")
  private String lower;

  @com.google.gson.annotations.SerializedName("upper")
  private String upper;

  public final String getLower() {
    return lower;
  }

  public final String getUpper() {
    return upper;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DatesRange) {
        DatesRange datesRange = (DatesRange) o;
        if (Intrinsics.areEqual(lower, datesRange.lower)
            && Intrinsics.areEqual(upper, datesRange.upper)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String lowerValue = lower;
    // A null bound counts as 0; for example, lower null and upper "a" gives 0 times 31 plus 97, so
    // 97.
    int hashCode = (lowerValue != null ? lowerValue.hashCode() : 0) * 31;
    String upperValue = upper;
    return hashCode + (upperValue != null ? upperValue.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DatesRangeDto(lower=");
    builder.append(lower);
    builder.append(", upper=");
    builder.append(upper);
    builder.append(")");
    return builder.toString();
  }
}
