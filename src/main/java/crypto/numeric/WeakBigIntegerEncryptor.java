/*
 * Adapts a Jasypt StandardPBEBigIntegerEncryptor to BigIntegerEncryptor using PBEWithMD5AndDES
 * with no IV generator set; all methods delegate unchanged.
 */
package crypto.numeric;

import java.math.BigInteger;

import org.jasypt.encryption.pbe.StandardPBEBigIntegerEncryptor;

public final class WeakBigIntegerEncryptor implements BigIntegerEncryptor {

	private final StandardPBEBigIntegerEncryptor encryptor;

	public WeakBigIntegerEncryptor() {
		encryptor = new StandardPBEBigIntegerEncryptor();
		encryptor.setAlgorithm("PBEWithMD5AndDES");
	}

	@Override
	public BigInteger encrypt(BigInteger value) {
		return encryptor.encrypt(value);
	}

	@Override
	public BigInteger decrypt(BigInteger value) {
		return encryptor.decrypt(value);
	}

	/**
	 * A password must be set before the first encrypt or decrypt.
	 */
	public void setPassword(String password) {
		encryptor.setPassword(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.setPasswordCharArray(password);
	}
}
