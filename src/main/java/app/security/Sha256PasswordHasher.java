/*
 * Hashes and verifies with SHA-256, 100000 iterations and a 16-byte salt, all fixed at
 * construction.
 */
package app.security;

import org.jasypt.digest.StandardStringDigester;

public final class Sha256PasswordHasher implements PasswordHashing {
    private final StandardStringDigester digester;

    public Sha256PasswordHasher() {
        this.digester = new StandardStringDigester();
        this.digester.setAlgorithm("SHA-256");
        this.digester.setIterations(100000);
        this.digester.setSaltSizeBytes(16);
        // The random salt makes equal passwords hash differently, so verify through matches, not
        // string equality.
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
