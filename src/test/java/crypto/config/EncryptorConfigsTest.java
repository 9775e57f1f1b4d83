/*
 * Exercises the encryptor config classes through their setters and getters, using JVM system
 * properties as the value source. Each test sets properties, points a config at them by key, and
 * reads back the resolved values, while the @After method removes those properties again. The
 * checks cover key-to-value lookup, how a direct value or a second kind of key displaces an
 * earlier key, rejection of unparsable numbers and unknown class names, and Unicode normalization
 * of the salt.
 */
package crypto.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.jasypt.exceptions.EncryptionInitializationException;
import org.jasypt.salt.ZeroSaltGenerator;
import org.junit.After;
import org.junit.Test;

public class EncryptorConfigsTest {

    /**
     * The prefixed names keep these properties apart from any other system properties in the same
     * JVM.
     */
    private static final String ALG = "enccfgtest.algorithm";
    private static final String POOL = "enccfgtest.pool";
    private static final String SALT = "enccfgtest.salt";

    /**
     * System properties are process-wide, so without this cleanup values set here would leak into
     * later tests.
     */
    @After
    public void clearProperties() {
        System.clearProperty(ALG);
        System.clearProperty(POOL);
        System.clearProperty(SALT);
    }

    /** Job: a config takes its settings from system properties named by key. */
    @Test
    public void propertyKeysReadValuesAndADirectValueDropsTheKey() {
        System.setProperty(ALG, "PBEWithMD5AndDES");
        System.setProperty(POOL, "4");
        // A plain "e" followed by a combining acute accent, two code points; the getter is
        // expected to give back the single precomposed character instead.
        System.setProperty(SALT, "e\u0301");
        PrefixedEnvironmentConfig cfg = new PrefixedEnvironmentConfig();
        cfg.setAlgorithmPropertyKey(ALG);
        cfg.setPoolSizePropKey(POOL);
        cfg.setSaltPropKey(SALT);
        assertEquals("PBEWithMD5AndDES", cfg.getAlgorithm());
        assertEquals(Integer.valueOf(4), cfg.getPoolSize());
        assertEquals("\u00e9", cfg.getSalt()); // NFC-normalized

        // Setting a literal value clears the property key, so the getter returns the literal
        // rather than rereading the property.
        cfg.setAlgorithm("PBEWithMD5AndTripleDES");
        assertNull(cfg.getAlgorithmPropertyKey());
        assertEquals("PBEWithMD5AndTripleDES", cfg.getAlgorithm());

        // An env key replaces the property key; an unset variable leaves no value.
        cfg.setPoolSizeEnvKey("ENCCFGTEST_NO_SUCH_VARIABLE");
        assertNull(cfg.getPoolSizePropKey());
        assertNull(cfg.getPoolSize());
        // Setting the key, even to null, displaces the earlier literal value, so no algorithm is
        // left.
        cfg.setAlgorithmPropertyKey(null);
        assertNull(cfg.getAlgorithm());
    }

    @Test(expected = EncryptionInitializationException.class)
    public void nonNumericPoolSizeFromAPropertyIsRejected() {
        // "four" is not an integer, and the exception comes from the setter itself, so the
        // property is read and parsed when the key is set, not on a later get.
        System.setProperty(POOL, "four");
        new EnvironmentConfig().setPoolSizePropKey(POOL);
    }

    @Test
    public void classNameSettersLoadInstancesAndReportBadNames() {
        BaseEncryptorConfig cfg = new BaseEncryptorConfig();
        // The class name is turned into an instance at set time; setting null clears the generator
        // again.
        cfg.setSaltGeneratorClassName(ZeroSaltGenerator.class.getName());
        assertTrue(cfg.getSaltGenerator() instanceof ZeroSaltGenerator);
        cfg.setSaltGeneratorClassName(null);
        assertNull(cfg.getSaltGenerator());
        try {
            cfg.setProviderClassName("no.such.Provider");
            throw new AssertionError("expected EncryptionInitializationException");
        } catch (EncryptionInitializationException expected) {
        }
        try {
            cfg.setKeySizeString("big");
            throw new AssertionError("expected EncryptionInitializationException");
        } catch (EncryptionInitializationException expected) {
        }
    }

    @Test
    public void simpleSaltConfigNormalizesSaltOnlyAndParsesTheFlag() {
        SimpleSaltConfig cfg = new SimpleSaltConfig();
        // Only the salt is normalized; the prefix keeps its decomposed two-code-point form.
        cfg.setSalt("e\u0301");
        cfg.setPrefix("e\u0301");
        assertEquals("\u00e9", cfg.getSalt());
        assertEquals("e\u0301", cfg.getPrefix());
        // "yes" parses to true and "off" to false, and null clears the flag rather than defaulting
        // it.
        cfg.setPrefixEnabledString("yes");
        assertEquals(Boolean.TRUE, cfg.getPrefixEnabled());
        cfg.setPrefixEnabledString("off");
        assertEquals(Boolean.FALSE, cfg.getPrefixEnabled());
        cfg.setPrefixEnabledString(null);
        assertNull(cfg.getPrefixEnabled());
    }
}
