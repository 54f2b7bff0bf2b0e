/*
 * Declares a listener for device logs, state changes, added devices and errors; only
 * onStateChanged takes no LEDevice and receives an int state and a boolean instead.
 */
package app.device;

import com.dh.bluelock.object.LEDevice;

public interface ConnectionListener 
{
	public void onLog(final LEDevice device, final String s, final String s2, final String s3 );
	
    public void onStateChanged(int state, boolean i1);
    
    public void onAdd(final LEDevice device, final String s3, final String s4);
	
	public void onError(final LEDevice device, final String s, final String s2, final int i3, final int i4, final int i5, final int i6);
}
