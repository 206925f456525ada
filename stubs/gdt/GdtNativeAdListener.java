// Stand-in for the GDT adapter's native ad event listener: bound to the native ad it reports for.
package gdt;

public class GdtNativeAdListener {

    public final GdtNativeAd ad;

    public GdtNativeAdListener(GdtNativeAd ad) {
        this.ad = ad;
    }
}
