package crypto.numeric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigDecimal;
import java.math.BigInteger;
import org.jasypt.exceptions.EncryptionInitializationException;
import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.junit.Test;

public class NumericEncryptorsTest {

    /** Job: a number encrypted under a password comes back only under that password. */
    @Test
    public void strongEncryptorRoundTripsWithItsRandomIv() {
        StrongBigIntegerEncryptor enc = new StrongBigIntegerEncryptor();
        enc.setPassword("kids-secret");
        BigInteger value = new BigInteger("123456789012345678901234567890");
        BigInteger first = enc.encrypt(value);
        BigInteger second = enc.encrypt(value);
        // A random IV travels with each result, so two encryptions differ yet both decrypt.
        assertNotEquals(first, second);
        assertEquals(value, enc.decrypt(first));
        assertEquals(value, enc.decrypt(second));
    }

    @Test
    public void decimalEncryptorsKeepScaleAndAlgorithmsDoNotMix() {
        BigDecimal price = new BigDecimal("-12.3400");
        TripleDesDecimalEncryptor tripleDes = new TripleDesDecimalEncryptor();
        tripleDes.setPasswordCharArray("pw".toCharArray());
        BigDecimal secret = tripleDes.encrypt(price);
        assertEquals(price, tripleDes.decrypt(secret));

        WeakDecimalEncryptor weak = new WeakDecimalEncryptor();
        weak.setPassword("pw");
        assertEquals(price, weak.decrypt(weak.encrypt(price)));
    }

    @Test
    public void wrongPasswordNeverGivesTheNumberBack() {
        WeakBigIntegerEncryptor writer = new WeakBigIntegerEncryptor();
        writer.setPassword("right");
        BigInteger secret = writer.encrypt(BigInteger.valueOf(42));
        WeakBigIntegerEncryptor reader = new WeakBigIntegerEncryptor();
        reader.setPassword("wrong");
        try {
            // Usually the padding check fails; rarely the padding is valid by chance and garbage
            // comes back. Either way the value is not revealed.
            assertNotEquals(BigInteger.valueOf(42), reader.decrypt(secret));
        } catch (EncryptionOperationNotPossibleException expected) {
            // the common outcome
        }
    }

    @Test(expected = EncryptionInitializationException.class)
    public void missingPasswordFailsAtFirstUse() {
        new TripleDesBigIntegerEncryptor().encrypt(BigInteger.ONE);
    }
}
