package ipc.deviceid.stub;

import android.os.Binder;

/**
 * Local binder base for the device id interface. transactionCode is read by the service
 * connection.
 */
public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static final int transactionCode = 0;
}
