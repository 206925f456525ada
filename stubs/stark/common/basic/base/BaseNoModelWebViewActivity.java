// Stand-in for the stark framework's web page screen: a back button and a title over a WebView showing the given url.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.R;
import ui.listeners.ClickDispatcher;

public class BaseNoModelWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this, null, 0, R.style.Button);
        back.setText(R.string.back);
        back.setOnClickListener(new ClickDispatcher(this, 7));
        root.addView(back);
        TextView title = new TextView(this, null, 0, R.style.Title);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        root.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(root);
    }

    public static void handleViewClick(BaseNoModelWebViewActivity activity, View view) {
        activity.finish();
    }
}
