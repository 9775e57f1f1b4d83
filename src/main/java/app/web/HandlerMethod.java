/*
 * Pairs a reflected Method with the Class that declares or handles it.
 */
package app.web;

import java.lang.reflect.Method;

public interface HandlerMethod
{

	Method getHandlerMethod();

	Class<?> getHandlerClass();

}
