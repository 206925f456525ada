// Stand-in for the stark framework's device check: tells a real phone from an emulator or test build.
package stark.common.basic.device;

import android.os.Build;

import java.util.Locale;

public final class DeviceCheckUtil {

    private DeviceCheckUtil() {
    }

    // False for emulator and Robolectric build fingerprints (e.g. "generic/...", "robolectric").
    public static boolean isRealUserDevice() {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null) {
            return false;
        }
        String lower = fingerprint.toLowerCase(Locale.ROOT);
        return !(lower.startsWith("generic") || lower.startsWith("unknown") || lower.contains("robolectric") || lower.contains("emulator"));
    }
}
