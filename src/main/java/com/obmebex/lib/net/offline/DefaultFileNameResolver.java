package com.obmebex.lib.net.offline;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Names a file by its key, percent-encoded (UTF-8) so that it holds no path separators.
 * resolveKey decodes it again, so it reverses resolveFileName.
 */
public class DefaultFileNameResolver implements FileNameResolver {

    private static final String CHARSET = "UTF-8";

    @Override
    public String resolveFileName(String key) {
        try {
            return URLEncoder.encode(key, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String resolveKey(String filename) {
        try {
            return URLDecoder.decode(filename, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
