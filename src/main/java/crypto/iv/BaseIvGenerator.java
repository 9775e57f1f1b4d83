package crypto.iv;

/** Base interface for initialization vector generators. */
public interface BaseIvGenerator {

    /** Returns a new initialization vector.
     *
     * @param sizeBytes the desired value for the size of the initialization vector, in bytes.
     * @return the initialization vector */
    byte[] generate(final int sizeBytes);

    /** @return whether this generator produces cryptographically random values or not. */
    boolean isRandom();

}
