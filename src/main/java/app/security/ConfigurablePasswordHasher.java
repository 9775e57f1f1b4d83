package app.security;

import java.security.Provider;

import crypto.config.EncryptorConfig;
import org.jasypt.digest.e_2;

public final class ConfigurablePasswordHasher implements PasswordHashing {
    private final e_2 digester;

    public ConfigurablePasswordHasher() {
        this.digester = new e_2();
    }

    @Override
    public String hash(String plainPassword) { return digester.b(plainPassword); }

    @Override
    public boolean matches(String plainPassword, String storedHash) { return digester.a(plainPassword, storedHash); }

    public void setAlgorithm(String algorithm) { digester.f(algorithm); }

    public void setSaltGenerator(EncryptorConfig generator) { digester.g(generator); }

    public void setFastMode(boolean fastMode) {

        if (fastMode) {
            digester.j(1);
            digester.o(0);

        } else {
            digester.j(1000);
            digester.o(8);
        }
    }

    public void setProvider(Provider provider) {
        digester.l(provider);
    }

    public void setStringOutputType(String output) {
        digester.m(output);
    }

    public void setPrefix(String prefix) { digester.p(prefix); }
}
