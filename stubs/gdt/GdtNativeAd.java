// Stand-in for the GDT adapter's native ad: wraps one native ad item and its event listener.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GdtNativeAd {

    public boolean destroyed;
    public GdtNativeAdListener eventListener;
    public NativeUnifiedADData adData;
}
