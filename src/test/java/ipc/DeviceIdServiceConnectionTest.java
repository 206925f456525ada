/*
 * Checks how DeviceIdServiceConnection fills a shared DeviceIdState as binders arrive. A binder
 * whose local interface is a DeviceIdStub is kept as it is, and any other binder is wrapped in a
 * DeviceIdProxy. A null binder or a disconnect sets the service back to null.
 */
package ipc;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import ipc.deviceid.DeviceIdServiceConnection;
import ipc.deviceid.DeviceIdState;
import ipc.deviceid.stub.DeviceIdProxy;
import ipc.deviceid.stub.DeviceIdStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdServiceConnectionTest {
    private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
    private static final ComponentName NAME = new ComponentName("com.zui.deviceidservice", "Service");

    static final class LocalService extends DeviceIdStub {
        /**
         * Attaching itself under the descriptor makes a local-interface lookup on this binder
         * return the stub.
         */
        LocalService() { attachInterface(this, DESCRIPTOR); }

        @Override public IBinder asBinder() { return this; }
    }

    @Test
    public void keepsLocalInterfaceProxiesOtherBindersAndClearsOnDisconnect() {
        DeviceIdState state = new DeviceIdState();
        DeviceIdServiceConnection connection = new DeviceIdServiceConnection(state);

        LocalService local = new LocalService();
        connection.onServiceConnected(NAME, local);
        assertSame(local, state.service);

        Binder foreign = new Binder();
        // foreign carries an interface for the same descriptor that is not a stub, so it is
        // proxied just like a plain Binder that has no interface.
        IInterface other = () -> foreign;
        foreign.attachInterface(other, DESCRIPTOR);
        for (IBinder remote : new IBinder[]{new Binder(), foreign}) {
            connection.onServiceConnected(NAME, remote);
            assertTrue(state.service instanceof DeviceIdProxy);
            assertSame(remote, state.service.asBinder());
        }

        connection.onServiceConnected(NAME, null);
        assertNull(state.service);

        // Connecting again first gives the disconnect a non-null service to clear.
        connection.onServiceConnected(NAME, local);
        connection.onServiceDisconnected(NAME);
        assertNull(state.service);
    }
}
