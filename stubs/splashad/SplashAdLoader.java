// Stand-in for the splash ad module's loader interface: shows a splash ad into a container.
package splashad;

import android.widget.FrameLayout;

import ads.AdEventDispatcher;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {

    void showSplashAd(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdEventDispatcher downHelper);

    boolean isReady();
}
