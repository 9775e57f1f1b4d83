/*
 * Gives filters read and write access to an outgoing HTTP response through JAX-RS types. It covers
 * status, headers as strings or objects, cookies, links, location, entity tag and dates. It also
 * covers the entity with its class, generic type and annotations, and the output stream it is
 * written to.
 */
package app.web;

import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.ws.rs.core.EntityTag;
import javax.ws.rs.core.Link;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.NewCookie;
import javax.ws.rs.core.Response;

public interface ResponseContext
{

	boolean hasEntity();

	MediaType getMediaType();

	Locale getLanguage();

	int getStatus();

	Object getEntity();

	Date getLastModified();

	/**
	 * Accepts any Object as the new entity.
	 */
	void setEntity(Object toByteArray);

	void setResponseBuilder(Response.StatusType builder);

	String getHeaderString(String name);

	Map<String, NewCookie> getCookies();

	Response.StatusType getStatusInfo();

	URI getLocation();

	EntityTag getEntityTagInfo();

	Set<String> getResponseAllowedMethods();

	int getLength();

	Link.Builder getLinkBuilder(String rel);

	/**
	 * Supplies the entity, its annotations and its media type together in one call.
	 */
	void writeEntity(Object entity, Annotation[] entityAnnotations, MediaType mediaType);

	Date getResponseDate();

	Set<Link> getLinkSet();

	Annotation[] getEntityAnnotations();

	boolean hasHeader(String name);

	void setStatus(int code);

	MultivaluedMap<String, String> getStringHeaders();

	Link getLink(String rel);

	MultivaluedMap<String, Object> getHeaders();

	Class<?> getEntityClass();

	Type getEntityType();

	void setOutputStream(OutputStream outputStream);

	OutputStream getOutputStream();
}
