package paths;

import java.util.Locale;

/**
 * Asset paths are stored in lower case: a path is lower-cased with the given locale's rules
 * before it is looked up ("Sound/A.OGG" gives "sound/a.ogg").
 */
public final class PathNormalizer {

    private PathNormalizer() {
    }

    public static String normalize(String path, Locale locale) {
        return path.toLowerCase(locale);
    }
}
