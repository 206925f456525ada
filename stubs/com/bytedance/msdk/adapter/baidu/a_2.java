// Stand-in for the mediation SDK's result helper: fills a callback SparseArray and logs values.
package com.bytedance.msdk.adapter.baidu;

import android.util.SparseArray;

import logging.AdLog;

public final class a_2 {

    private a_2() {
    }

    /**
     * Puts code under codeKey and value under valueKey, the same pair the callers otherwise put by
     * hand.
     */
    public static void i(int code, SparseArray array, int codeKey, int valueKey, Object value) {
        array.put(codeKey, code);
        array.put(valueKey, value);
    }

    // Logs the message followed by the value.
    public static void x(String message, Object value) {
        AdLog.d(message + value);
    }
}
