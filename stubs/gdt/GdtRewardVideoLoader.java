// Stand-in for the GDT adapter's reward video loader: the SDK ad, its wrapper once loaded, and the load callback.
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtRewardVideoLoader {

    public RewardVideoAD ad;
    public GdtRewardVideoAd loadedAd;
    public AdCallback loadCallback;
}
