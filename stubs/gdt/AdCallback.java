// Stand-in for the mediation SDK's result callback: receives one event or result as a SparseArray.
package gdt;

import android.util.SparseArray;

public interface AdCallback {

    // Key -99999987 holds the event code, -99999985 its value; other keys carry extra data.
    void apply(SparseArray<Object> values);
}
