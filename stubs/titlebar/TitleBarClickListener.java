// Stand-in for the title bar widget's click listener: left button, right button and title clicks.
package titlebar;

import android.view.View;

public interface TitleBarClickListener {

    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
