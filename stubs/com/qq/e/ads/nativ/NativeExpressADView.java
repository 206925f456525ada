// Stand-in for the GDT ad SDK's native express ad view: an opaque handle passed to the video callbacks.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
