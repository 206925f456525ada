// Stand-in for the stark framework's ad and statistics proxy: shows no ads and lets every click go on at once.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Would show a banner ad in the container; the stand-in shows none.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
    }

    /**
     * Would record a click event first; the stand-in goes on with the click at once.
     */
    public void statEvent1(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
