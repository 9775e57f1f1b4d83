/*
 * Callback told that an AsyncCall has completed; it receives that call itself.
 */
package app.web;

public interface FutureListener
{

	void onComplete(AsyncCall future);

}
