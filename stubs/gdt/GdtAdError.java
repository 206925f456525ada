// Stand-in for the GDT adapter's error wrapper: carries the SDK error to the mediation layer.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtAdError {

    public final AdError adError;

    public GdtAdError(AdError adError) {
        this.adError = adError;
    }
}
