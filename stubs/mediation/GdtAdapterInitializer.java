// Stand-in for the GDT mediation adapter's initializer: holds the init config it was set up with.
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtAdapterInitializer {

    public MediationInitConfig initConfig;
}
