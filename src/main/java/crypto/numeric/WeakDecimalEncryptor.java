/*
 * Adapts a Jasypt StandardPBEBigDecimalEncryptor to DecimalEncryptor using PBEWithMD5AndDES with
 * no IV generator set; all methods delegate unchanged.
 */
package crypto.numeric;

import java.math.BigDecimal;

import org.jasypt.encryption.pbe.StandardPBEBigDecimalEncryptor;

public final class WeakDecimalEncryptor implements DecimalEncryptor {

	private final StandardPBEBigDecimalEncryptor encryptor;

	public WeakDecimalEncryptor() {
		encryptor = new StandardPBEBigDecimalEncryptor();
		encryptor.setAlgorithm("PBEWithMD5AndDES");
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
	 * A password must be set before the first encrypt or decrypt.
	 */
	public void setPassword(String password) {
		encryptor.setPassword(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.setPasswordCharArray(password);
	}
}
