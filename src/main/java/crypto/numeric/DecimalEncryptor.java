/*
 * Contract for reversibly encrypting and decrypting BigDecimal values.
 */
package crypto.numeric;

import java.math.BigDecimal;

public interface DecimalEncryptor {

	public BigDecimal encrypt(BigDecimal value);

	public BigDecimal decrypt(BigDecimal value);
}
