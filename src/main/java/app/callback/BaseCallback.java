/*
 * Declares the generic response callback, taking two ints and any number of strings, that the
 * other callbacks extend.
 */
package app.callback;

public interface BaseCallback
{
	   public abstract void onResponse(final int i, final int i1, final String... s);
	}
