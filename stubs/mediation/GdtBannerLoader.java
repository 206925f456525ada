// Stand-in for the GDT mediation adapter's banner loader: the mediation loader it reports results to.
package mediation;

public class GdtBannerLoader {

    public MediationCustomLoader customLoader;
}
