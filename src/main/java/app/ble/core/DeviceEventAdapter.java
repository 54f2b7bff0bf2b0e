/*
 * Supplies default bodies for the DeviceListener and RecordCallback methods, so a concrete
 * subclass only overrides the events and builders it needs. Some callbacks forward to
 * handleUnsupported, others are empty and drop the event silently, and the value-producing methods
 * return null, the empty string or 0. No state is held in this class, so the defaults have no
 * call-order rules of their own.
 */
package app.ble.core;

import android.content.Context;

import app.callback.DeviceCallback;
import app.ble.lock.device.DeviceListener;
import app.device.RecordCallback;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

/**
 * Abstract only because handleUnsupported has no body; a subclass must implement it even if it
 * overrides every other method.
 */
public abstract class DeviceEventAdapter implements DeviceListener, RecordCallback {
    // Invoked by the default implementations below that subclasses are expected to override.
    public abstract void handleUnsupported();

    /**
     * Ignores all four arguments before forwarding, and handleUnsupported takes no parameters, so
     * it cannot tell which event or which device caused the call.
     */
    public void onWriteFailed(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    public void onReadFailed(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    /**
     * Empty, so a notification and its six int values are dropped unless overridden; unlike the
     * failure callbacks around it, this never reaches handleUnsupported.
     */
    public void onNotifyChanged(LEDevice device, String s, String s1, int i, int j, int k, int l, int i1, int j1) {
    }

    /**
     * The list of discovered entries is discarded along with the strings; a subclass must override
     * to inspect it.
     */
    public void onServicesDiscovered(LEDevice device, String s, String s1, int i, List list) {
        handleUnsupported();
    }

    /**
     * Returns null, so a caller gets no key from the two strings, two dates and two ints unless a
     * subclass builds one.
     */
    public String formatRecordKey(String s, String s1, Date date, Date date1, int i, int j) {
        return null;
    }

    public void onConnectionError(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onPairingRequired(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    /**
     * Returns null rather than the empty string, unlike getAppVersion and getLocalName further
     * down.
     */
    public String getToken() {
        return null;
    }

    /**
     * Empty, the same as onBondFailed below, so bonding success and failure both pass without
     * reaching handleUnsupported.
     */
    public void onDeviceBonded(LEDevice device, String s, String s1) {
    }

    public void onCharacteristicList(LEDevice device, String s, String s1, List list) {
        handleUnsupported();
    }

    public void onDeviceReady(LEDevice device, String s, String s1, String s2) {
    }

    /**
     * Null default; none of the date or five int arguments is used to build anything here.
     */
    public String buildDataPacket(String s, String s1, Date date, int i, int j, int k, int l, int i1) {
        return null;
    }

    /**
     * Takes only the device, yet like the string-carrying failure callbacks it forwards to
     * handleUnsupported.
     */
    public void onDisconnected(LEDevice device) {
        handleUnsupported();
    }

    public void onSyncRecords(LEDevice device, String s, String s1, Date date, Date date1) {
    }

    public void onBondFailed(LEDevice device, String s, String s1) {
    }

    /**
     * Returns the empty string rather than null, so a caller that concatenates or measures the
     * result does not hit a NullPointerException from this default.
     */
    public String getAppVersion(Context context, String s) {
        return "";
    }

    public String formatTimestamp(String s, String s1, Date date, int i) {
        return null;
    }

    public String buildReportKey(String s, String s1, int i, int j, Date date, Date date1, Date date2) {
        return null;
    }

    public void onPasswordRequired(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    /**
     * Same parameter list as onDataTransferred below, yet this one forwards to handleUnsupported
     * while that one is empty; overriding the wrong one leaves the event on its default path.
     */
    public void onFirmwareUpdate(LEDevice device, String s, String s1, int i, int j, int k, int l, int i1, String s2) {
        handleUnsupported();
    }

    public void onDataTransferred(LEDevice device, String s, String s1, int i, int j, int k, int l, int i1, String s2) {
    }

    public void onRssiChanged(LEDevice device, String s, String s1, int i) {
    }

    public void onHistoryRecord(LEDevice device, String s, String s1, int i, String s2, String s3, int j, int k, int l) {
        handleUnsupported();
    }

    public void onSettingsSaved(LEDevice device, String s, String s1) {
    }

    public String buildCommandFrame(String s, String s1, Date date, int i, int j, int k, int l, int i1) {
        return null;
    }

    /**
     * Has no LEDevice parameter; the count, list and flag are all dropped unless overridden.
     */
    public void onScanResults(int i, List list, boolean flag) {
    }

    public void onAlarmTriggered(LEDevice device, String s, String s1, int i, int j, int k, int l) {
        handleUnsupported();
    }

    /**
     * Returns null whatever the three dates and two ints are, so no signature exists until a
     * subclass supplies one.
     */
    public String buildSignature(String s, String s1, int i, int j, Date date, Date date1, Date date2, int k) {
        return null;
    }

    public void onBatteryLevel(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public void onPeripheralList(LEDevice device, String s, String s1, List list) {
        handleUnsupported();
    }

    public void onTimeout(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onDataBlock(LEDevice device, String s, String s1, int i, int j, List list) {
        handleUnsupported();
    }

    /**
     * Same parameter shape as onAlarmTriggered above and onRecoveryStarted below, but empty
     * instead of forwarding to handleUnsupported.
     */
    public void onStateReport(LEDevice device, String s, String s1, int i, int j, int k, int l) {
    }

    public void onConnectionLost(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    /**
     * Returns null, so a caller that dereferences the device needs an overriding subclass or a
     * null check.
     */
    public LEDevice getDevice() {
        return null;
    }

    public void onMtuChanged(int i) {
    }

    public void onAdvertisement(LEDevice device, String s, int i) {
    }

    public void onRemoteError(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public void onWakeup(LEDevice device, String s, int i) {
        handleUnsupported();
    }

    public void onHandshake(LEDevice device, String s, String s1, String s2) {
    }

    public void onCommandAck(LEDevice device, String s, String s1) {
    }

    public void onResponse(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    public void onConfigured(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    public void onCancelled(LEDevice device) {
    }

    /**
     * Receives a DeviceCallback but stores nothing, so adding a listener has no effect here unless
     * a subclass keeps the reference.
     */
    public void onListenerAdded(DeviceCallback devicecallback) {
    }

    public void onNotifyEnabled(LEDevice device, String s, String s1, int i) {
    }

    public void onPacketReceived(LEDevice device, String s, String s1, String s2, String s3) {
    }

    public void onRecordsLoaded(LEDevice device, String s, String s1, int i, List list, List list1) {
    }

    public void onStatusUpdate(LEDevice device, String s, String s1, int i, int j, int k, int l, int i1) {
        handleUnsupported();
    }

    public void onPairedList(LEDevice device, String s, String s1, int i, List list) {
    }

    public void onReconnected(LEDevice device) {
    }

    /**
     * All three lists are discarded before handleUnsupported runs, which sees none of them.
     */
    public void onMultiDataReceived(LEDevice device, String s, String s1, int i, List list, List list1, List list2) {
        handleUnsupported();
    }

    public void onIndicationEnabled(LEDevice device, String s, String s1) {
    }

    public void onNodeListLoaded(LEDevice device, String s, String s1, int i, List list) {
        handleUnsupported();
    }

    public void onFileReceived(LEDevice device, String s, String s1, Date date) {
        handleUnsupported();
    }

    public void onSignalWeak(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public String buildHeader(String s, String s1, Date date, int i, int j, int k, int l) {
        return null;
    }

    public void onCharacteristicWritten(LEDevice device, String s, String s1, int i, String s2) {
        handleUnsupported();
    }

    /**
     * Like onListenerAdded, the callback is not retained by this default.
     */
    public void onCallbackRegistered(DeviceCallback devicecallback) {
    }

    public void onDeviceNamed(LEDevice device, String s, String s1, String s2) {
    }

    public void onDeviceError(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    /**
     * The boolean is ignored, so enabling and disabling encryption lead to the same
     * handleUnsupported call.
     */
    public void onEncryptionChanged(LEDevice device, String s, boolean flag) {
        handleUnsupported();
    }

    public void onDescriptorWritten(LEDevice device, String s, String s1) {
    }

    public void onAuthenticated(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onDataError(LEDevice device, String s, String s1, int i, int j, String s2) {
        handleUnsupported();
    }

    public void onTransmitDone(LEDevice device, String s, String s1, int i, int j) {
        handleUnsupported();
    }

    public void onPhyChanged(LEDevice device, String s, String s1, String s2) {
    }

    /**
     * Returns 0, so any size arithmetic a caller performs sees 0 unless a subclass returns a
     * positive value.
     */
    public int getMaxPacketSize(Context context) {
        return 0;
    }

    public void onLogMessage(String s) {
    }

    public void onOtaProgress(LEDevice device, String s, String s1, int i, int j, int k) {
        handleUnsupported();
    }

    public void onSessionStarted(LEDevice device, String s, String s1, int i, String s2, String s3, Date date) {
        handleUnsupported();
    }

    public void onStateSaved(LEDevice device, String s, String s1, int i) {
    }

    /**
     * Returns 0 for any device, including a null one, since the argument is never read.
     */
    public int getRssi(LEDevice device) {
        return 0;
    }

    /**
     * Returns the empty string like getAppVersion, not null like the build methods.
     */
    public String getLocalName(Context context, String s, int i) {
        return "";
    }

    public void onPrivateDataReceived(LEDevice device, String s, String s1, String s2, String s3) {
        handleUnsupported();
    }

    public void onAlert(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public void onSyncStarted(LEDevice device, String s, String s1, int i, String s2, String s3, Date date, Date date1) {
        handleUnsupported();
    }

    public void onPayloadSent(LEDevice device, String s, String s1, int i, int j) {
        handleUnsupported();
    }

    public void onBleEvent(LEDevice device, String s, String s1, String s2) {
    }

    /**
     * Same parameters as onHistoryRecord above, but empty rather than forwarding to
     * handleUnsupported.
     */
    public void onSyncProgress(LEDevice device, String s, String s1, int i, String s2, String s3, int j, int k, int l) {
    }

    public String buildKey(String s, String s1, Date date, int i, boolean flag) {
        return null;
    }

    public void onFault(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onCommandSent(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public void onRecoveryStarted(LEDevice device, String s, String s1, int i, int j, int k, int l) {
        handleUnsupported();
    }

    /**
     * The varargs array may be empty, or null if a caller passes null explicitly; this default
     * ignores it either way.
     */
    public void onVarargDataReceived(LEDevice device, String s, String s1, int i, int j, String s2, String... as) {
        handleUnsupported();
    }

    public void onRetry(LEDevice device, String s, String s1, int i) {
        handleUnsupported();
    }

    public void onOptionSet(LEDevice device, String s, String s1, int i, String s2) {
        handleUnsupported();
    }

    public String buildRequest(String s, String s1, Date date, int i, int j, int k, int l) {
        return null;
    }

    public void onLinkEstablished(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onDeviceBusy(LEDevice device) {
    }

    public void onDeviceMessage(LEDevice device, String s) {
    }

    public void onGattSuccess(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onGroupList(LEDevice device, String s, String s1, int i, List list, List list1) {
        handleUnsupported();
    }

    /**
     * Null default for any string pair and int.
     */
    public String buildTag(String s, String s1, int i) {
        return null;
    }

    public void onInfoReceived(LEDevice device, String s, String s1, int i, String s2) {
    }

    public void onConnectionIdle(LEDevice device, String s, String s1, String s2) {
    }

    public void onReportSaved(LEDevice device, String s, String s1, int i, String s2, String s3, Date date, Date date1, int j) {
    }

    public void onDeviceRemoved(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    /**
     * No device parameter; the string and int are dropped.
     */
    public void onPinRequired(String s, int i) {
    }

    public void onSignalAck(LEDevice device, String s, String s1) {
    }

    public void onUserList(LEDevice device, String s, String s1, List list) {
        handleUnsupported();
    }

    public void onValueRead(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onTokenIssued(LEDevice device, String s, String s1, String s2) {
    }

    public void onClockSync(LEDevice device, String s, String s1) {
        handleUnsupported();
    }

    public void onPowerChanged(LEDevice device, String s, String s1, int i, int j) {
    }

    public void onPasswordChanged(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    public void onFilterMatched(LEDevice device, String s, String s1, String s2) {
        handleUnsupported();
    }

    /**
     * Empty, so closing releases nothing here; a subclass holding resources would need to override
     * it.
     */
    public void onClose() {
    }

    /**
     * Mirrors onCallbackRegistered: nothing is stored, so there is nothing to remove.
     */
    public void onCallbackRemoved(DeviceCallback devicecallback) {
    }

    public void onRecordDeleted(LEDevice device, String s, String s1) {
    }

    public void onSetupComplete(LEDevice device) {
        handleUnsupported();
    }

    public void onProfileUpdated(LEDevice device, String s, String s1, int i, String s2) {
    }

    /**
     * Delegates to Object, giving the class name followed by the hash code.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Object identity hash, consistent with equals below.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Identity comparison from Object: two adapters are equal only when they are the same
     * instance.
     */
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless a subclass implements Cloneable, since
     * this class does not.
     */
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Object.finalize does nothing, so this adds no cleanup.
     */
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
