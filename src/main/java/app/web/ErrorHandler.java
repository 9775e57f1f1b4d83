/*
 * Single-method callback that receives a Throwable to handle and returns nothing.
 */
package app.web;

public interface ErrorHandler
{
	void onError(Throwable ex);
}
