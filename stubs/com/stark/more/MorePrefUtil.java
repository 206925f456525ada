// Stand-in for the stark "more" module's preferences: the personalised recommendation switch.
package com.stark.more;

import android.content.Context;

public final class MorePrefUtil {
    private static final String PREFS = "more_pref";
    private static final String PERSONAL_RECOMMEND = "personal_recommend";

    private MorePrefUtil() {
    }

    /**
     * Whether the mine tab offers the personalised recommendation setting.
     */
    public static boolean showPersonalRecommend() {
        return true;
    }

    public static boolean isPersonalRecommendOpened(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOpened(Context context, boolean opened) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PERSONAL_RECOMMEND, opened).apply();
    }
}
