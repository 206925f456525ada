// Stand-in for the GDT ad SDK's banner view: only the price getters, with no price known.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {

    /**
     * Returns -1, the value the SDK reports when no price is known; subclass to supply one.
     */
    public int getECPM() {
        return -1;
    }

    /**
     * Returns null (no price level known); subclass to supply one.
     */
    public String getECPMLevel() {
        return null;
    }
}
