// Stand-in for the GDT adapter's feed loader: the callback its load results go to.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class GdtFeedLoader {

    public AdCallback loadCallback;

    // Reports a load failure: code 60001 with the wrapped SDK error under key 50006.
    public static void notifyLoadFailed(GdtFeedLoader loader, AdError adError) {
        if (loader.loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60001);
            sparseArray.put(-99999985, null);
            sparseArray.put(50006, new GdtAdError(adError));
            loader.loadCallback.apply(sparseArray);
        }
    }
}
