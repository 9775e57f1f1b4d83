package app.security;

import org.jasypt.digest.e_2;

public final class Sha256PasswordHasher implements PasswordHashing {
    private final e_2 digester;

    public Sha256PasswordHasher() {
        this.digester = new e_2();
        this.digester.f("SHA-256");
        this.digester.j(100000);
        this.digester.o(16);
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
