/*
 * Ignores the message contents and passes the constructor's manager.result to handleResult on the
 * static DeviceManager.instance.
 */
package app.ble.core;

import android.os.Handler;
import android.os.Message;

final class ResultHandler extends Handler
{
    final DeviceManager manager;

    ResultHandler(DeviceManager deviceManager)
    {
        manager = deviceManager;
    }

    public final void handleMessage(Message message)
    {
        DeviceManager.instance.handleResult(manager.result);
    }
}
