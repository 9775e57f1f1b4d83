package crypto.iv;

/** {@link BaseIvGenerator} implementation that returns zero-length initialization vector. */
public class NullIvGenerator implements BaseIvGenerator {

    /** Always return a zero-length byte array. */
    @Override
    public byte[] generate(final int ignored) {
        // The requested size is ignored; even a request for 16 bytes yields an empty array.
        return new byte[0];
    }

    @Override
    public boolean isRandom() {
        return false;
    }

}
