package crypto.iv;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.jasypt.exceptions.EncryptionInitializationException;

/** Generic implementation of the {@link BaseIvGenerator} interface, which makes use of a standard Java {@link SecureRandom}
 * generator.
 * <p>
 * This {@link BaseIvGenerator} is thread-safe.
 */
public class SecureIvGenerator implements BaseIvGenerator {

    public static final String ALGORITHM = "SHA1PRNG";

    private final SecureRandom random;

    /** Creates a new {@link SecureIvGenerator} that will use the {@link #ALGORITHM} algorithm. */
    public SecureIvGenerator() {
        this(ALGORITHM);
    }

    /** Creates a new {@link SecureIvGenerator} that will use the specified algorithm.
     * 
     * @param algorithm Algorithm to use in the {@link SecureRandom} instance that this {@link BaseIvGenerator} will use. */
    public SecureIvGenerator(String algorithm) {
        super();
        try {
            this.random = SecureRandom.getInstance(algorithm);
        } catch (final NoSuchAlgorithmException e) {
            // An unknown algorithm name fails here, at construction, as an unchecked exception,
            // never later in generate.
            throw new EncryptionInitializationException(e);
        }
    }

    @Override
    public byte[] generate(final int ivLengthBytes) {
        // A size of zero gives an empty array; a negative size throws before the lock is taken.
        final byte[] iv = new byte[ivLengthBytes];
        // One SecureRandom is shared by all callers, and this lock on it is what makes the
        // generator thread-safe.
        synchronized (this.random) {
            this.random.nextBytes(iv);
        }
        return iv;
    }

    @Override
    public boolean isRandom() {
        return true;
    }

}
