/*
 * Boots the app's launcher screen with native graphics, draws its whole window into a bitmap and
 * saves the result as a PNG. It makes no assertions, so it serves as a capture step rather than a
 * check.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the manifest's launcher activity and writes its screen to target/screens/home.png.
 * Run by `mvn -q test -Dtest=LaunchApp` only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The launcher activity comes from the package's launch intent and is not named in code,
        // so the capture follows whatever the manifest declares.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("flc.ast");
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Idling the main looper runs posted startup and layout work, so the decor view has its
        // final size before it is drawn.
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero here makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/home.png");
        // mkdirs creates the screens folder when it is absent; its result is not checked, so a
        // failure shows up when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }
}
