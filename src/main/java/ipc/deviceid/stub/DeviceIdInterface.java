/*
 * Marks device id binders and adds no methods beyond IInterface.
 */
package ipc.deviceid.stub;

import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
}
