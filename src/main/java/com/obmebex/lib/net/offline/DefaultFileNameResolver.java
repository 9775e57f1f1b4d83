package com.obmebex.lib.net.offline;

import com.obmebex.gdx.net.offline.DefaultKeyResolver;

/**
 * Names a file by its key, percent-encoded (UTF-8) so that it holds no path separators, as the
 * engine's DefaultKeyResolver does. resolveKey decodes it again, so it reverses resolveFileName.
 */
public class DefaultFileNameResolver extends DefaultKeyResolver implements FileNameResolver {

    @Override
    public String resolveFileName(String key) {
        return toFileName(key);
    }

    @Override
    public String resolveKey(String filename) {
        return toUrl(filename);
    }
}
