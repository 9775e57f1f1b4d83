/*
 * Contract for turning a password into a stored hash and checking a password against one.
 */
package app.security;

public interface PasswordHashing {
    String hash(String plainPassword);

    boolean matches(String plainPassword, String storedHash);
}
