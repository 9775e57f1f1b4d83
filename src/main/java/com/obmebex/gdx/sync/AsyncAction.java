/*
 * Contract for an asynchronous step that reports its outcome through AsyncCallback.
 */
package com.obmebex.gdx.sync;

public interface AsyncAction {
	public static final int PRIORITY_LOW = 2;
	public static final int PRIORITY_HIGH = 3;

	void execute(AsyncCallback callback);

}
