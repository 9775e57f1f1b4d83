/*
 * Gives filters read and write access to an incoming HTTP request through JAX-RS types. It covers
 * the method, base and request URIs, headers, cookies, accepted media types and languages, the
 * entity stream, the security context and named properties. It also has abortWith, which takes a
 * finished Response.
 */
package app.web;

import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ws.rs.core.Cookie;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.UriInfo;

public interface RequestContext
{

	MediaType getRequestInfo();

	InputStream getInputStream();

	void setBaseUri(URI baseUri);

	void setMethod(String method);

	boolean isSecure();

	String getHeader(String name);

	String getMethod();

	void setSecurity(SecurityContext security);

	List<Locale> getAcceptableLanguages();

	/**
	 * Returns a SecurityContext, the same type that setSecurity stores.
	 */
	SecurityContext getRequestUriBuilder();

	List<MediaType> getAcceptableMediaTypes();

	void setEntityTag(String eTag);

	MultivaluedMap<String, String> getHeaders();

	Map<String, Cookie> getCookies();

	Collection<String> getAllowedMethods();

	int getLength();

	Date getDate();

	Locale getLanguage();

	/**
	 * Returns the JAX-RS Request type.
	 */
	Request getResponseBuilder();

	void abortWith(Response response);

	void setEntityStream(InputStream entityStream);

	void setProperty(String name, Object object);

	Object getProperty(String name);

	UriInfo getRequestContext();

	void setRequestUri(URI baseURI, URI requestUri);

}
