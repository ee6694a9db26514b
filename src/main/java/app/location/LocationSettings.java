/*
 * Holds two immutable flags with value equality, a hash and a readable text form.
 */
package app.location;

// location settings state: whether GPS is required and whether it can be requested
public final class LocationSettings {

    public final boolean isGpsRequired;

    public final boolean canRequestGps;

    /**
     * With no arguments, both flags are false.
     */
    public LocationSettings() {
        this(false, false);
    }

    public LocationSettings(boolean isGpsRequired, boolean canRequestGps) {
        this.isGpsRequired = isGpsRequired;
        this.canRequestGps = canRequestGps;
    }

    /**
     * Returns true for the same reference. Otherwise the other object must be a LocationSettings
     * with both flags equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LocationSettings) || this.isGpsRequired != ((LocationSettings) obj).isGpsRequired || this.canRequestGps != ((LocationSettings) obj).canRequestGps) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the first flag plus the second flag. For example, (true, false)
        // gives 31, (false, true) gives 1 and (true, true) gives 32.
        int gpsRequiredHash = (this.isGpsRequired ? 1 : 0) * 31;
        return gpsRequiredHash + (this.canRequestGps ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("LocationSettings(isGpsRequired=");
        sb.append(this.isGpsRequired);
        sb.append(", canRequestGps=");
        sb.append(this.canRequestGps);
        sb.append(")");
        return sb.toString();
    }

}
