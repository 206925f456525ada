// Stand-in for the stark framework's splash screen base: leaves the splash for the app's launcher activity.
package stark.common.core.splash;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class ADBaseSplashActivity extends AppCompatActivity {

    // Starts the launcher activity of this package, if it has one, and closes the splash.
    public void goToMainActivity() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
