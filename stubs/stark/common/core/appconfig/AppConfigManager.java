// Stand-in for the stark framework's app config: ads stay off unless a test turns them on.
package stark.common.core.appconfig;

import android.app.Activity;

public final class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private volatile boolean adEnabled;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    // An ad is skipped for a missing or finishing activity.
    public boolean shouldSkipAd(Activity activity) {
        return activity == null || activity.isFinishing();
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    // For tests only; nothing in the app turns ads on.
    public void setAdEnabled(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }
}
