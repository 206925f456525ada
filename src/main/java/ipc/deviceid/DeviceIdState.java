/*
 * Shared state: the context, the current service interface (null when disconnected) and its
 * connection.
 */
package ipc.deviceid;

import android.content.Context;

import ipc.deviceid.stub.DeviceIdInterface;

public final class DeviceIdState {
    public Context context;
    public DeviceIdInterface service;
    public DeviceIdServiceConnection connection;
}
