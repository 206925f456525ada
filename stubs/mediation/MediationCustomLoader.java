// Stand-in for the mediation SDK's custom loader: bidding mode and the load result of an adapter ad.
package mediation;

import gdt.AdCallback;

public interface MediationCustomLoader {

    boolean isClientBidding();

    boolean isMultiBidding();

    void notifyAdSuccess(Object ad, AdCallback callback);

    void notifyAdFailed(int code, String message);
}
