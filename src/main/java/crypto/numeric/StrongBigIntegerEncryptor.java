/*
 * Adapts a Jasypt StandardPBEBigIntegerEncryptor to BigIntegerEncryptor, configured for
 * PBEWithHMACSHA512AndAES_256 with a SecureIvGenerator; encrypt, decrypt and the password setters
 * delegate to it unchanged.
 */
package crypto.numeric;

import crypto.iv.SecureIvGenerator;

import java.math.BigInteger;

import org.jasypt.encryption.pbe.StandardPBEBigIntegerEncryptor;

public final class StrongBigIntegerEncryptor implements BigIntegerEncryptor {

	private final StandardPBEBigIntegerEncryptor encryptor;

	public StrongBigIntegerEncryptor() {
		encryptor = new StandardPBEBigIntegerEncryptor();
		encryptor.setAlgorithm("PBEWithHMACSHA512AndAES_256");
		encryptor.setIvGenerator(new SecureIvGenerator());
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
	 * Set a password through one of the two setters before the first encrypt or decrypt; a value
	 * only decrypts with the password that encrypted it.
	 */
	public void setPassword(String password) {
		encryptor.setPassword(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.setPasswordCharArray(password);
	}
}
