// Stand-in for the GDT mediation adapter's feed ad: the click and show notifications, which do nothing here.
package mediation;

public class GdtMediationFeedAd {

    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
