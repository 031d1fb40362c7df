package stubs;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in helper shared by the ad SDK stand-ins in stubs/ (the real SDKs cannot be had here).
 * Fill rules come from one settings file, stubs/ads.properties ({@code unit id = price}); the
 * system property {@code stubs.ads} may point at another file. Callbacks run on the main looper.
 */
public final class AdNetworkStandIn {
    private static Properties units;

    private AdNetworkStandIn() {
    }

    /** The price of a unit id that fills, or null when the unit is not listed (no fill). */
    public static synchronized Double price(String unitId) {
        if (units == null) {
            units = new Properties();
            try (InputStream in = new FileInputStream(System.getProperty("stubs.ads", "stubs/ads.properties"))) {
                units.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("stubs/ads.properties not readable", e);
            }
        }
        String value = unitId == null ? null : units.getProperty(unitId.trim());
        return value == null ? null : Double.valueOf(value.trim());
    }

    /** Runs a callback on the main looper, as the SDKs deliver theirs. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
