// Stand-in for the GDT ad SDK's interstitial ad: an opaque handle, no real ad behind it.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
