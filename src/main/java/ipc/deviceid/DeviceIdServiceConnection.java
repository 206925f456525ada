/*
 * Receives bind callbacks for the device id service and keeps DeviceIdState.service pointing at a
 * usable DeviceIdInterface while connected, then null after disconnection.
 */
package ipc.deviceid;

import ipc.deviceid.stub.DeviceIdInterface;
import ipc.deviceid.stub.DeviceIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdServiceConnection implements ServiceConnection {
    public final DeviceIdState holder;
    public DeviceIdServiceConnection(DeviceIdState holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder service) {
        DeviceIdInterface deviceIdInterface;
        // A null binder clears the stored service.
        if (service == null) {
            deviceIdInterface = null;
        } else {
            // A same-process binder may return its local object for this descriptor; that object
            // is used directly when it implements DeviceIdInterface.
            IInterface queryLocalInterface = service.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof DeviceIdInterface)) {
                deviceIdInterface = (DeviceIdInterface) queryLocalInterface;
            } else {
                // Any other binder is wrapped in a DeviceIdProxy whose asBinder returns it.
                DeviceIdProxy proxy = new DeviceIdProxy();
                proxy.remote = service;
                deviceIdInterface = proxy;
            }
        }
        holder.service = deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        holder.service = null;
    }

}
