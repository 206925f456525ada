// Stand-in for the GDT ad SDK's reward video ad: an opaque handle, no real ad behind it.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
