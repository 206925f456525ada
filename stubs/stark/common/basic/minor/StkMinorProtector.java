// Stand-in for the stark framework's minor-protection notice: its button closes it.
package stark.common.basic.minor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class StkMinorProtector extends Dialog {
    public StkMinorProtector(Context context) {
        super(context);
    }

    public static void handleViewClick(StkMinorProtector protector, View view) {
        protector.dismiss();
    }
}
