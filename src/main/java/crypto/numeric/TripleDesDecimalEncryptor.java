package crypto.numeric;

import java.math.BigDecimal;

import org.jasypt.encryption.pbe.p_2;

public final class TripleDesDecimalEncryptor implements DecimalEncryptor {

	private final p_2 encryptor;

	public TripleDesDecimalEncryptor() {
		encryptor = new p_2();
		encryptor.h("PBEWithMD5AndTripleDES");
	}

	@Override
	public BigDecimal encrypt(BigDecimal value) {
		return encryptor.a(value);
	}

	@Override
	public BigDecimal decrypt(BigDecimal value) {
		return encryptor.b(value);
	}

	public void setPassword(String password) {
		encryptor.c(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.d(password);
	}
}
