// Stand-in for the ad adapter's debug logger: writes to logcat under the tag "AdLog".
package logging;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void d(String message) {
        Log.d("AdLog", message);
    }
}
