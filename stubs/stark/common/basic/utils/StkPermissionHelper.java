// Stand-in for the stark framework's permission helper: its rationale dialog's go-on button.
package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public final class StkPermissionHelper {
    private StkPermissionHelper() {
    }

    /**
     * The user agreed to the rationale, so the permission request goes on.
     */
    public static void handleViewClick(PermissionUtils.OnRationaleListener.ShouldRequest request, View view) {
        request.again(true);
    }
}
