/*
 * On message 25 it logs and disconnects the manager's lockGatt; every other message code returns
 * immediately without any action.
 */
package app.ble.core;

import android.os.Handler;
import android.os.Message;

import app.ble.lock.log.Logger;

final class DisconnectHandler extends Handler
{
    final DeviceManager manager;

    DisconnectHandler(DeviceManager deviceManager)
    {
        manager = deviceManager;
    }

    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
            default:
                return;

            case 25: // '\031'
                // If no lockGatt is set, message 25 is dropped without logging or
                // disconnecting.
                if (manager.lockGatt != null)
                {
                    Logger.log("====disconnectDevHandler=====");
                    // lockGatt is read again here at handling time, so the gatt current when the
                    // message is dequeued is the one disconnected.
                    manager.lockGatt.disconnect();
                    return;
                }
                break;
        }
    }
}
