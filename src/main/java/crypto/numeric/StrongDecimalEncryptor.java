/*
 * Adapts a Jasypt StandardPBEBigDecimalEncryptor to DecimalEncryptor, configured for
 * PBEWithHMACSHA512AndAES_256 with a SecureIvGenerator; encrypt, decrypt and the password setters
 * delegate to it unchanged.
 */
package crypto.numeric;

import crypto.iv.SecureIvGenerator;

import java.math.BigDecimal;

import org.jasypt.encryption.pbe.StandardPBEBigDecimalEncryptor;

public final class StrongDecimalEncryptor implements DecimalEncryptor {

	private final StandardPBEBigDecimalEncryptor encryptor;

	public StrongDecimalEncryptor() {
		encryptor = new StandardPBEBigDecimalEncryptor();
		encryptor.setAlgorithm("PBEWithHMACSHA512AndAES_256");
		encryptor.setIvGenerator(new SecureIvGenerator());
	}

	@Override
	public BigDecimal encrypt(BigDecimal value) {
		return encryptor.encrypt(value);
	}

	@Override
	public BigDecimal decrypt(BigDecimal value) {
		return encryptor.decrypt(value);
	}

	/**
	 * Set a password by either setter before the first encrypt or decrypt; decryption needs the
	 * same password.
	 */
	public void setPassword(String password) {
		encryptor.setPassword(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.setPasswordCharArray(password);
	}
}
