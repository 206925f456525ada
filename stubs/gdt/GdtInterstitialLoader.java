// Stand-in for the GDT adapter's interstitial loader: the SDK ad, its wrapper once loaded, and the load callback.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtInterstitialLoader {

    public UnifiedInterstitialAD ad;
    public GdtInterstitialAd loadedAd;
    public AdCallback loadCallback;
}
