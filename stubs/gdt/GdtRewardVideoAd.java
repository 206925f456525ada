// Stand-in for the GDT adapter's reward video ad: the SDK ad and the callback its events go to.
package gdt;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtRewardVideoAd {

    public RewardVideoAD ad;
    public AdCallback eventCallback;
}
