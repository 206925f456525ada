package ipc.deviceid.stub;

import android.os.Binder;

/**
 * Local binder base for the device id interface.
 */
public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static final int transactionCode = 0;
}
