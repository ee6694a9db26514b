/*
 * Describes the device as JSON taken from android.os.Build, keyed model, app_version,
 * operation_system and os_version, and compares instances by all four values. A bit mask in the
 * main constructor chooses which values are set, and the no-argument constructor sets every bit.
 */
package ua.com.wl.dlp.data.api.request;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoRequest {
    @SerializedName("model")
    private final String model;
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("operation_system")
    private final String operationSystem;
    @SerializedName("os_version")
    private final String operationSystemVersion;

    /**
     * 15 is 1+2+4+8, so model, OS name and OS version come from Build and appVersion becomes null.
     */
    public DeviceInfoRequest() {
        this(null, null, null, null, 15);
    }

    // mask bits 1, 4 and 8 fill in the device values, otherwise they stay null; bit 2 drops the given app version
    public DeviceInfoRequest(String model, String appVersion, String operationSystem, String operationSystemVersion, int mask) {
        // When bit 1 is set, the value is Build.MANUFACTURER and Build.MODEL joined by one space,
        // so maker M and model X give "M X".
        String deviceModel = (mask & 1) != 0 ? Build.MANUFACTURER + " " + Build.MODEL : null;
        // With bit 2 clear, for example mask 13 (1+4+8), the caller's appVersion is kept and the
        // other three values come from the device.
        appVersion = (mask & 2) != 0 ? null : appVersion;
        operationSystem = (mask & 4) != 0 ? "ANDROID" : null;
        // For SDK_INT 30 and release "11", this gives "SDK level: 30 (11)".
        operationSystemVersion = (mask & 8) != 0 ? new StringBuilder("SDK level: ").append(Build.VERSION.SDK_INT).append(" (").append(Build.VERSION.RELEASE).append(')').toString() : null;
        this.model = deviceModel;
        this.appVersion = appVersion;
        this.operationSystem = operationSystem;
        this.operationSystemVersion = operationSystemVersion;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeviceInfoRequest) && Intrinsics.areEqual(this.model, ((DeviceInfoRequest) obj).model) && Intrinsics.areEqual(this.appVersion, ((DeviceInfoRequest) obj).appVersion) && Intrinsics.areEqual(this.operationSystem, ((DeviceInfoRequest) obj).operationSystem) && Intrinsics.areEqual(this.operationSystemVersion, ((DeviceInfoRequest) obj).operationSystemVersion);
        }
        return true;
    }

    /**
     * Folds the four fields with a multiplier of 31 in declaration order, and a null counts as 0.
     */
    public int hashCode() {
        String model = this.model;
        int hashCode = model != null ? model.hashCode() : 0;
        String appVersion = this.appVersion;
        int hashCode2 = appVersion != null ? appVersion.hashCode() : 0;
        String operationSystem = this.operationSystem;
        int hashCode3 = operationSystem != null ? operationSystem.hashCode() : 0;
        String operationSystemVersion = this.operationSystemVersion;
        return ((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (operationSystemVersion != null ? operationSystemVersion.hashCode() : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfoRequest(model=");
        sb.append(this.model);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", operationSystem=");
        sb.append(this.operationSystem);
        sb.append(", operationSystemVersion=");
        sb.append(this.operationSystemVersion);
        sb.append(")");
        return sb.toString();
    }
}
