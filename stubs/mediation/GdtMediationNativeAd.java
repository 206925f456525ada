// Stand-in for the GDT mediation adapter's native ad: the click and show notifications, which do nothing here.
package mediation;

public class GdtMediationNativeAd {

    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
