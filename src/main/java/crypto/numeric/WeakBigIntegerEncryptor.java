package crypto.numeric;

import java.math.BigInteger;

import org.jasypt.encryption.pbe.q_2;

public final class WeakBigIntegerEncryptor implements BigIntegerEncryptor {

	private final q_2 encryptor;

	public WeakBigIntegerEncryptor() {
		encryptor = new q_2();
		encryptor.h("PBEWithMD5AndDES");
	}

	@Override
	public BigInteger encrypt(BigInteger value) {
		return encryptor.a(value);
	}

	@Override
	public BigInteger decrypt(BigInteger value) {
		return encryptor.b(value);
	}

	public void setPassword(String password) {
		encryptor.c(password);
	}

	public void setPasswordCharArray(char[] password) {
		encryptor.d(password);
	}
}
