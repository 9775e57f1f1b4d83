/*
 * Completion listener: onSuccess when the work finishes, onFailure carrying the error.
 */
package com.obmebex.gdx.sync;

public interface AsyncCallback {

	void onSuccess();
	
	void onFailure(Throwable e);
	
}
