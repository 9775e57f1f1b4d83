/*
 * Hashes and verifies passwords with a jasypt digester left at library defaults and initialized at
 * construction, so its settings are fixed from creation.
 */
package app.security;

import org.jasypt.digest.StandardStringDigester;

public final class PasswordHasher implements PasswordHashing {
    private final StandardStringDigester digester;

    public PasswordHasher() {
        this.digester = new StandardStringDigester();
        this.digester.initialize();
    }

    @Override
    public String hash(String plainPassword) {
        return digester.digest(plainPassword);
    }

    @Override
    public boolean matches(String plainPassword, String storedHash) {
        return digester.matches(plainPassword, storedHash);
    }
}
