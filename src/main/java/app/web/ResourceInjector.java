package app.web;

import javax.ws.rs.core.FeatureContext;

public interface ResourceInjector
{
	/**
	 * Single abstract method, so a lambda can implement it.
	 */
	void inject(HandlerMethod command, FeatureContext delegate);
}
