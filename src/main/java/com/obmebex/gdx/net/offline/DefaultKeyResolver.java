package com.obmebex.gdx.net.offline;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Names a file by its URL, percent-encoded (UTF-8) so that it holds no path separators. toUrl
 * decodes it again, so it reverses toFileName.
 */
public class DefaultKeyResolver implements KeyResolver {

    private static final String CHARSET = "UTF-8";

    @Override
    public String toFileName(String url) {
        try {
            return URLEncoder.encode(url, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toUrl(String fileName) {
        try {
            return URLDecoder.decode(fileName, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
