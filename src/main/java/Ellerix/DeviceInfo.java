/*
 * Keeps a static, settable Android ID and reads the manufacturer from Build.
 */
package Ellerix;

import android.os.Build;

public abstract class DeviceInfo {
    public static String androidId;

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
