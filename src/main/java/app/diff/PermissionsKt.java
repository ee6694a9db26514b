/*
 * Permission helpers: hasPermissions checks the permissions already granted to the app, and
 * verifyPermissions checks the arrays returned from a permission request against what was asked.
 * LOCATION_PERMISSIONS lists fine and coarse location.
 */
package app.diff;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PermissionsKt {
    public static final String[] LOCATION_PERMISSIONS = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public static final boolean hasPermissions(Context context, String[] permissions) {
        // Below Android M, permissions are granted at install time, so nothing is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            // Any result other than 0 means the permission is not granted
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }

    public static final boolean verifyPermissions(String[] permissions, int[] grantResults, String[] requestedPermissions) {
        // The result must match the request in length and order. For example, a request for fine
        // then coarse location, answered with both granted in that order, returns true; a swapped
        // order or one denial returns false.
        if (permissions.length != requestedPermissions.length || grantResults.length != requestedPermissions.length)
            return false;
        int length = requestedPermissions.length;

        for (int i = 0; i < length; ++i) {
            if (!java.util.Objects.equals(permissions[i], requestedPermissions[i]) || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                return false;
        }

        return true;
    }
}
