package crypto.iv;

/** Base interface for initialization vector generators. */
public interface BaseIvGenerator extends org.jasypt.iv.IvGenerator {

    /** Returns a new initialization vector.
     *
     * @param sizeBytes the desired value for the size of the initialization vector, in bytes.
     * @return the initialization vector */
    byte[] generate(final int sizeBytes);

    /** @return whether this generator produces cryptographically random values or not. */
    boolean isRandom();

    /** jasypt's name for {@link #generate(int)}, so the encryptors can take this generator. */
    @Override
    default byte[] generateIv(final int lengthBytes) {
        return generate(lengthBytes);
    }

    /** A random IV must travel with the message; a fixed or empty one is known to both sides. */
    @Override
    default boolean includePlainIvInEncryptionResults() {
        return isRandom();
    }

}
