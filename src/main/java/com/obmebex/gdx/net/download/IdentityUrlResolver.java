package com.obmebex.gdx.net.download;

/**
 * 不做任何转换，直接返回原url
 */
public class IdentityUrlResolver implements UrlResolver {

    /**
     * Resolves the given URL.
     *
     * @param url The URL to resolve
     * @return The same URL
     */
    @Override
    public String resolve(String url) {
        // Returns null only when given null, the case DownloadTask reports as a resolver failure.
        return url;
    }
}
