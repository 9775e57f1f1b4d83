package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PasswordHashersTest {

    /** Job: a stored hash later accepts the same password and refuses others. */
    @Test
    public void saltedHashersMatchOnlyTheRightPassword() {
        for (PasswordHashing hasher : new PasswordHashing[] {new PasswordHasher(), new Sha256PasswordHasher()}) {
            String stored = hasher.hash("parent-pin-1234");
            assertNotEquals(stored, hasher.hash("parent-pin-1234")); // random salt
            assertTrue(hasher.matches("parent-pin-1234", stored));
            assertFalse(hasher.matches("parent-pin-1235", stored));
        }
    }

    @Test
    public void configurableFastModeIsUnsaltedAndAlgorithmDecides() {
        ConfigurablePasswordHasher md5 = new ConfigurablePasswordHasher();
        md5.setAlgorithm("MD5");
        md5.setFastMode(true);
        String stored = md5.hash("abc");
        // One unsalted MD5 round, Base64: the digest of "abc" is the same every time.
        assertEquals("kAFQmDzST7DWlj99KOF/cg==", stored);
        assertTrue(md5.matches("abc", stored));

        ConfigurablePasswordHasher sha = new ConfigurablePasswordHasher();
        sha.setAlgorithm("SHA-256");
        sha.setFastMode(true);
        assertNotEquals(stored, sha.hash("abc"));
        assertFalse(sha.matches("abc", stored));
    }
}
