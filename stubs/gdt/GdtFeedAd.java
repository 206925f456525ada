// Stand-in for the GDT adapter's feed ad: wraps one native ad item and its event listener.
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GdtFeedAd {

    public boolean destroyed;
    public GdtFeedAdListener eventListener;
    public NativeUnifiedADData adData;
}
