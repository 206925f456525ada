// Stand-in for the GDT mediation adapter's banner ad: load state, SDK view and the price it reports.
package mediation;

import com.qq.e.ads.banner2.UnifiedBannerView;

import gdt.AdCallback;

public class GdtBannerAd {

    // Callback that receives the banner's events; null until the mediation layer attaches one.
    public AdCallback mGMAd;
    // Set once the load result (success or failure) has been reported.
    public boolean notified;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader loader;

    private int cpm;
    private String cpmLevel;

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public int getCpm() {
        return cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public String getCpmLevel() {
        return cpmLevel;
    }
}
