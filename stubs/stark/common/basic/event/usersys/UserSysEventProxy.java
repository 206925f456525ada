// Stand-in for the stark framework's user and billing service: no purchase can be made, so every payment answers unpaid.
package stark.common.basic.event.usersys;

import android.app.Activity;

import pay.PayRequest;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the payment went through: never.
     */
    public boolean payEvent(Activity activity, PayRequest request) {
        return false;
    }
}
