/*
 * Wraps a remote IBinder; asBinder returns it, or null until remote is set.
 */
package ipc.deviceid.stub;

import android.os.IBinder;

public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
