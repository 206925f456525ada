// Stand-in for the GDT adapter's full video loader: the SDK ad, its wrapper once loaded, and the load callback.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtFullVideoLoader {

    public UnifiedInterstitialAD ad;
    public GdtFullVideoAd loadedAd;
    public AdCallback loadCallback;
}
