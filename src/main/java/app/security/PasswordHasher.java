package app.security;

import org.jasypt.digest.e_2;

public final class PasswordHasher implements PasswordHashing {
    private final e_2 digester;

    public PasswordHasher() {
        this.digester = new e_2();
        this.digester.d();
    }

    @Override
    public String hash(String plainPassword) {
        return digester.b(plainPassword);
    }

    @Override
    public boolean matches(String plainPassword, String storedHash) {
        return digester.a(plainPassword, storedHash);
    }
}
