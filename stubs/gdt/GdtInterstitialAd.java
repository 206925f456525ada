// Stand-in for the GDT adapter's interstitial ad: the SDK ad and the callback its events go to.
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GdtInterstitialAd {

    public UnifiedInterstitialAD ad;
    public AdCallback eventCallback;
}
