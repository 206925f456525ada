// Stand-in for the stark framework's web screens of the mine tab: feedback, terms and privacy, each an asset page of the app.
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;

import flc.ast.R;

public class BaseWebviewActivity extends BaseNoModelWebViewActivity {
    public static void openFeedback(Context context) {
        open(context, R.string.feedback, "feedback.html");
    }

    public static void openAssetTerms(Context context) {
        open(context, R.string.terms, "terms.html");
    }

    public static void openAssetPrivacy(Context context) {
        open(context, R.string.privacy, "privacy.html");
    }

    private static void open(Context context, int title, String asset) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra("title", context.getString(title));
        intent.putExtra("url", "file:///android_asset/" + asset);
        context.startActivity(intent);
    }
}
