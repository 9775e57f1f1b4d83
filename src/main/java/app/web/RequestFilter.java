package app.web;

import java.io.IOException;

public interface RequestFilter
{
	/**
	 * Single abstract method, so a lambda can implement it. It may throw IOException.
	 */
	void filter(RequestContext requestContext) throws IOException;
}
