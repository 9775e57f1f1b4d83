package commons;

import org.jasypt.commons.CommonUtils;
import org.jasypt.normalization.Normalizer;

/**
 * Value clean-up shared by the encryptor configs: flags read from strings and salts brought to one
 * Unicode form.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * "true", "on" and "yes" give TRUE, "false", "off" and "no" give FALSE (any case); null and
     * anything else give null.
     */
    public static Boolean parseBoolean(final String value) {
        return CommonUtils.getStandardBooleanValue(value);
    }

    /**
     * NFC form of the text, so the same salt typed in different Unicode forms gives the same bytes.
     * Null stays null.
     */
    public static String normalize(final String value) {
        if (value == null) {
            return null;
        }
        return Normalizer.normalizeToNfc(value);
    }
}
