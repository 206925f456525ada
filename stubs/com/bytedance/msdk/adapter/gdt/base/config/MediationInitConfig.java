// Stand-in for the mediation SDK's adapter init config: holds the callback that receives init events.
package com.bytedance.msdk.adapter.gdt.base.config;

import gdt.AdCallback;

public class MediationInitConfig {

    private final AdCallback initCallback;

    public MediationInitConfig(AdCallback initCallback) {
        this.initCallback = initCallback;
    }

    public AdCallback getInitCallback() {
        return initCallback;
    }
}
