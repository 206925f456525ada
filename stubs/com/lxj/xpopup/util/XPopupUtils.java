// Stand-in for the helper utilities of the com.lxj.xpopup popup library.
package com.lxj.xpopup.util;

import android.os.Handler;
import android.os.Looper;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** Runs the action on the main thread: at once if already there, otherwise posted to it. */
    public static void a(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
