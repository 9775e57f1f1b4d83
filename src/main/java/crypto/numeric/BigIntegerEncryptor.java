/*
 * Contract for reversibly encrypting and decrypting BigInteger values.
 */
package crypto.numeric;

import java.math.BigInteger;

public interface BigIntegerEncryptor {

	public BigInteger encrypt(BigInteger value);

	public BigInteger decrypt(BigInteger value);
}
