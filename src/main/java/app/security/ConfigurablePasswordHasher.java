/*
 * Wraps a jasypt string digester configured through setters: algorithm, a DigesterConfig,
 * iterations and salt size, provider, output encoding and prefix. The digester initializes on the
 * first hash or matches call, after which jasypt rejects setter calls, so configure fully first; a
 * stored hash only matches under the settings that made it.
 */
package app.security;

import java.security.Provider;

import org.jasypt.digest.config.DigesterConfig;
import org.jasypt.digest.StandardStringDigester;

public final class ConfigurablePasswordHasher implements PasswordHashing {
    private final StandardStringDigester digester;

    public ConfigurablePasswordHasher() {
        this.digester = new StandardStringDigester();
    }

    @Override
    public String hash(String plainPassword) { return digester.digest(plainPassword); }

    @Override
    public boolean matches(String plainPassword, String storedHash) { return digester.matches(plainPassword, storedHash); }

    public void setAlgorithm(String algorithm) { digester.setAlgorithm(algorithm); }

    public void setSaltGenerator(DigesterConfig generator) { digester.setConfig(generator); }

    public void setFastMode(boolean fastMode) {

        // One iteration with no salt makes equal inputs give equal digests; false sets 1000
        // iterations and an 8-byte salt.
        if (fastMode) {
            digester.setIterations(1);
            digester.setSaltSizeBytes(0);

        } else {
            digester.setIterations(1000);
            digester.setSaltSizeBytes(8);
        }
    }

    public void setProvider(Provider provider) {
        digester.setProvider(provider);
    }

    public void setStringOutputType(String output) {
        digester.setStringOutputType(output);
    }

    public void setPrefix(String prefix) { digester.setPrefix(prefix); }
}
