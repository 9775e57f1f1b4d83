/*
 * Checks the IV generators both on their own and plugged into a jasypt StandardPBEStringEncryptor.
 * The aes helper builds an encryptor with a fixed password and a fixed salt, so the IV generator
 * is the only source of variation between results. A fixed IV gives identical ciphertext each time
 * and is left out of it, while the random generator's IV is carried inside the result and read
 * back on decryption. Further tests cover copying of the fixed IV, size limits and construction
 * failures.
 */
package crypto.iv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;
import org.jasypt.exceptions.EncryptionInitializationException;
import org.jasypt.salt.StringFixedSaltGenerator;
import org.junit.Test;

public class IvGeneratorsTest {

    /**
     * Password and salt are fixed, so two separately built encryptors derive the same key and
     * differ only in their IV generator.
     */
    private static StandardPBEStringEncryptor aes(org.jasypt.iv.IvGenerator iv) {
        StandardPBEStringEncryptor enc = new StandardPBEStringEncryptor();
        enc.setAlgorithm("PBEWithHMACSHA512AndAES_256");
        enc.setPassword("pw");
        enc.setSaltGenerator(new StringFixedSaltGenerator("0123456789abcdef"));
        enc.setIvGenerator(iv);
        return enc;
    }

    /** Job: the generators plug into jasypt; a fixed IV is not sent, a random one is. */
    @Test
    public void fixedIvGivesRepeatableTextAndSecureIvTravelsWithIt() {
        // Bytes 0 to 15 make a 16-byte IV, the block size of AES.
        byte[] iv = new byte[16];
        for (int i = 0; i < iv.length; i++) iv[i] = (byte) i;
        StandardPBEStringEncryptor fixed = aes(new FixedIvGenerator(iv));
        String once = fixed.encrypt("hello");
        // A freshly built encryptor with the same IV reproduces the same text, showing no
        // randomness is left in the result.
        assertEquals(once, aes(new FixedIvGenerator(iv)).encrypt("hello"));
        assertEquals("hello", aes(new FixedIvGenerator(iv)).decrypt(once));

        StandardPBEStringEncryptor random = aes(new SecureIvGenerator());
        String withIv = random.encrypt("hello");
        // 16 IV bytes more than the fixed-IV result (base64 of 16 + payload).
        assertTrue(withIv.length() > once.length());
        assertEquals("hello", aes(new SecureIvGenerator()).decrypt(withIv));
    }

    @Test
    public void fixedIvServesPrefixesAndIsSealedFromCallers() {
        byte[] iv = {1, 2, 3, 4};
        FixedIvGenerator gen = new FixedIvGenerator(iv);
        // Changing the caller's array after construction does not change what is generated, so the
        // constructor keeps its own copy.
        iv[0] = 99;
        // A request shorter than the stored IV gets its leading bytes: generate(2) on {1, 2, 3, 4}
        // gives {1, 2}.
        assertArrayEquals(new byte[] {1, 2}, gen.generate(2));
        byte[] out = gen.generate(4);
        // Writing into a returned array does not reach the next call, so each call hands out a
        // fresh array.
        out[1] = 77;
        assertArrayEquals(new byte[] {1, 2, 3, 4}, gen.generateIv(4));
        assertFalse(gen.includePlainIvInEncryptionResults());
    }

    @Test(expected = EncryptionInitializationException.class)
    public void fixedIvRefusesLongerRequest() {
        // Asking for 16 bytes from an 8-byte IV is refused with EncryptionInitializationException.
        new FixedIvGenerator(new byte[8]).generate(16);
    }

    @Test(expected = NullPointerException.class)
    public void fixedIvRefusesNull() {
        new FixedIvGenerator(null);
    }

    @Test
    public void nullAndSecureGeneratorsSizesAndRandomness() {
        // The null generator returns an empty array whatever length is asked and keeps it out of
        // results.
        assertEquals(0, new NullIvGenerator().generate(16).length);
        assertFalse(new NullIvGenerator().includePlainIvInEncryptionResults());
        SecureIvGenerator secure = new SecureIvGenerator();
        assertEquals(16, secure.generate(16).length);
        assertEquals(0, secure.generate(0).length);
        assertTrue(secure.includePlainIvInEncryptionResults());
    }

    @Test(expected = EncryptionInitializationException.class)
    public void unknownRandomAlgorithmFailsAtConstruction() {
        // An unknown SecureRandom algorithm name is reported when the generator is built, not at
        // first use.
        new SecureIvGenerator("NO-SUCH-PRNG");
    }
}
