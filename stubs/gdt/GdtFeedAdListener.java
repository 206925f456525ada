// Stand-in for the GDT adapter's feed ad event listener: bound to the feed ad it reports for.
package gdt;

public class GdtFeedAdListener {

    public final GdtFeedAd ad;

    public GdtFeedAdListener(GdtFeedAd ad) {
        this.ad = ad;
    }
}
