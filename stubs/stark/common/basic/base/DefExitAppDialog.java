// Stand-in for the stark framework's exit dialog: its button closes it.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class DefExitAppDialog extends Dialog {
    public DefExitAppDialog(Context context) {
        super(context);
    }

    public static void handleViewClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
    }
}
