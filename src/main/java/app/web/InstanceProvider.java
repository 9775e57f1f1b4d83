/*
 * Creates an instance of a given class, or resolves an existing instance to the same type.
 */
package app.web;

public interface InstanceProvider
{
	<T> T createInstance(Class<T> type);

	<T> T resolveInstance(T instance);

}
