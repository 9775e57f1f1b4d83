package com.obmebex.gdx.net.download;

/**
 * 1.真实链接
 * 2.临时链接，比如cdn上的链接
 */
public interface UrlResolver {

    /**
     * Resolves the given URL.
     *
     * @param url The URL to resolve
     * @return The RESOLVED URL or null if there was an error resolving the URL
     */
    public String resolve(String url);
}
