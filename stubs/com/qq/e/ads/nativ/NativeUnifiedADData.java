// Stand-in for the GDT ad SDK's native ad data: an opaque item of a native load result.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
