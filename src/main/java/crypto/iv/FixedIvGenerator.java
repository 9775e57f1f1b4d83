package crypto.iv;

import org.jasypt.exceptions.EncryptionInitializationException;

import com.obmebex.gdx.util.ObjectUtil;

/** A {@link IvGenerator} that returns an already-initialized, non-random initialization vector. */
public class FixedIvGenerator implements BaseIvGenerator {

    private final byte[] iv;

    /** Creates an IV generator that will always return the same IV.
     *
     * @param iv the IV to be returned by every call */
    public FixedIvGenerator(final byte[] iv) {
        super();
        ObjectUtil.checkNotNull(iv, "Initialization vector cannot be set null");
        // Cloning keeps later changes to the caller's array from altering the IV this generator
        // returns.
        this.iv = iv.clone();
    }

    /** This implementation will always return the same iv, which must be a byte array at least as large as that requested.
     * <p>
     * If its length is larger than the requested one, only as many bytes as requested are gathered from index zero on.
     * 
     * @param ivLengthBytes requested iv size in bytes */
    @Override
    public byte[] generate(final int ivLengthBytes) {
        // A shorter request is allowed: with a 16-byte IV, a request for 8 returns bytes 0 to 7.
        if (iv.length < ivLengthBytes) {
            throw new EncryptionInitializationException("Requested initialization vector larger than set");
        }
        // A new array is returned on each call, so callers may overwrite it without affecting
        // later IVs.
        final byte[] generated = new byte[ivLengthBytes];
        System.arraycopy(iv, 0, generated, 0, ivLengthBytes);
        return generated;
    }

    @Override
    public boolean isRandom() {
        return false;
    }

}
