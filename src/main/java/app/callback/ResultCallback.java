/*
 * Declares one callback that delivers three strings at once.
 */
package app.callback;

public interface ResultCallback {
	public void onResult(final String p0, final String p1, final String p2);
}
