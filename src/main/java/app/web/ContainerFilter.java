/*
 * Filters a request and its response together, and may fail with IOException.
 */
package app.web;

import java.io.IOException;

public interface ContainerFilter
{

	void filter(RequestContext requestCtx, ResponseContext responseCtx) throws IOException;

}
